package com.bytedance.sdk.commonsdk.biz.proguard.nn;

import android.app.Application;

/**
 * Stand-in for the toast library's set-up (the library is not served): it keeps the application,
 * style, debug mode and interceptor it is given.
 */
public final class k {

    private static Application application;
    private static Style style;
    private static boolean debugMode;
    private static Interceptor interceptor;

    /** Initialises with a style. */
    public static void i(Application app, Style toastStyle) {
        application = app;
        style = toastStyle;
    }

    /** Initialises, keeping the style. */
    public static void h(Application app) {
        application = app;
    }

    public static void l(boolean debug) {
        debugMode = debug;
    }

    public static void p(Interceptor toastInterceptor) {
        interceptor = toastInterceptor;
    }

    public interface Style {
    }

    public interface Interceptor {
    }
}
