package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import android.app.Application;
import android.util.Log;

/**
 * Crash handler: logs an uncaught exception, then hands it on to the handler before it.
 */
public final class CrashHandler {

    public static void register(Application application) {
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("CrashHandler", application.getPackageName() + " crashed in " + thread.getName(), throwable);
            if (next != null) {
                next.uncaughtException(thread, throwable);
            }
        });
    }
}
