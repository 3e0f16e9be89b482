// Stand-in for the GuGame payment SDK (a billing service, not had here): the settings it hands the game.
package com.gugame.gusdk;

public interface BuyInfoCallback {
    void setSound(boolean issound);

    void setdrop(int normal, int snake, int boss);

    void setMonth(int mon);

    void onCreateAfter();

    void setMianFei(int mianfei);

    void setKong(int kong1, int kong2, int kong3, int kong4);

    void setHappiness(int h, int j1, int j2);

    void setOtherKong(String drop1, String drop2, String drop3);

    void setMyDlog(int jiDi);
}
