/*
 * Picks a typeface from TypefaceManager by script and weight. Text with at least one CJK ideograph
 * gets the Chinese set and anything else gets the other set. Typeface.BOLD chooses the bold
 * variant of either set.
 */
package com.ixrenix.chart.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.ixrenix.chart.base.TypefaceManager;

import java.util.regex.Pattern;

public class TypefaceUtil {

    /**
     * Matches characters in the Unicode range U+4E00 to U+9FA5; find() needs only one such
     * character anywhere in the text.
     */
    private static String regex = "([\\u4e00-\\u9fa5]+)";
    private static Pattern pattern = Pattern.compile(regex);

    /**
     * 获取 特殊 字体样式
     */
    public static Typeface getTypeface(Context context, String content, int style) {

        if (pattern.matcher(content).find()) {
            //中文
            return getChineseTypeface(context, style);
        } else {
            //其他符号
            return getOtherTypeface(context, style);
        }
    }

    /**
     *  中文 特殊  获取
     */
    public static Typeface getChineseTypeface(Context context, int style) {
        // Only Typeface.BOLD selects the bold entry; BOLD_ITALIC, ITALIC and NORMAL all take the
        // default entry.
        switch (style) {
            case Typeface.BOLD:
                return TypefaceManager.get(context, 1);
            default:
                return TypefaceManager.get(context, 2);
        }
    }

    /**
     *  其他字符 特殊  获取
     */
    public static Typeface getOtherTypeface(Context context, int style) {
        switch (style) {
            case Typeface.BOLD:
                return TypefaceManager.get(context, 4);
            default:
                return TypefaceManager.get(context, 8);
        }
    }
}
