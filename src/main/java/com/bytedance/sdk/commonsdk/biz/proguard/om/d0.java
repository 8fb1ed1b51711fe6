package com.bytedance.sdk.commonsdk.biz.proguard.om;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash ad held ahead of time for the next launch.
 */
public final class d0 {

    private static CSJSplashAd splashAd;

    public static CSJSplashAd d() {
        return splashAd;
    }

    public static boolean e() {
        return splashAd != null;
    }
}
