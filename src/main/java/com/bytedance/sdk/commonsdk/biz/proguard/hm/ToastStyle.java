package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import com.bytedance.sdk.commonsdk.biz.proguard.nn.k;

/**
 * Toast style.
 */
public final class ToastStyle implements k.Style {
}
