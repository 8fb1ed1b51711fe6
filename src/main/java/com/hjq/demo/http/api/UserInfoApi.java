/*
 * Parameterless request to the user/info path; its empty Bean is non-static, so each instance
 * needs an enclosing UserInfoApi.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 用户信息
 */
public final  class UserInfoApi implements RequestApi {

    @Override
    public String getPath() {
        return "user/info";
    }

    public final class Bean {
    }

}
