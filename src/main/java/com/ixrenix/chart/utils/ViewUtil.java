package com.ixrenix.chart.utils;

import android.content.Context;
import android.content.res.Resources;

public class ViewUtil {

    /**
     * dp to px, rounded; a null context uses the system density.
     */
    public static int Dp2Px(Context context, float dp) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
