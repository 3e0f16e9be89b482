/*
 * Reads two device facts for the payment layer. The first is the SIM operator's group, mapped from
 * the operator code to 1, 2 or 3, or 0 otherwise. The second is a manifest application meta-data
 * value, returned as text.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class TelephoneUtils {

    /**
     * 获取运营商类型
     * @return 1 中国移动, 2 中国联通, 3 中国电信, 0 其他或无SIM卡
     */
    public static int getProvidersType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();
        // Switching on a null String throws NullPointerException, so null is caught here first.
        if (operator == null) {
            return 0;
        }
        // For example, 46001 falls in the second group and returns 2. An empty code, or an
        // unlisted one such as 46010, falls to default and returns 0.
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 获取 AndroidManifest 中 application 的 meta-data
     * @return key 对应的值，没有则为 null
     */
    public static String getChannelID(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A null bundle means there is no meta-data at all, so a missing bundle and a missing
            // key both give null.
            Object value = metaData == null ? null : metaData.get(key);
            // toString turns a non-string value, such as an integer parsed from the manifest, into
            // text.
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
