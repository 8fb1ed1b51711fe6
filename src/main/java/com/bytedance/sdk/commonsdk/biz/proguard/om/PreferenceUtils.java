/*
 * Reads and writes values in one private SharedPreferences file named "config". get returns
 * whatever is stored, cast to the caller's type; put picks the typed editor call from the value's
 * runtime class and applies it asynchronously.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored preferences.
 */
public final class PreferenceUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The stored value of key, or defaultValue when none is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        // getAll returns every entry, and the stored object is cast without a check. The caller's
        // type must match how the value was stored, or a ClassCastException surfaces where the
        // result is used.
        Object value = preferences(context).getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    /** Stores a boolean, int or string value. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any value that is not a Boolean or an Integer is stored as its string form: a Long
            // 5L becomes "5", and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
