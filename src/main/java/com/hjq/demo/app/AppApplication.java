package com.hjq.demo.app;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.hm.b;
import com.tencent.mmkv.MMKV;

/**
 *    desc   : 应用入口
 */
public final class AppApplication extends Application {

    public static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 网络请求框架初始化
        com.bytedance.sdk.commonsdk.biz.proguard.ym.b.setServer(b.getHostUrl());
        MMKV.initialize(this);
    }
}
