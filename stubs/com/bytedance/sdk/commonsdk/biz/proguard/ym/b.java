package com.bytedance.sdk.commonsdk.biz.proguard.ym;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.commonsdk.biz.proguard.gn.g;
import com.bytedance.sdk.commonsdk.biz.proguard.gn.k;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the request library's entry point (the library is not served): e() starts a GET,
 * i() a POST, both bound to the owner's lifecycle and sent with OkHttp to the server set once by
 * the application.
 */
public final class b {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String server;

    public static void setServer(String url) {
        server = url.endsWith("/") ? url : url + "/";
    }

    public static String getServer() {
        return server;
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static g e(LifecycleOwner owner) {
        return new g(owner);
    }

    public static k i(LifecycleOwner owner) {
        return new k(owner);
    }
}
