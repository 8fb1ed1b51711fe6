package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import com.bytedance.sdk.commonsdk.biz.proguard.nn.k;

/**
 * Toast interceptor.
 */
public final class ToastInterceptor implements k.Interceptor {
}
