// Stand-in for the GuGame payment SDK (a billing service, not had here): it hands every payment and
// exit to the channel SDK through OtherSDKCallback, and pays nothing itself.
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class GuGame {
    private static final String TAG = "GuGame";
    private static GuGame mGuGame;
    public static int c1;
    private Activity mActivity;

    public static synchronized GuGame getInstance() {
        if (mGuGame == null) {
            mGuGame = new GuGame();
        }
        return mGuGame;
    }

    /** The two switches are the real SDK's options; the stand-in has no use for them. */
    public void init(Activity activity, Context context, boolean option1, boolean option2,
                     BuyInfoCallback callback) {
        mActivity = activity;
        Log.i(TAG, "init");
        callback.onCreateAfter();
    }

    public void pay(String code, GuGameCallback callback, OtherSDKCallback otherCallback) {
        pay(code, false, callback, otherCallback);
    }

    public void pay(String code, boolean isAiDongman, GuGameCallback callback,
                    OtherSDKCallback otherCallback) {
        Log.i(TAG, "pay " + code + " isAiDongman=" + isAiDongman);
        otherCallback.pay(code, "");
    }

    public void otherExit(OtherSDKCallback otherCallback) {
        otherCallback.orherExit();
    }

    public void otherTj(int code) {
        Log.i(TAG, "otherTj " + code);
    }

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void GuGameExit() {
        mActivity.finish();
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }
}
