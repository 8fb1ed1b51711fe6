package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import com.bytedance.sdk.commonsdk.biz.proguard.nn.ToastUtils;

/**
 * Toast interceptor.
 */
public final class ToastInterceptor implements ToastUtils.Interceptor {
}
