package com.bytedance.sdk.djx;

import android.content.Context;

/**
 * Stand-in for the drama SDK (a content service, not rebuilt): start() succeeds once init() has
 * been called, and reports through its callback.
 */
public final class DJXSdk {

    private static boolean inited;
    private static boolean started;

    public static void init(Context context, String appId) {
        inited = true;
    }

    public static void start(StartListener listener) {
        started = inited;
        listener.onStartComplete(started, started ? "ok" : "not initialised");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public interface StartListener {

        void onStartComplete(boolean success, String message);
    }
}
