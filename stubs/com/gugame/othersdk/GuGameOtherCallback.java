// Stand-in for the channel SDK (payment and ads, not had here): a channel payment's result.
package com.gugame.othersdk;

public interface GuGameOtherCallback {
    void paySusses();

    void payCancal();

    void payFaild(String msg);
}
