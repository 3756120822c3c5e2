/*
 * Formats number strings with comma thousands separators and strips them again; getThous splits
 * off the sign and the fraction, runs only the integer part through addCommas, then reassembles
 * the result.
 */
package com.hb.coin.utils;

import android.text.TextUtils;

/**
 * @Description: 千分位转换
 */
public class NumThousUtils {
    /**
     * 根据字符串获取千分位后类型
     * @param number 数值
     * @return result
     */
    public static String getThous(String number){
        if (TextUtils.isEmpty(number)){
            return "";
        }

        // Every "-" is removed, not only a leading one, and a single "-" is put back at the front;
        // "-1234567.89" becomes "-1,234,567.89".
        boolean contains = number.contains("-");
        if (contains){
            number = number.replace("-","");
        }
        String[] sp = number.split("\\.");
        String result = addCommas(sp[0]);
        if (sp.length > 1){
            result = result+ "." +sp[1];
        }
        else if (sp.length == 1 && number.contains(".")){
            result = result+".";
        }

        if (contains){
            result = "-"+result;
        }
        return result;
    }

    /**
     * 添加逗号分隔
     * @param str 数值
     * @return str
     */
    public static String addCommas(String str) {
        boolean containsMinus = str.contains("-");
        boolean containsPlus = str.contains("+");
        StringBuilder sb = new StringBuilder(str.replace("-","").replace("+",""));
        int size = sb.length();
        int index = size;
        // Inserts a comma every three digits from the right: "1234567" gets commas at index 4 and
        // then index 1, and "123" gets none.
        while ((index -= 3) > 0) {
            sb.insert(index, ",");
        }
        if (containsPlus){
            return "+"+sb;
        }
        if (containsMinus) {
            return "-"+sb;
        }
        return sb.toString();
    }

    /**
     * 清除千分位 返回纯数值<br>
     * @param str 千分位数字
     * @return 纯数值
     */

    public static String clearThous(String str){
        if (TextUtils.isEmpty(str)){
            return "";
        }
        return str.trim().replaceAll(",","");
    }

}
