/*
 * Frame layout that lazily adds a full-size, centered no-data hint on top of its children.
 * showEmpty creates or reveals the hint, and showComplete hides it.
 */
package com.hjq.demo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.demo.R;

/**
 *    desc   : 状态布局：空数据时在内容之上显示提示
 */
public final class StatusLayout extends FrameLayout {

    private TextView mHintView;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        if (mHintView == null) {
            mHintView = new TextView(getContext());
            mHintView.setText(R.string.status_layout_no_data);
            mHintView.setGravity(Gravity.CENTER);
            // Added last, so it draws above the existing children. It is created once and reused
            // on later showEmpty calls.
            addView(mHintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mHintView.setVisibility(VISIBLE);
    }

    public void showComplete() {
        // Calling showComplete before any showEmpty does nothing.
        if (mHintView != null) {
            mHintView.setVisibility(GONE);
        }
    }
}
