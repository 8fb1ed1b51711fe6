package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen and view helpers.
 */
public final class g0 {

    /** Screen width in pixels. */
    public static int j(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Removes the view from its parent. */
    public static void u(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
