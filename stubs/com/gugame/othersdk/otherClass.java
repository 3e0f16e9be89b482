// Stand-in for the channel SDK (payment and ads): no channel, ad network or billing service is had
// here. A payment answers unpaid and an ad fails, unless a test's own call sets the next outcome.
package com.gugame.othersdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class otherClass {
    private static final String TAG = "otherClass";
    public static final int UNPAID = 0, PAID = 1, CANCELLED = 2;
    public static final int NO_AD = 0, AD_SHOWN = 1, AD_CLOSED = 2;
    private static otherClass mOtherClass;

    /** The next payment's and the next ad's outcome; each call takes it and sets it back. */
    public int nextPay = UNPAID;
    public int nextAd = NO_AD;
    /** Kept from init: the channel calls its payQuery to re-deliver an item. */
    public GuGameOtherInitCallback initCallback;

    public interface adCallback {
        void Success();

        void Fail(String s);

        void CloseAd();
    }

    public interface onExitCallBack {
        void Exit();
    }

    public static synchronized otherClass getInstance() {
        if (mOtherClass == null) {
            mOtherClass = new otherClass();
        }
        return mOtherClass;
    }

    public void init(Context context, Activity activity, GuGameOtherInitCallback callback) {
        initCallback = callback;
    }

    public void pay(String sccode, String installtype, GuGameOtherCallback callback) {
        int outcome = nextPay;
        nextPay = UNPAID;
        Log.i(TAG, "pay " + sccode);
        if (outcome == PAID) {
            callback.paySusses();
        } else if (outcome == CANCELLED) {
            callback.payCancal();
        } else {
            callback.payFaild("支付失败");
        }
    }

    public void showAd(String type, adCallback callback) {
        int outcome = nextAd;
        nextAd = NO_AD;
        Log.i(TAG, "showAd " + type);
        if (outcome == AD_SHOWN) {
            callback.Success();
        } else if (outcome == AD_CLOSED) {
            callback.CloseAd();
        } else {
            callback.Fail("no ad");
        }
    }

    public void otherExitGame(onExitCallBack callback) {
        callback.Exit();
    }

    public void otherExit(GuGameOtherExitCallback callback) {
        callback.GuGameExit();
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPuase() {
        Log.i(TAG, "onPuase");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
