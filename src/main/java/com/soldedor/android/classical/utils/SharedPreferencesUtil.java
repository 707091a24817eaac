/*
 * Reads and writes strings and booleans in the app-private file "dict_preferences"; every instance
 * opens that same file, so all instances see one set of values.
 */
package com.soldedor.android.classical.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences
 */
public class SharedPreferencesUtil {
    private static final String SP_NAME = "dict_preferences";
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // An absent key reads as "" rather than null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and saves to disk in the background, so a following read
        // already sees the value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }
}
