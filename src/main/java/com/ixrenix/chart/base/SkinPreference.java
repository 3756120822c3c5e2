/*
 * Keeps one shared editor on the private "meta-data" preferences file. It is built on the first
 * getInstance call from the app context that UIUtils holds. commitEditorSync commits whatever
 * edits that editor has pending.
 */
package com.ixrenix.chart.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.utils.UIUtils;

/**
 * The skin settings file; commitEditorSync writes pending skin edits before returning.
 */
public class SkinPreference {
    private static SkinPreference sInstance;
    private final SharedPreferences.Editor mEditor;

    private SkinPreference(Context context) {
        mEditor = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE).edit();
    }

    public static SkinPreference getInstance() {
        if (sInstance == null) {
            sInstance = new SkinPreference(UIUtils.INSTANCE.getContext());
        }
        return sInstance;
    }

    public void commitEditorSync() {
        // commit blocks until the file is written and returns its result, which is ignored here.
        mEditor.commit();
    }
}
