/*
 * Returns the ad SDK's manager by calling TTAdSdk.getAdManager each time, keeping no reference of
 * its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.em;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad manager access.
 */
public final class AdManagerHolder {

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
