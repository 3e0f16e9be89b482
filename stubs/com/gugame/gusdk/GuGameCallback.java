// Stand-in for the GuGame payment SDK (a billing service, not had here): its own payment result.
package com.gugame.gusdk;

public interface GuGameCallback {
    void paySusses();

    void payFaild();

    void payCancal();
}
