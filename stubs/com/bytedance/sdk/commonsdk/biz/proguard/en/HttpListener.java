package com.bytedance.sdk.commonsdk.biz.proguard.en;

import okhttp3.Call;

/**
 * Stand-in for the request library's listener (the library is not served): what a request
 * reports from its start to its end.
 */
public interface HttpListener<T> {

    void onStart(Call call);

    void onSucceed(T result);

    void onFail(Exception e);

    void onEnd(Call call);
}
