package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored preferences.
 */
public final class b0 {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The stored value of key, or defaultValue when none is stored. */
    public static Object c(Context context, String key, Object defaultValue) {
        Object value = preferences(context).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /** Stores a boolean, int or string value. */
    public static void g(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
