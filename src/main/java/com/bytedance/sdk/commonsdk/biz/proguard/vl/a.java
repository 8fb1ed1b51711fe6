package com.bytedance.sdk.commonsdk.biz.proguard.vl;

import com.hjq.demo.widget.StatusLayout;

/**
 * Status layout of a screen: the empty state or the content.
 */
public interface a {

    StatusLayout O();

    /** Shows the empty state. */
    default void E() {
        O().showEmpty();
    }

    /** Shows the content. */
    default void l() {
        O().showComplete();
    }
}
