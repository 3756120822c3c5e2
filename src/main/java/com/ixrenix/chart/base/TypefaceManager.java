package com.ixrenix.chart.base;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Fonts by kind: 1 Chinese bold, 2 Chinese regular, 4 other bold, 8 other regular (the default).
 * No font files are bundled, so the system faces are used.
 */
public class TypefaceManager {

    public static Typeface get(Context context) {
        return get(context, 8);
    }

    public static Typeface get(Context context, int kind) {
        return kind == 1 || kind == 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }
}
