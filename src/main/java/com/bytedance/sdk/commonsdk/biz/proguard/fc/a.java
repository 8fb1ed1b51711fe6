package com.bytedance.sdk.commonsdk.biz.proguard.fc;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.am.c;
import com.hjq.demo.app.AppApplication;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Database queries.
 */
public final class a {

    /** A query over the time rows. */
    public static QueryBuilder<c> W1(Context context) {
        return ((AppApplication) context.getApplicationContext()).getDaoSession().getTimeBeanDao().queryBuilder();
    }
}
