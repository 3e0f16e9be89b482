// Stand-in for the native (C++) game, which is not had here: a Robolectric shadow of ADManager's
// three native callbacks, registered in robolectric.properties. It logs what arrives and on which
// thread, and keeps it for a caller to read.
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(ADManager.class)
public class NativeGame {
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private static void receive(String call) {
        String entry = call + " on " + Thread.currentThread().getName();
        Log.i("NativeGame", entry);
        received.add(entry);
    }

    @Implementation
    protected static void nativeOnInterstitialCallBack() {
        receive("nativeOnInterstitialCallBack()");
    }

    @Implementation
    protected static void nativeOnShowRewardVideoCallBack(boolean success) {
        receive("nativeOnShowRewardVideoCallBack(" + success + ")");
    }

    @Implementation
    protected static void nativeOnGameExitCallback(boolean ischange) {
        receive("nativeOnGameExitCallback(" + ischange + ")");
    }
}
