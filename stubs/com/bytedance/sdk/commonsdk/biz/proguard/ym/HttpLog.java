package com.bytedance.sdk.commonsdk.biz.proguard.ym;

import android.util.Log;

/**
 * Stand-in for the request library's logger (the library is not served).
 */
public final class HttpLog {

    public static void print(String message) {
        Log.d("EasyHttp", message);
    }
}
