/*
 * Launches AppActivity with a chosen SIM operator and checks start-up. It checks PayClass's phone
 * type, the onCreateAfter log under tag ysj, and the ChannelID that PayClass stored.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The start: Android launches AppActivity, which initialises ADManager, PayClass and both SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchInitialisesTheShell() throws Exception {
        // The operator is set before launch because PayClass reads it during init. 46001 is in the
        // second group, so phoneType should be 2.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimOperator("46001");

        Robolectric.buildActivity(AppActivity.class).setup();

        assertEquals(2, PayClass.phoneType);
        assertTrue(ShadowLog.getLogsForTag("ysj").stream().anyMatch(l -> l.msg.equals("onCreateAfter")));
        // ChannelID is private, so it is read by reflection.
        Field channelId = PayClass.class.getDeclaredField("ChannelID");
        channelId.setAccessible(true);
        assertEquals("1001", channelId.get(null));
    }
}
