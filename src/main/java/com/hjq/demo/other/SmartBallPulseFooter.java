/*
 * Ball-pulse load-more footer that handles the no-more-data state by finishing the footer as a
 * success with a null layout, then redrawing.
 */
package com.hjq.demo.other;

import android.content.Context;

import com.scwang.smart.refresh.footer.BallPulseFooter;

/**
 *    desc   : 上拉加载底部（小球脉冲）
 */
public final class SmartBallPulseFooter extends BallPulseFooter {

    public SmartBallPulseFooter(Context context) {
        super(context);
    }

    /** 支持没有更多数据的状态：此时不显示加载动画 */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (noMoreData) {
            onFinish(null, true);
            invalidate();
        }
        // Returns true for both true and false input, so the no-more-data state is always reported
        // as handled.
        return true;
    }
}
