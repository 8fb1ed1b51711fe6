package com.bytedance.sdk.commonsdk.biz.proguard.em;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad manager access.
 */
public final class a {

    public static TTAdManager d() {
        return TTAdSdk.getAdManager();
    }
}
