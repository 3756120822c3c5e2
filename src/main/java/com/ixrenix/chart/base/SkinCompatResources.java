/*
 * Reads a colour straight from the context's resources, with no skin lookup.
 */
package com.ixrenix.chart.base;

import android.content.Context;

public class SkinCompatResources {

    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }


}
