// Stand-in for the channel SDK (payment and ads, not had here): the channel's re-delivery query.
package com.gugame.othersdk;

public interface GuGameOtherInitCallback {
    void payQuery(String payName, boolean isGet);
}
