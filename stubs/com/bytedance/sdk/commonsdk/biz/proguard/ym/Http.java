package com.bytedance.sdk.commonsdk.biz.proguard.ym;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.commonsdk.biz.proguard.gn.GetRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.gn.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the request library's entry point (the library is not served): get() starts a
 * GET, post() a POST, both bound to the owner's lifecycle and sent with OkHttp to the server set
 * once by the application.
 */
public final class Http {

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

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
