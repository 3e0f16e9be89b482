/*
 * Bridges native game code to the ad SDK. Each show method hops onto the UI thread through the
 * stored activity and asks the otherClass singleton for an ad by type string: "1" for
 * interstitial, "2" for reward video. SDK callbacks are queued back to native code on the Cocos2dx
 * GL thread. setActivity must run before any method that uses activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.gugame.othersdk.otherClass;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ADManager {
    /**
     * Shared by every UI-thread hop below; it stays null until setActivity runs, so earlier calls
     * throw NullPointerException.
     */
    private static Activity activity = null;

    public static void setActivity(Activity act) {
        activity = act;
    }

    public static void showBannerAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * 在合适的位置主动关闭banner广告（如果banner广告需要主动关闭的话调用）
     */
    public static void closeBannerAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * 获取插屏广告状态，是否可用
     * @return 插屏广告是否可用
     */
    public static boolean isInterstitialAvailable() {
        Log.i("ysj","获取插屏广告状态");
        // Returns true regardless of SDK state.
        return true;
    }

    /**
     * 播放插屏广告
     * @param userData 透传数据，无需则为空字符串即可
     */
    public static void showInterstitial(String userData) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("ysj","显示插屏广告");
                // Success and CloseAd both lead to the same native notification; Fail has no
                // handler body.
                otherClass.getInstance().showAd("1",new otherClass.adCallback() {
                    @Override
                    public void Success() {
                        interstitialCallBack();
                    }

                    @Override
                    public void Fail(String s) {

                    }

                    @Override
                    public void CloseAd() {
                        interstitialCallBack();
                    }
                });
            }
        });
    }

    private static void interstitialCallBack() {
        Log.i("ysj","插屏广告回调");
        // queueEvent runs the native handler on the renderer thread, whatever thread the SDK
        // callback arrived on.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeOnInterstitialCallBack();
            }
        });

    }

    private static native void nativeOnInterstitialCallBack();

    /**
     * 获取激励视频广告状态，是否可用
     * @return 激励视频广告是否可用
     */
    public static boolean isRewardVideoAvailable() {
        Log.i("ysj","获取激励视频广告状态");
        // Returns false regardless of SDK state.
        return false;
    }


    /**
     * 播放视频激励广告
     * @param userData 透传数据，无需则为空字符串即可
     */
    public static void showRewardVideo(String userData) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("ysj","播放激励视频");
                // Only Success reports true. Fail and CloseAd both report false, so a video closed
                // early counts as not rewarded.
                otherClass.getInstance().showAd("2",new otherClass.adCallback() {
                    @Override
                    public void Success() {
                        rewardVideoCallBack(true);
                    }

                    @Override
                    public void Fail(String s) {
                        rewardVideoCallBack(false);
                    }

                    @Override
                    public void CloseAd() {
                        rewardVideoCallBack(false);
                    }
                });
            }
        });
    }

    private static void rewardVideoCallBack(boolean result) {
        Log.i("ysj","激励视频回调");
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeOnShowRewardVideoCallBack(result);
            }
        });
    }

    private static native void nativeOnShowRewardVideoCallBack(boolean success);

    /**
     * 退出游戏界面
     */
    private static void exitGame() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("ysj","退出接口");
                // The native exit handler hears nothing unless the SDK invokes Exit, which always
                // reports true.
                otherClass.getInstance().otherExitGame(new otherClass.onExitCallBack() {
                    public void  Exit(){
                        exitGameCallback(true);
                    }
                });
            }
        });
    }

    public static void exitGameCallback(boolean ischange) {
        Log.d("Puzzle","退出回调");
        // Public, so callers outside this class can also send either flag to the native exit
        // handler on the GL thread.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeOnGameExitCallback(ischange);
            }
        });
    }

    private static native void nativeOnGameExitCallback(boolean ischange);
}
