/*
 * Chooses which of two colour groups marks rising and falling prices and writes it into the skin
 * library's user theme. Group 0 gives Up the first colour of a pair, group 1 swaps Up and Down,
 * and the colour-blind flag read through SharePrefrenceUtil selects the alternative palette.
 * setTransactionColorGroup writes all overrides, applies them and persists them synchronously;
 * init recovers the active group from the resolved Up colour and writes it again.
 */
package com.ixrenix.chart.base;

import android.content.Context;
import android.util.Pair;

import com.ixrenix.chart.R;
import com.module.common.utils.UIUtils;
import com.zenrorel.view.utils.ResourcesUtil;

import skin.support.content.res.SkinCompatUserThemeManager;

public class TransactionColorManager {

    public static final String KEY_IS_BLINDNESS = "KEY_IS_BLINDNESS";
    /**
     * Each pair is (Up, Down) and entry 1 is entry 0 swapped; with two entries, any index other
     * than 0 or 1 throws ArrayIndexOutOfBoundsException at the first lookup.
     */
    public static final Pair<String, String>[] sTransactionColor = new Pair[]{
            new Pair<>("#F5465D", "#2EBD85"), new Pair<>("#2EBD85", "#F5465D")};
    public static final Pair<String, String>[] sTransactionColorBlindness = new Pair[]{
            new Pair<>("#DC7A2B", "#10A5F9"), new Pair<>("#10A5F9", "#DC7A2B")};


    public static void setTransactionColorGroup(int index) {
        boolean isBlindnessMode = SharePrefrenceUtil.getTextValueBooble(KEY_IS_BLINDNESS);
        SkinCompatUserThemeManager.get().addColorState(R.color.Up, isBlindnessMode ? sTransactionColorBlindness[index].first : sTransactionColor[index].first);
        SkinCompatUserThemeManager.get().addColorState(R.color.Down, isBlindnessMode ? sTransactionColorBlindness[index].second : sTransactionColor[index].second);
        // Group 0 writes C9, C10 and their night variants from their own resources, while group 1
        // cross-assigns them, so C9 takes C10's colour; the fill-start colours follow the same
        // swap. In colour-blind mode the fill starts are fixed strings repeating the palette
        // colours with a 4D alpha byte in front.
        if (index == 0) {
            SkinCompatUserThemeManager.get().addColorState(R.color.C9, covertColor(ResourcesUtil.getColor(R.color.C9)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C10, covertColor(ResourcesUtil.getColor(R.color.C10)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C9_night, covertColor(ResourcesUtil.getColor(R.color.C9_night)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C10_night, covertColor(ResourcesUtil.getColor(R.color.C10_night)));
            SkinCompatUserThemeManager.get().addColorState(R.color.Up_chart_line_fill_start, isBlindnessMode ? "#4DDC7A2B" : covertColor(ResourcesUtil.getColor(R.color.Up_chart_line_fill_start)));
            SkinCompatUserThemeManager.get().addColorState(R.color.Down_chart_line_fill_start, isBlindnessMode ? "#4D10A5F9" : covertColor(ResourcesUtil.getColor(R.color.Down_chart_line_fill_start)));
        } else if (index == 1) {
            SkinCompatUserThemeManager.get().addColorState(R.color.C9, covertColor(ResourcesUtil.getColor(R.color.C10)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C10, covertColor(ResourcesUtil.getColor(R.color.C9)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C9_night, covertColor(ResourcesUtil.getColor(R.color.C10_night)));
            SkinCompatUserThemeManager.get().addColorState(R.color.C10_night, covertColor(ResourcesUtil.getColor(R.color.C9_night)));
            SkinCompatUserThemeManager.get().addColorState(R.color.Up_chart_line_fill_start, isBlindnessMode ? "#4D10A5F9" : covertColor(ResourcesUtil.getColor(R.color.Down_chart_line_fill_start)));
            SkinCompatUserThemeManager.get().addColorState(R.color.Down_chart_line_fill_start, isBlindnessMode ? "#4DDC7A2B" : covertColor(ResourcesUtil.getColor(R.color.Up_chart_line_fill_start)));
        }
        // Overrides take effect only after apply, and commitEditorSync stores them before the
        // method returns.
        SkinCompatUserThemeManager.get().apply();
        SkinPreference.getInstance().commitEditorSync();
    }

    /**
     * Formats an ARGB int as "#" plus lowercase hex, e.g. 0xFFF5465D gives "#fff5465d"; returns
     * null only when an exception is caught.
     */
    private static String covertColor(int colorInt) {
        try {
            String hexString = Integer.toHexString(colorInt);
            if (hexString.startsWith("0x")) {
                hexString = hexString.replace("0x", "");
            }
            return "#" + hexString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getCurrentTransactionColorGroup(Context context) {
        // Group 0's Up colour is -702883 (#FFF5465D), or -2328021 (#FFDC7A2B) in colour-blind mode.
        // Either one means group 0 in both modes, since the palette of the other mode may still be
        // applied right after the mode is toggled.
        int up = UIUtils.INSTANCE.getColor(context, R.color.Up);
        // Any other resolved colour counts as group 1.
        return up == -702883 || up == -2328021 ? 0 : 1;
    }

    /**
     * Reapplying the detected group also refreshes the C9/C10 and fill colours to match it.
     */
    public static void init() {
        setTransactionColorGroup(getCurrentTransactionColorGroup(UIUtils.INSTANCE.getContext()));
    }
}
