/*
 * Chained request to the code/checkout path that carries a code and a phone string, neither
 * checked here, and declares no response Bean.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 验证码校验
 */
public final class VerifyCodeApi implements RequestApi {

    private String code;

    private String phone;

    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public VerifyCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getPath() {
        return "code/checkout";
    }
}
