// Stand-in for the GuGame payment SDK (a billing service, not had here): what it hands to the channel SDK.
package com.gugame.gusdk;

public interface OtherSDKCallback {
    void pay(String sccode, String installtype);

    void orherExit();
}
