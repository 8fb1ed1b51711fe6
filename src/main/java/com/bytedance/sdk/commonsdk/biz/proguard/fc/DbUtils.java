/*
 * Builds greenDAO queries over the TimeBean rows in the app's local database, reached through the
 * application's shared DaoSession.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.fc;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.am.TimeBean;
import com.hjq.demo.app.AppApplication;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Database queries.
 */
public final class DbUtils {

    /** A query over the time rows. */
    public static QueryBuilder<TimeBean> getTimeBeanQueryBuilder(Context context) {
        // The application context must be an AppApplication, or the cast throws
        // ClassCastException. getDaoSession opens the database on first use, and each call returns
        // a new, unfiltered QueryBuilder.
        return ((AppApplication) context.getApplicationContext()).getDaoSession().getTimeBeanDao().queryBuilder();
    }
}
