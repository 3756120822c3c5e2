/*
 * Switches the locale of the app's Resources and, on request, stores the chosen FryingLanguage in
 * shared preferences under four keys. It also turns that saved choice into language tags and
 * numeric codes. getLanguageSetting is the only reader of those preferences, and the lookup
 * methods go through it. Each of them treats its null result, meaning no valid choice was saved,
 * as a fixed default. A switch made without persistent leaves the stored choice, and everything
 * derived from it, unchanged.
 */
package com.ixrenix.chart.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.module.common.utils.UIUtils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * One of the four preference keys; saveLanguageSetting writes all of them and
     * getLanguageSetting reads all of them, so renaming a key makes earlier saved choices
     * unreadable.
     */
    private static final String LANGUAGE = "language";

    private static final String COUNTRY = "country";

    private static final String LANGUAGE_CODE = "language_code";

    private static final String LANGUAGE_TEXT = "language_text";

    /**
     * 改变语言
     *
     * @param context
     */
    public static void changeAppLanguage(Context context, FryingLanguage fryingLanguage, boolean persistent) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Configuration.setLocale exists from API 17; older versions assign the public locale
        // field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(fryingLanguage.locale);
        } else {
            configuration.locale = fryingLanguage.locale;
        }
        // Pushes the changed configuration back into the Resources so that later resource lookups
        // use the new locale.
        resources.updateConfiguration(configuration, metrics);
        if (persistent){
            saveLanguageSetting(context, fryingLanguage);
        }
    }

    private static void saveLanguageSetting(Context context, FryingLanguage fryingLanguage) {
        Locale locale = fryingLanguage.locale;
        // Locale.getCountry gives an empty string for a locale without a country, and that empty
        // value is saved as is.
        SharePrefrenceUtil.setTextValue(LANGUAGE, locale.getLanguage());
        SharePrefrenceUtil.setTextValue(COUNTRY, locale.getCountry());
        SharePrefrenceUtil.setTextValue(LANGUAGE_CODE, fryingLanguage.languageCode);
        SharePrefrenceUtil.setTextValue(LANGUAGE_TEXT, fryingLanguage.languageText);
    }

    /**
     * 获取缓存的语言
     *
     * @param context
     * @return
     */
    public static FryingLanguage getLanguageSetting(Context context) {
        String language = SharePrefrenceUtil.getTextValue(LANGUAGE);
        String country = SharePrefrenceUtil.getTextValue(COUNTRY);
        // A missing code reads as 0, which the check below treats as no saved setting.
        int languageCode = SharePrefrenceUtil.getTextValueInteger(LANGUAGE_CODE, 0);
        String languageText = SharePrefrenceUtil.getTextValue(LANGUAGE_TEXT);
        // Country is not checked, so a saved language with an empty country still yields a Locale
        // such as new Locale("en", "").
        if (languageCode == 0 || TextUtils.isEmpty(languageText) || TextUtils.isEmpty(language)){
            return null;
        }
        return new FryingLanguage(new Locale(language, country),languageCode,languageText);
    }

    public static boolean isSameWithSetting(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        FryingLanguage fryingLanguage = getLanguageSetting(context);
        // With nothing saved, the current locale is treated as matching.
        if (fryingLanguage == null || fryingLanguage.locale == null){
            return true;
        }
        // Locale.equals compares language, country and variant, so a saved zh_CN against a current
        // zh_TW gives false.
        return locale.equals(fryingLanguage.locale);
    }

    public static String getCurrentLanguageTag() {
        // Uses the global context from UIUtils rather than a passed-in one.
        return getLanguageTag(getLanguageSetting(UIUtils.INSTANCE.getContext()));
    }

    /**
     * 语言转换为 前后台的语言code
     *
     * @param language
     * @return
     */
    public static String getLanguageTag(FryingLanguage language) {
        // A missing setting and any unlisted code, including 4, map to "en"; for example, a saved
        // code 9 gives "tw" and 13 gives "fr".
        if (language == null) {
            return "en";
        }
        switch (language.languageCode) {
            case 1:
                return "zh";
            case 2:
                return "ja";
            case 3:
                return "kr";
            case 5:
                return "ru";
            case 6:
                return "vi";
            case 7:
                return "tr";
            case 8:
                return "th";
            case 9:
                return "tw";
            case 10:
                return "es";
            case 11:
                return "pt";
            case 12:
                return "de";
            case 13:
                return "fr";
            default:
                return "en";
        }
    }

    /**
     * Returns the saved code unchanged when it is 1 to 3 or 5 to 13, and 4 otherwise, so a missing
     * setting and an unknown code such as 14 both give 4.
     */
    public static int getLanguageCode(Context context){
        FryingLanguage fryingLanguage = LanguageUtil.getLanguageSetting(context);
        if (fryingLanguage == null){
            return 4;
        }
        switch (fryingLanguage.languageCode) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            default:
                return 4;
        }
    }

    public static String getSystemLanguage(Context context){
        // Reads the locale of the current resource configuration, not the saved preference.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getH5LanguageKey(Context context){
        FryingLanguage language = getLanguageSetting(context);
        // Unlike getLanguageTag, a missing setting maps to "zh-cn" here, while any saved code
        // other than 1, including 4, gives "en-us".
        if(language == null)
            return "zh-cn";
        switch (language.languageCode) {
            case 1:
                return "zh-cn";
            default:
                return "en-us";
        }
    }
}
