package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import com.bytedance.sdk.commonsdk.biz.proguard.nn.ToastUtils;

/**
 * Toast style.
 */
public final class ToastStyle implements ToastUtils.Style {
}
