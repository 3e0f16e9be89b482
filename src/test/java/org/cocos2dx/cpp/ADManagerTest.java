/*
 * Checks under Robolectric that ADManager's ad and exit calls reach the native side on the GL
 * thread. otherClass's nextAd picks each ad outcome. NativeGame records every native callback with
 * its thread name. receivedOnGLThread waits for the GL queue before the list is read.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gugame.othersdk.otherClass;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The native game's calls into ADManager, each ending in a native callback on the GL thread. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // received is a static list shared by all tests, so it is emptied after launch to drop
        // earlier entries.
        NativeGame.received.clear();
    }

    /** Waits until the GL thread has run every event queued before this call. */
    private static List<String> receivedOnGLThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The GL queue runs events in order on one thread. When this event counts down, every
        // callback queued before it has been recorded.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return NativeGame.received;
    }

    @Test
    public void interstitialSuccessAndCloseReachTheNativeSideAndFailDoesNot() throws Exception {
        // nextAd falls back to NO_AD after each call, so the second call fails. Success, failure
        // and close should give exactly two callbacks.
        otherClass.getInstance().nextAd = otherClass.AD_SHOWN;
        ADManager.showInterstitial("");
        ADManager.showInterstitial("");
        otherClass.getInstance().nextAd = otherClass.AD_CLOSED;
        ADManager.showInterstitial("");

        assertEquals(List.of("nativeOnInterstitialCallBack() on GLThread",
                "nativeOnInterstitialCallBack() on GLThread"), receivedOnGLThread());
    }

    @Test
    public void rewardVideoIsTrueOnlyOnSuccess() throws Exception {
        // The expected outcomes are shown, then unset (fail), then closed, so only the first call
        // should report true.
        otherClass.getInstance().nextAd = otherClass.AD_SHOWN;
        ADManager.showRewardVideo("");
        ADManager.showRewardVideo("");
        otherClass.getInstance().nextAd = otherClass.AD_CLOSED;
        ADManager.showRewardVideo("");

        assertEquals(List.of("nativeOnShowRewardVideoCallBack(true) on GLThread",
                "nativeOnShowRewardVideoCallBack(false) on GLThread",
                "nativeOnShowRewardVideoCallBack(false) on GLThread"), receivedOnGLThread());
    }

    @Test
    public void channelExitSendsTrueToTheNativeSide() throws Exception {
        // exitGame is private and is reached by reflection, with a null receiver because it is
        // static.
        Method exitGame = ADManager.class.getDeclaredMethod("exitGame");
        exitGame.setAccessible(true);
        exitGame.invoke(null);

        assertEquals(List.of("nativeOnGameExitCallback(true) on GLThread"), receivedOnGLThread());
    }
}
