/*
 * Hosts the game's Android activity and passes its lifecycle to the payment layer: onCreate gives
 * the activity to ADManager and initialises PayClass, and resume, pause and destroy go to
 * PayClass.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADManager.setActivity(this);
        PayClass.getInstance().init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PayClass.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PayClass.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        // PayClass shuts down before super.onDestroy, while the activity is still alive.
        PayClass.getInstance().onDestroy();
        super.onDestroy();
    }
}
