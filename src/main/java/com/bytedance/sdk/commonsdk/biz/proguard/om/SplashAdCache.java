package com.bytedance.sdk.commonsdk.biz.proguard.om;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash ad held ahead of time for the next launch.
 */
public final class SplashAdCache {

    private static CSJSplashAd splashAd;

    public static CSJSplashAd getSplashAd() {
        return splashAd;
    }

    public static boolean hasSplashAd() {
        return splashAd != null;
    }
}
