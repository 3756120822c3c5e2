/*
 * Static wrapper over Android SharedPreferences that stores String values and string sets
 * encrypted through Encryptor with one fixed key, while booleans, ints and longs are stored as
 * plain values. setApplication must run before any other call, because every method reaches the
 * preferences through the static application field and throws NullPointerException while it is
 * null. Unless a file name or a SharedPreferences object is passed, all reads and writes use one
 * file named after the package. Methods named Sync, and encryptAll, write with commit and block
 * until the write ends; the others use apply, which updates memory at once and writes in the
 * background.
 */
package com.ixrenix.chart.base;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 使用 util
 */
public class SharePrefrenceUtil {

    /**
     * Set once through setApplication and shared by every static method; nothing else initialises
     * it.
     */
    static Application application;

    /**
     * The package name doubles as the default preferences file name.
     */
    private static String getTAG(){
        return application.getPackageName();
    }

    public static void setApplication(Application application) {
        SharePrefrenceUtil.application = application;
    }

    public static SharedPreferences getSharedPreferences() {
        return application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String fileName) {
        return application.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
    }

    /**
     * Key passed to Encryptor on every encrypted write and read; the same constant is used on both
     * sides, so reads decrypt what the writes encrypted.
     */
    public static final String BKEX_PASSWORD = "bkex";
    /**
     * Stored as a plain boolean; TransactionColorManager declares a key with the same text and
     * reads it from the default file.
     */
    public static final String KEY_IS_BLINDNESS = "KEY_IS_BLINDNESS";

    /**
     * Rewrites every String and string-set entry of the default file in encrypted form in one
     * synchronous commit; booleans and numbers are left as they are. Values are encrypted as they
     * stand, with no check whether they are already encrypted.
     */
    public static void encryptAll() {
        Map<String, ?> all = getAll();
        SharedPreferences sharedPreferences = SharePrefrenceUtil.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String password = BKEX_PASSWORD;
        // Changes go into a separate editor, so none of them is visible to readers until the
        // commit below.
        for (Map.Entry<String, ?> stringEntry : all.entrySet()) {
            String key = stringEntry.getKey();
            Object value = stringEntry.getValue();
            if (value instanceof String) {
                String encrypt = Encryptor.encrypt((String) value, password);
                editor.putString(key, encrypt);
            } else if (value instanceof Set) {
                @SuppressWarnings("unchecked") Set<Object> set = (Set<Object>) value;
                Set<String> newSet = new HashSet<>();
                // Set members that are not Strings are skipped, so they are absent from the
                // rewritten set.
                for (Object o : set) {
                    if (o instanceof String) {
                        String encrypt = Encryptor.encrypt((String) o, password);
                        newSet.add(encrypt);
                    }
                }
                editor.putStringSet(key, newSet);
            }
        }
        editor.commit();
    }

    public static Map<String, ?> getAll() {
        return application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).getAll();
    }



    public static void removeValue(String key) {
        application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void setTextValue(String key, String value) {
        setTextValue(getSharedPreferences(), key, value);
    }

    public static void setTextValue(String fileName, String key, String value) {
        setTextValue(getSharedPreferences(fileName), key, value);
    }

    /**
     * All asynchronous String setters end here: the value is encrypted before it is stored, so a
     * raw getString on the same key returns the encrypted text, not the text passed in.
     */
    public static void setTextValue(SharedPreferences sp, String key, String value) {
        String valueEnc = Encryptor.encrypt(value, BKEX_PASSWORD);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, valueEnc);
        editor.apply();
    }


    public static boolean setTextValueSync(String key, String value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        String encrypt = Encryptor.encrypt(value, BKEX_PASSWORD);
        editor.putString(key, encrypt);
        return editor.commit();
    }

    /**
     * Named like the text setters but writes a plain boolean; read it back with getTextValueBooble
     * or getTextValueBoobleTrue, not getTextValue.
     */
    public static void setTextValueSync(String key, boolean value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setTextValue(String key, boolean value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Stored as a plain long; getTextValueLong reads it back and returns 0 when the key is absent.
     */
    public static void setTextValue(String key, long value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setTextValue(String key, int value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 同步写入 int 值
     */
    public static boolean setTextValueSync(String key, int value) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Returns false both when the key is absent and when it holds false; SharedPreferences throws
     * ClassCastException if the key holds another type.
     */
    public static boolean getTextValueBooble(String key) {
        SharedPreferences pref = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * 判断开关是否开启，默认为true,即开启
     * @param key
     * @return
     */
    public static boolean getTextValueBoobleTrue(String key) {
        SharedPreferences pref = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
        return pref.getBoolean(key, true);
    }

    /**
     * A missing key and a stored empty string both yield null without calling Encryptor; anything
     * else is decrypted with the shared key.
     */
    public static String getTextValue(String key) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
        String textValueEnc = sharedPreferences.getString(key, null);
        if (!isEmpty(textValueEnc)) {
            return Encryptor.decrypt(textValueEnc, BKEX_PASSWORD);
        } else {
            return null;
        }
    }

    public static String getTextValue(String fileName, String key) {
        return getTextValue(getSharedPreferences(fileName), key);
    }

    /**
     * Same rule as the single-key version, applied to any preferences object; the fileName
     * overload opens that object by name.
     */
    public static String getTextValue(SharedPreferences sp, String key) {
        String textValueEnc = sp.getString(key, null);
        if (!isEmpty(textValueEnc)) {
            return Encryptor.decrypt(textValueEnc, BKEX_PASSWORD);
        } else {
            return null;
        }
    }

    public static long getTextValueLong(String key) {
        SharedPreferences pref = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    /**
     * Delegates with 0 as the default, so a missing key and a stored 0 cannot be told apart.
     */
    public static int getTextValueInteger(String key) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE);
        return getTextValueInteger(key, 0);
    }

    public static int getTextValueInteger(String key, int defaultValue) {
        return application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    /**
     * 与 {@link #removeValue(String)} 相同
     */
    public static void clearSingleSharePrefrence(String key) {
        application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Removes every key in the default file, plain and encrypted alike, asynchronously; files
     * opened by name are untouched.
     */
    public static void clearSharePrefrence() {
        application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit().clear().apply();
    }

    public static void setStringListValue(String key, ArrayList<String> list) {
        setStringListValue(key, list, false);
    }

    /**
     * The HashSet keeps no order and holds each encrypted string once, so the list comes back in
     * set order with repeats merged.
     */
    public static void setStringListValue(String key, ArrayList<String> list, boolean sync) {
        SharedPreferences.Editor editor = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).edit();
        Set<String> set = new HashSet<>();
        for (String s : list) {
            set.add(Encryptor.encrypt(s, BKEX_PASSWORD));
        }
        editor.putStringSet(key, set);
        // true writes with commit and blocks until done; false uses apply.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void addStringListValue(String key, String stringValue) {
        addStringListValue(key, stringValue, false);
    }

    /**
     * Read-modify-write: decrypts the whole set, appends the value only if no equal entry is
     * present, then re-encrypts and rewrites every entry.
     */
    public static void addStringListValue(String key, String stringValue,
            boolean sync) {
        ArrayList<String> stringListValue = getStringListValue(key);
        if (stringListValue == null) {
            stringListValue = new ArrayList<>();
        }
        if (!stringListValue.contains(stringValue)) {
            stringListValue.add(stringValue);
        }
        setStringListValue(key, stringListValue, sync);
    }


    /**
     * Never returns null: a missing key gives an empty list. Elements follow the set's iteration
     * order, not insertion order, and an empty stored entry becomes a null element instead of
     * being decrypted.
     */
    public static ArrayList<String> getStringListValue(String key) {
        Set<String> set = application.getSharedPreferences(getTAG(), Activity.MODE_PRIVATE).getStringSet(key, null);
        ArrayList<String> list = new ArrayList<>();
        if (set != null) {
            for (String s : set) {
                String enc = s;
                list.add(isEmpty(enc) ? null : Encryptor.decrypt(enc, BKEX_PASSWORD));
            }
        }
        return list;
    }

    private static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
