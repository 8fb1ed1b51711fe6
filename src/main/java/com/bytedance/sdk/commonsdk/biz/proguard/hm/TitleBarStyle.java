package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import com.hjq.bar.TitleBar;

/**
 * Title bar style.
 */
public final class TitleBarStyle implements TitleBar.Style {
}
