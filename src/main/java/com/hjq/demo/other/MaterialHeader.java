/*
 * Subclasses the SmartRefreshLayout Material header, adding only a context constructor and
 * changing no behaviour.
 */
package com.hjq.demo.other;

import android.content.Context;

/**
 *    desc   : 下拉刷新头（Material 风格）
 */
public final class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
    }
}
