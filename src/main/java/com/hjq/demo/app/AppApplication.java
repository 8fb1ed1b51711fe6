/*
 * Application entry point. onCreate publishes the instance, sets the HTTP server from AppConfig,
 * initialises MMKV, registers ActivityStack for lifecycle callbacks and, once the privacy flag is
 * stored as true, starts the ad SDK. It also owns the greenDAO session, opened lazily on first
 * use.
 */
package com.hjq.demo.app;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.gm.ActivityStack;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.om.AdSdkHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.om.PreferenceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.nymaite.video.mygreendao.db.DaoMaster;
import com.nymaite.video.mygreendao.db.DaoSession;
import com.tencent.mmkv.MMKV;

/**
 *    desc   : 应用入口
 */
public final class AppApplication extends Application {

    public static AppApplication instance;

    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so helpers that read AppApplication.instance work during the rest of
        // onCreate.
        instance = this;
        // 网络请求框架初始化
        Http.setServer(AppConfig.getHostUrl());
        MMKV.initialize(this);
        // 跟踪打开的 Activity
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // 已同意隐私政策时，广告 SDK 在应用启动时初始化，启动页可直接加载开屏广告
        if (PreferenceUtils.get(this, "privacy", false)) {
            // The privacy preference defaults to false, so before it is stored as true the ad SDK
            // is not started here.
            AdSdkHelper.INSTANCE.init("YOUR_APP_ID", this, null);
        }
    }

    /** 本地数据库会话，首次使用时打开数据库 */
    public DaoSession getDaoSession() {
        // Opens "welfare.db" only on the first call, and later calls return the same session.
        if (mDaoSession == null) {
            mDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "welfare.db").getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
