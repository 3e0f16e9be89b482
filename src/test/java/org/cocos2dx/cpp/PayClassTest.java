/*
 * Drives PayClass the way both SDKs call it. otherClass's nextPay chooses each channel outcome,
 * and ShadowLog, ShadowToast and ShadowDialog capture the effects. Each test launches AppActivity
 * afresh and then clears the log, so start-up lines are not counted.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gugame.gusdk.Shiming;
import com.gugame.othersdk.otherClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Payment, SDK exit, re-delivery and the SDK's config callbacks, as the SDKs call PayClass. */
@RunWith(RobolectricTestRunner.class)
public class PayClassTest {
    private Activity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowLog.clear();
    }

    @Test
    public void payReportsEachChannelResultToGuGame() {
        // nextPay is UNPAID here, so the channel fails. Per the expected log, pay(105) reaches
        // GuGame as code 5 with isAiDongman false, and pay(5) as code 5 with isAiDongman true.
        PayClass.getInstance().pay(105);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        otherClass.getInstance().nextPay = otherClass.PAID;
        PayClass.getInstance().pay(5);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        otherClass.getInstance().nextPay = otherClass.CANCELLED;
        PayClass.getInstance().pay(5);

        // Each channel result is reported through otherTj: failure gives 30, success gives 20 and
        // cancel gives 40.
        assertEquals(List.of("pay 5 isAiDongman=false", "otherTj 30", "pay 5 isAiDongman=true", "otherTj 20",
                        "pay 5 isAiDongman=true", "otherTj 40"),
                ShadowLog.getLogsForTag("GuGame").stream().map(l -> l.msg).collect(Collectors.toList()));
        // Failure and success each show a toast but cancel shows none, so the count is two.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void exitEndsTheGame() {
        PayClass.getInstance().exit();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void payQueryRedeliversAfter2000msOnlyWhenGot() {
        // A query with isGet false must show nothing. Only the 425 query should produce a toast.
        otherClass.getInstance().initCallback.payQuery("99钻石", false);
        otherClass.getInstance().initCallback.payQuery("425钻石", true);

        // Nothing appears at 1999 ms. The toast shows once the 2000 ms mark is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("425钻石道具确认支付成功，补发道具完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void setKongShowsTheRealNameDialogOnceAndSetHappinessKeepsJ1() throws Exception {
        // isShiming is reset so the dialog can show. kong1 of 1 shows no dialog, and kong1 of 2
        // shows one and leaves isToNext false.
        PayClass.isShiming = false;
        PayClass.setBuyInfoCallback.setKong(1, 0, 0, 0);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        PayClass.setBuyInfoCallback.setKong(2, 0, 0, 0);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(Shiming.isToNext);

        // kong1 of 4 with kong2 of 1, called twice, must add only one dialog and set isToNext.
        PayClass.isShiming = false;
        PayClass.setBuyInfoCallback.setKong(4, 1, 0, 0);
        PayClass.setBuyInfoCallback.setKong(4, 1, 0, 0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(Shiming.isToNext);

        // setHappiness's j1 should be kept in the private isJiDi, which is read by reflection.
        PayClass.setBuyInfoCallback.setHappiness(0, 7, 0);
        Field isJiDi = PayClass.class.getDeclaredField("isJiDi");
        isJiDi.setAccessible(true);
        assertEquals(7, isJiDi.get(null));
    }
}
