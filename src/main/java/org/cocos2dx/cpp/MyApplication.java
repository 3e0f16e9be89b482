package org.cocos2dx.cpp;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
    /**
     * Set in onCreate, before any activity starts, so that the SDK's onCreateAfter can reach it.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * GuGame calls this, through BuyInfoCallback, once its init has ended.
     */
    public void onCreateAfter() {
        Log.i("ysj", "onCreateAfter");
    }
}
