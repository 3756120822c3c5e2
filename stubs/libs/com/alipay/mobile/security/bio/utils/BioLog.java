// Stand-in for the ZOLOZ SDK's BioLog (not served by any registry here): the SDK's logger.
package com.alipay.mobile.security.bio.utils;

import android.util.Log;

public final class BioLog {
    private BioLog() {
    }

    public static void i(String msg) {
        Log.i("BioLog", msg);
    }
}
