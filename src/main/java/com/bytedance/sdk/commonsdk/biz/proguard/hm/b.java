package com.bytedance.sdk.commonsdk.biz.proguard.hm;

/**
 * App configuration.
 */
public final class b {

    /**
     * The server's base URL: the system property "app.server", or the server stand-in on this
     * machine's loopback.
     */
    public static String getHostUrl() {
        return System.getProperty("app.server", "http://127.0.0.1:8080/");
    }
}
