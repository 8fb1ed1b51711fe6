package com.bytedance.sdk.commonsdk.biz.proguard.ym;

import android.util.Log;

/**
 * Stand-in for the request library's logger (the library is not served).
 */
public final class c {

    public static void c(String message) {
        Log.d("EasyHttp", message);
    }
}
