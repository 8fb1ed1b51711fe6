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
}
