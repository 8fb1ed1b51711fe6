/*
 * Wraps a pay result map and keeps only its resultStatus entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.om;

import java.util.Map;

/**
 * Alipay's pay result.
 */
public final class a0 {

    private String resultStatus;

    public a0(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, and so does a map without that key.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    /** resultStatus: "9000" when paid. */
    public String c() {
        return resultStatus;
    }
}
