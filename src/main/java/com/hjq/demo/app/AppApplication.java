package com.hjq.demo.app;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.hm.b;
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
        instance = this;
        // 网络请求框架初始化
        com.bytedance.sdk.commonsdk.biz.proguard.ym.b.setServer(b.getHostUrl());
        MMKV.initialize(this);
    }

    /** 本地数据库会话，首次使用时打开数据库 */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "welfare.db").getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
