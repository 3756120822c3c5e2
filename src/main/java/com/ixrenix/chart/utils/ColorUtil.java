/*
 * Forwards a context and color int to the shared UIUtils.INSTANCE.getColor lookup.
 */
package com.ixrenix.chart.utils;

import android.content.Context;

import com.module.common.utils.UIUtils;

public class ColorUtil {

    public static int getColor(Context context, int color) {
        return UIUtils.INSTANCE.getColor(context, color);
    }
}
