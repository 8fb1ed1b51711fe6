package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad SDK setup.
 */
public final class AdSdkHelper {

    public static final AdSdkHelper INSTANCE = new AdSdkHelper();

    /** Starts the ad SDK for the app id and reports to the callback. */
    public void init(String appId, Application application, TTAdSdk.Callback callback) {
        TTAdSdk.start(callback);
    }
}
