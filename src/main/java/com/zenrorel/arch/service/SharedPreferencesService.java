/*
 * Declares a key-value store contract shaped like SharedPreferences. It has typed puts for
 * strings, string sets, ints, longs, floats and booleans, and matching typed getters that each
 * take a default value. It also offers getAll, contains, and change-listener registration using
 * the platform listener type.
 */
package com.zenrorel.arch.service;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public interface SharedPreferencesService {

    /**
     * The value type is a wildcard, so callers must cast each value to the type they stored.
     */
    Map<String, ?> getAll();
    void putString(String key, String value );
    void putStringSet(String key, Set<String> values);
    void putInt(String key, int value );
    void putLong(String key, long value );
    void putFloat(String key, float value );
    void putBoolean(String key, boolean value );
    String getString(String key, String defValue);
    Set<String> getStringSet(String key, Set<String> defValues);
    int getInt(String key, int defValue);
    long getLong(String key, long defValue);
    float getFloat(String key, float defValue);
    boolean getBoolean(String key, boolean defValue);
    boolean contains(String key);

    /**
     * 注册SharedPreferences监听
     * @param listener
     */
    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    /**
     * 注销SharedPreferences监听
     * @param listener
     */
    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
