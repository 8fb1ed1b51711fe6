/*
 * Starts Umeng analytics for a phone, with the given app key and channel and no push secret.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.qn;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Analytics setup.
 */
public final class AnalyticsHelper {

    public static void init(Application application, String appKey, String channel) {
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
