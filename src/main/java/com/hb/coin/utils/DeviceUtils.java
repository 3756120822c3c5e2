/*
 * Returns true only when Build.MANUFACTURER matches one of the listed names ignoring case, or
 * equals "MI" exactly and the model starts with "MI" or "Redmi".
 */
package com.hb.coin.utils;

import android.os.Build;

public class DeviceUtils {

    public static boolean isNeedGotoSplash() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        //小米
        if ("Xiaomi".equalsIgnoreCase(manufacturer) || "Redmi".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        // This comparison is case-sensitive; other "MI" models fall through to the next check.
        if ("MI".equals(manufacturer)) {
            if (model == null)
                return false;
            if (model.startsWith("MI") || model.startsWith("Redmi"))
                return true;
        }
        
        //三星
        if ("samsung".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }
}
