/*
 * Routes purchases and exit through two SDKs: GuGame makes the billing decision, and otherClass
 * performs channel payments and exits. init must run first, because it stores the activity that
 * every later UI-thread hop uses and registers both SDKs. A purchase goes from pay to GuGame.pay,
 * then otherSDKCallback.pay, then otherClass.pay, whose results land in guGameOtherCallback. Exit
 * starts at GuGame.otherExit and can reach otherClass.otherExit through
 * otherSDKCallback.orherExit, ending in gameExitCallback.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.gugame.gusdk.BuyInfoCallback;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.GuGameCallback;
import com.gugame.gusdk.OtherSDKCallback;
import com.gugame.gusdk.Shiming;
import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.GuGameOtherExitCallback;
import com.gugame.othersdk.GuGameOtherInitCallback;
import com.gugame.othersdk.otherClass;

import java.util.HashMap;
import java.util.Map;

public class PayClass {
    /**
     * Created lazily by getInstance; the private constructor keeps this the only instance.
     */
    private static PayClass mPayClass;
    private boolean isDebug = false;
    private static Activity mActivity;
    private static String ChannelID;
    /**
     * Passed with every pay code of 100 or less; nothing shown here changes it.
     */
    private static boolean isAiDongman = true;
    private static final String TAG = "PlayClass";
    public static int phoneType;
    /**
     * Set true once the real-name dialog has been shown, so setKong opens it at most once per
     * process.
     */
    public static boolean isShiming = false;
    private static  int isJiDi = 2;
    /**
     * Maps product names to codes 1 to 32 for payQuery; keys must match the reported names
     * exactly.
     */
    public static Map<String, Integer> map = new HashMap<String, Integer>() {
        {
            put("15000钻石", 1);
            put("6300钻石", 2);
            put("3630钻石", 3);
            put("1210钻石", 4);
            put("425钻石", 5);
            put("99钻石", 6);

            put("1280000金币", 7);
            put("967000金币", 8);
            put("398570金币", 9);
            put("223150金币", 10);
            put("135000金币", 11);

            put("终极优惠大礼包", 12);
            put("机甲升级大礼包", 13);
            put("阿瑞斯机甲大礼包", 14);
            put("奥托贝机甲大礼包", 15);
            put("朱诺机甲大礼包", 16);
            put("角色升级大礼包", 17);
            put("畅玩游戏大礼包", 18);

            put("至尊月卡", 19);
            put("钻石月卡", 20);
            put("升级礼包", 21);
            put("天天豪礼1", 22);
            put("天天豪礼2", 23);
            put("天天豪礼3", 24);
            put("2176钻石", 25);
            put("4096钻石", 26);
            put("12416钻石", 27);
            put("18816钻石", 28);
            put("20736钻石", 29);
            put("觉醒礼包", 30);
            put("机甲战盟", 31);
            put("优惠礼包", 32);
        }
    };

    private PayClass() {

    }

    public static PayClass getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (mPayClass == null) {
            synchronized (PayClass.class) {
                if (mPayClass == null) {
                    mPayClass = new PayClass();
                }
            }
        }
        return mPayClass;
    }


    public void init(Activity activity, Context context) {
        // Stored first because the callbacks registered below and every later method read
        // mActivity.
        mActivity = activity;

        // 初始化sdk，设置计费回调接口
        GuGame.getInstance().init(activity, context,
                true, true, setBuyInfoCallback);

        otherClass.getInstance().init(context, activity, new GuGameOtherInitCallback() {
            @Override
            public void payQuery(final String payName, final boolean isGet) {


                // new Handler() binds to the calling thread's Looper, so payQuery must arrive on a
                // thread that has one; the check runs 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isGet){
                          // Unboxing needs payName to be a key. An unknown name yields null and
                          // throws NullPointerException here.
                          int payCode= map.get(payName);



                            Toast.makeText(mActivity,payName+"道具确认支付成功，补发道具完成",Toast.LENGTH_LONG).show();



                        }

                    }
                },2000);


            }
        });
        Log.e(TAG, "init have success");
        phoneType = TelephoneUtils.getProvidersType(mActivity);
        ChannelID = TelephoneUtils.getChannelID(mActivity, "channelId") + "";

        // Drops the first four characters, so "abcd1234" becomes "1234". A string shorter than
        // four characters makes substring throw.
        ChannelID = ChannelID.substring(4);

    }

    public void exit() {

        // Passes otherSDKCallback so GuGame can hand the exit over to the channel SDK through
        // orherExit.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                GuGame.getInstance().otherExit(otherSDKCallback);
            }
        });


    }


    public void pay(final int index) {
        Log.i("ysj", "index:" + index);

        // Above 100 the offset is removed, so 105 becomes "5" and uses the overload without
        // isAiDongman. Otherwise the index passes unchanged: 7 becomes "7", sent with isAiDongman.
        if(index > 100){
            final String paycode = "" + (index - 100);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                GuGame.getInstance().pay(paycode, guGameCallback,
                        otherSDKCallback);
                }
            });

        }else{
            Log.i("ysj", "aidongman=" + isAiDongman);
            final String paycode= "" + index;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GuGame.getInstance().pay(paycode,isAiDongman, guGameCallback,
                            otherSDKCallback);
                }
            });

        }

    }


    private static OtherSDKCallback otherSDKCallback=new OtherSDKCallback() {

        //渠道回调 渠道支付
        @Override
        public void pay(final String sccode,final String installtype) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The channel payment result comes back through guGameOtherCallback.
                    otherClass.getInstance().pay(sccode,installtype,guGameOtherCallback);
                }
            });


        }

        //渠道回调 渠道退出
        @Override
        public void orherExit() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    otherClass.getInstance().otherExit(gameExitCallback);
                }
            });
        }
    };




    public void onResume() {
        otherClass.getInstance().onResume();
        // otherClass resumes first, unguarded; any exception from GuGame's resume is swallowed
        // instead of reaching the activity lifecycle.
        try{
            GuGame.getInstance().onResume();
        }catch (Exception e){

        }
    }


    public void onPause() {
        // Same order and guarding as onResume.
        otherClass.getInstance().onPuase();
        try{
            GuGame.getInstance().onPause();
        }catch (Exception e){

        }
    }


    public void onDestroy() {
        otherClass.getInstance().onDestroy();
    }


    /**
     * 渠道 回调 支付监听
     */
    public static GuGameOtherCallback guGameOtherCallback=new GuGameOtherCallback() {
        @Override
        public void paySusses() {
            Log.e(TAG,"san fang success");
            // Each outcome reports its own code to GuGame: 20 on success, 40 on cancel, 30 on
            // failure.
            GuGame.getInstance().otherTj(20);
            GuGame.getInstance().showToast("支付成功");
        }

        @Override
        public void payCancal() {
            GuGame.getInstance().otherTj(40);
        }

        @Override
        public void payFaild(String msg) {
            GuGame.getInstance().otherTj(30);
            // The channel's failure message is shown to the player unchanged.
            GuGame.getInstance().showToast(msg);
        }
    };

    /**
     * SDK回调
     */
    public static GuGameCallback guGameCallback = new GuGameCallback() {
        @Override
        public void paySusses() {


            Log.e(TAG, "SDK fang success");


        }

        @Override
        public void payFaild() {

        }

        @Override
        public void payCancal() {

        }
    };




    /**
     * 计费回调 BuyInfoCallback
     */
    public static BuyInfoCallback setBuyInfoCallback = new BuyInfoCallback() {
        @Override
        public void setSound(boolean issound) {

        }

        @Override
        public void setdrop(int normal, int snake, int boss) {

        }

        @Override
        public void setMonth(int mon) {

        }

        @Override
        public void onCreateAfter() {

                   // MyApplication.instance must already be set when GuGame signals that creation
                   // is complete.
                   MyApplication.instance.onCreateAfter();


        }

        @Override
        public void setMianFei(int mianfei) {

        }

        @Override
        public void setKong(int kong1, final int kong2, int kong3, int kong4) {

               // kong1 values 2 to 5 open the real-name dialog, and 4 or 5 also set
               // Shiming.isToNext. For example, kong1 = 4 with isShiming false shows the dialog
               // with isToNext true, and later calls skip it.
               if ((kong1 == 2 ||kong1 == 3 ||kong1 == 4||kong1 == 5) &&!isShiming ) {//2||3||4||5进行实名认证
                   Shiming.isToNext = kong1 == 4||kong1 == 5;

                   Shiming.showCustomizeDialog(mActivity, mActivity);
                   isShiming=true;
               }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (kong2 != 0){
                        if(kong2 == 1){
                        }else if(kong2 ==2){
                        }


                    }

                }
            },1000);

        }

        @Override
        public void setHappiness(int h, int j1, int j2) {

            // Only j1 is kept; h and j2 are unused here.
            isJiDi = j1;
             Log.e("LYCCC","j1=="+j1);

            Log.e("LYC",""+GuGame.c1);

            if(GuGame.c1 !=1&& GuGame.c1==3){
            }

        }

        @Override
        public void setOtherKong(String drop1, String drop2, String drop3) {
        }

        @Override
        public void setMyDlog(int jiDi) {

        }
    };


    /**
     * 渠道退出回调
     */
    public static GuGameOtherExitCallback gameExitCallback=new GuGameOtherExitCallback() {
        //退出回调，直接退出
        @Override
        public void GuGameExit() {
           // Hands the final exit back to GuGame once the channel SDK reports it.
           GuGame.getInstance().GuGameExit();
        }
    };


}
