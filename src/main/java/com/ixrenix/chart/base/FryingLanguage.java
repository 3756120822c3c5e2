/*
 * Describes a selectable app language as a Locale, a numeric code and a display text read from
 * string resources. getLanguage maps a code to a lazily built instance held in a static field, so
 * repeated lookups of one code return the same object. getLanguageList instead builds fresh
 * instances on each call. The numeric codes also drive isValid, which equals uses to reject any
 * instance whose code is not one of the thirteen declared constants.
 */
package com.ixrenix.chart.base;

import android.content.Context;

import com.ixrenix.chart.R;

import java.util.ArrayList;
import java.util.Locale;

public class FryingLanguage {
    /**
     * Language tags passed to new Locale for the languages that use no Locale constant below; the
     * Chinese, Japanese, Korean and English tags are not used within this class.
     */
    public static final String Chinese_tag = "zh";
    public static final String Japanese_tag = "ja";
    public static final String Korean_tag = "kr";
    public static final String English_tag = "en";
    public static final String Russian_tag = "ru";
    public static final String Vietnamese_tag = "vi";
    public static final String Turkish_tag = "tr";
    public static final String Thai_tag = "th";


    public static final String Taiwan_tag = "tw";
    public static final String Spain_tag = "es";

    public static final String Portugal_tag = "pt";
    public static final String German_tag = "de";
    public static final String French_tag = "fr";

    /**
     * Numeric language codes 1 to 13: getLanguage switches on them, and languageCodeArray lists
     * all of them for isValid.
     */
    public static final int Chinese = 1;
    public static final int Japanese = 2;
    public static final int Korean = 3;
    public static final int English = 4;
    public static final int Russian = 5;
    public static final int Vietnamese = 6;
    public static final int Turkish = 7;
    public static final int Thai = 8;

    public static final int Taiwan = 9;
    public static final int Spain = 10;
    public static final int Portugal = 11;
    public static final int German = 12;
    public static final int French = 13;

    /**
     * Per-language cache that getLanguage fills on first request; there is no field for Japanese,
     * and chinese also serves the default branch.
     */
    private static FryingLanguage english;
    private static FryingLanguage chinese;
    private static FryingLanguage korean;
    private static FryingLanguage russian;
    private static FryingLanguage vietnamese;
    private static FryingLanguage turkish;
    private static FryingLanguage thai;

    private static FryingLanguage taiwan;
    private static FryingLanguage spain;
    private static FryingLanguage portugal;
    private static FryingLanguage german;
    private static FryingLanguage french;

    /**
     * Every declared code; isValid accepts a languageCode only if it appears here.
     */
    private final int[] languageCodeArray = {
            FryingLanguage.Chinese,
            FryingLanguage.Japanese,
            FryingLanguage.Korean,
            FryingLanguage.English,
            FryingLanguage.Russian,
            FryingLanguage.Vietnamese,
            FryingLanguage.Turkish,
            FryingLanguage.Thai,
            FryingLanguage.Taiwan,
            FryingLanguage.Spain,
            FryingLanguage.Portugal,
            FryingLanguage.German,
            FryingLanguage.French

    };
    /**
     * Public and assignable, so a change to an instance returned by getLanguage is seen by every
     * later caller of the same code, because that instance is cached.
     */
    public Locale locale;
    public String languageText;
    public int languageCode;

    public FryingLanguage(Locale locale, int languageCode, String languageText) {
        this.locale = locale;
        this.languageCode = languageCode;
        this.languageText = languageText;
    }

    /**
     * Builds a new list of seven new instances on every call, independent of the static cache, in
     * the order Chinese, English, Korean, Vietnamese, Turkish, Thai, Russian; it reads no instance
     * state. Because these are new objects, compare them to cached ones with equals rather than
     * ==.
     */
    public ArrayList<FryingLanguage> getLanguageList(Context context) {
        ArrayList<FryingLanguage> languageArrayList = new ArrayList<FryingLanguage>();
        languageArrayList.add(new FryingLanguage(Locale.CHINESE, FryingLanguage.Chinese, context.getString(R.string.language_chinese)));
        languageArrayList.add(new FryingLanguage(Locale.ENGLISH, FryingLanguage.English, context.getString(R.string.language_english)));
        languageArrayList.add(new FryingLanguage(Locale.KOREA, FryingLanguage.Korean, context.getResources().getString(R.string.language_korean)));
        // A language without a Locale constant gets a language-only Locale built from its tag,
        // with an empty country.
        languageArrayList.add(new FryingLanguage(new Locale(Vietnamese_tag, ""), FryingLanguage.Vietnamese, context.getResources().getString(R.string.language_vietnamese)));
        languageArrayList.add(new FryingLanguage(new Locale(Turkish_tag, ""), FryingLanguage.Turkish, context.getResources().getString(R.string.language_turkish)));
        languageArrayList.add(new FryingLanguage(new Locale(Thai_tag, ""), FryingLanguage.Thai, context.getResources().getString(R.string.language_thai)));
        languageArrayList.add(new FryingLanguage(new Locale(Russian_tag, ""), FryingLanguage.Russian, context.getResources().getString(R.string.language_russian)));
        return languageArrayList;
    }

    /**
     * Returns the cached instance for languageCode, creating it on first use with text read from
     * the given context. Later calls ignore context, so the text stays as first resolved. Any code
     * without its own case, for example 0 or 99, falls to the default and returns the Chinese
     * instance.
     */
    public static FryingLanguage getLanguage(int languageCode, Context context) {
        switch (languageCode) {
            case FryingLanguage.Chinese:
                if (chinese == null) {
                    chinese = new FryingLanguage(Locale.CHINESE, FryingLanguage.Chinese, context.getString(R.string.language_chinese));
                }
                return chinese;
            case FryingLanguage.Korean:
                if (korean == null) {
                    korean = new FryingLanguage(Locale.KOREA, FryingLanguage.Korean, context.getResources().getString(R.string.language_korean));
                }
                return korean;
            case FryingLanguage.English:
                if (english == null) {
                    english = new FryingLanguage(Locale.ENGLISH, FryingLanguage.English, context.getString(R.string.language_english));
                }
                return english;
            case FryingLanguage.Russian:
                if (russian == null) {
                    russian = new FryingLanguage(new Locale(FryingLanguage.Russian_tag, ""), FryingLanguage.Russian, context.getResources().getString(R.string.language_russian));
                }
                return russian;
            case FryingLanguage.Vietnamese:
                if (vietnamese == null) {
                    vietnamese = new FryingLanguage(new Locale(FryingLanguage.Vietnamese_tag, ""), FryingLanguage.Vietnamese, context.getResources().getString(R.string.language_vietnamese));
                }
                return vietnamese;
            case FryingLanguage.Turkish:
                if (turkish == null) {
                    turkish = new FryingLanguage(new Locale(FryingLanguage.Turkish_tag, ""), FryingLanguage.Turkish, context.getResources().getString(R.string.language_turkish));
                }
                return turkish;
            case FryingLanguage.Thai:
                if (thai == null) {
                    thai = new FryingLanguage(new Locale(FryingLanguage.Thai_tag, ""), FryingLanguage.Thai, context.getResources().getString(R.string.language_thai));
                }
                return thai;
            case FryingLanguage.Taiwan:
                if (taiwan == null) {
                    taiwan = new FryingLanguage(new Locale(FryingLanguage.Taiwan_tag, ""), FryingLanguage.Taiwan, context.getResources().getString(R.string.language_taiwan));
                }
                return taiwan;
            case FryingLanguage.Spain:
                if (spain == null) {
                    spain = new FryingLanguage(new Locale(FryingLanguage.Spain_tag, ""), FryingLanguage.Spain, context.getResources().getString(R.string.language_spain));
                }
                return spain;
            case FryingLanguage.Portugal:
                if (portugal == null) {
                    portugal = new FryingLanguage(new Locale(FryingLanguage.Portugal_tag, ""), FryingLanguage.Portugal, context.getResources().getString(R.string.language_portugal));
                }
                return portugal;
            case FryingLanguage.German:
                if (german == null) {
                    german = new FryingLanguage(new Locale(German_tag, ""), FryingLanguage.German, context.getResources().getString(R.string.language_german));
                }
                return german;
            case FryingLanguage.French:
                if (french == null) {
                    french = new FryingLanguage(new Locale(French_tag, ""), FryingLanguage.French, context.getResources().getString(R.string.language_french));
                }
                return french;
            // Shares the chinese field with the Chinese case, so getLanguage(99, ctx) returns the
            // very same object as getLanguage(1, ctx).
            default:
                if (chinese == null) {
                    chinese = new FryingLanguage(Locale.CHINESE, FryingLanguage.Chinese, context.getString(R.string.language_chinese));
                }
                return chinese;

        }
    }


    /**
     * Linear scan of languageCodeArray that returns true for codes 1 through 13 and false for
     * anything else, such as 0.
     */
    private boolean isValid() {
        for (int v : languageCodeArray) {
            if (languageCode == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the resource text, so the object shows as its display name wherever its String form
     * is used.
     */
    @Override
    public String toString() {
        return languageText;
    }

    /**
     * Two instances are equal only when both have a non-null locale, both codes pass isValid, and
     * both locale and code match; an instance with code 99 is not equal even to itself. Display
     * text is not compared, so the same language built from different contexts still matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (locale == null) return false;
        if (!isValid()) return false;
        if (o instanceof FryingLanguage) {
            FryingLanguage language = (FryingLanguage) o;
            if (language.locale == null) return false;
            if (!language.isValid()) return false;
            return locale.equals(language.locale) && languageCode == language.languageCode;
        } else {
            return false;
        }
    }
}
