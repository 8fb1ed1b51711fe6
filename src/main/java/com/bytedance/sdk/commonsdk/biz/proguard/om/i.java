package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad SDK setup.
 */
public final class i {

    public static final i a_4 = new i();

    /** Starts the ad SDK for the app id and reports to the callback. */
    public void b(String appId, Application application, TTAdSdk.Callback callback) {
        TTAdSdk.start(callback);
    }
}
