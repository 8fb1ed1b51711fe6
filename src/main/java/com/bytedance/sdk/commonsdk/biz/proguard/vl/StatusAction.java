package com.bytedance.sdk.commonsdk.biz.proguard.vl;

import com.hjq.demo.widget.StatusLayout;

/**
 * Status layout of a screen: the empty state or the content.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /** Shows the empty state. */
    default void showEmpty() {
        getStatusLayout().showEmpty();
    }

    /** Shows the content. */
    default void showComplete() {
        getStatusLayout().showComplete();
    }
}
