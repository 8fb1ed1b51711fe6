package com.bytedance.sdk.commonsdk.biz.proguard.en;

import okhttp3.Call;

/**
 * Stand-in for the request library's callback (the library is not served): its type argument is
 * the reply's type, and it forwards what it does not handle to the listener it was made with.
 */
public class HttpCallback<T> implements HttpListener<T> {

    private final HttpListener listener;

    public HttpCallback(HttpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(Call call) {
        listener.onStart(call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSucceed(T result) {
        listener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        listener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        listener.onEnd(call);
    }
}
