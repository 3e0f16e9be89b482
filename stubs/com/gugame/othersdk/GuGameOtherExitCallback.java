// Stand-in for the channel SDK (payment and ads, not had here): the channel's exit.
package com.gugame.othersdk;

public interface GuGameOtherExitCallback {
    void GuGameExit();
}
