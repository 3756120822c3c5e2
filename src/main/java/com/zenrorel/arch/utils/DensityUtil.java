package com.zenrorel.arch.utils;

import android.util.DisplayMetrics;

import com.zenrorel.arch.XXF;

/**
 * Screen sizes and dp conversion, from the application's display metrics.
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        return XXF.getApplication().getResources().getDisplayMetrics();
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int getScreenWidthPx() {
        return metrics().widthPixels;
    }
}
