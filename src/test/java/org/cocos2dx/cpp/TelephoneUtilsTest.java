/*
 * Sets each operator code through the TelephonyManager shadow and checks getProvidersType against
 * the parallel types array. The codes cover every listed code in each group, plus 46010 and an
 * empty code, which should both give 0.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelephoneUtilsTest {

    @Test
    public void providersTypeFollowsTheSimOperatorsGroup() {
        Application app = RuntimeEnvironment.getApplication();
        String[] operators = {"46000", "46002", "46004", "46007", "46008", "46001", "46006", "46009",
                "46003", "46005", "46011", "46010", ""};
        int[] types = {1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 3, 0, 0};
        for (int i = 0; i < operators.length; i++) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(operators[i]);
            // The operator code is the assertion message, so a failure names the code that failed.
            assertEquals(operators[i], types[i], TelephoneUtils.getProvidersType(app));
        }
    }
}
