package com.bytedance.sdk.commonsdk.biz.proguard.cn;

/**
 * Stand-in for the request library's API interface (the library is not served): a request class
 * names its server path in getPath(), and its fields are sent as the request's parameters.
 */
public interface RequestApi {

    String getPath();
}
