package com.bytedance.sdk.commonsdk.biz.proguard.nn;

import android.app.Application;

/**
 * Stand-in for the toast library's set-up (the library is not served): it keeps the application,
 * style, debug mode and interceptor it is given.
 */
public final class ToastUtils {

    private static Application application;
    private static Style style;
    private static boolean debugMode;
    private static Interceptor interceptor;

    /** Initialises with a style. */
    public static void init(Application app, Style toastStyle) {
        application = app;
        style = toastStyle;
    }

    /** Initialises, keeping the style. */
    public static void init(Application app) {
        application = app;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setInterceptor(Interceptor toastInterceptor) {
        interceptor = toastInterceptor;
    }

    public interface Style {
    }

    public interface Interceptor {
    }
}
