package com.bytedance.sdk.commonsdk.biz.proguard.hm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.hjq.demo.app.AppApplication;

/**
 * App configuration.
 */
public final class AppConfig {

    /** The version code from the manifest. */
    public static int getVersionCode() {
        try {
            return AppApplication.instance.getPackageManager()
                    .getPackageInfo(AppApplication.instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether this is a debuggable build. */
    public static boolean isDebug() {
        return (AppApplication.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The analytics (Umeng) app key. */
    public static String getUmengAppKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    /** The crash report (Bugly) app id. */
    public static String getBuglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }

    /**
     * The server's base URL: the system property "app.server", or the server stand-in on this
     * machine's loopback.
     */
    public static String getHostUrl() {
        return System.getProperty("app.server", "http://127.0.0.1:8080/");
    }
}
