package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's entry point (an ad service, not rebuilt): start() readies it at once
 * and reports success; its ad manager then serves placeholder splash ads.
 */
public final class TTAdSdk {

    private static boolean ready;

    public static void start(Callback callback) {
        ready = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static boolean isInitSuccess() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {

        void success();

        void fail(int code, String msg);
    }
}
