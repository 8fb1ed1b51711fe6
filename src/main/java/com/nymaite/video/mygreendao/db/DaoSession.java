package com.nymaite.video.mygreendao.db;

import com.bytedance.sdk.commonsdk.biz.proguard.am.a;
import com.bytedance.sdk.commonsdk.biz.proguard.am.b;
import com.bytedance.sdk.commonsdk.biz.proguard.am.c;
import com.bytedance.sdk.commonsdk.biz.proguard.am.d;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final WelfareListDao welfareListDao;
    private final WelfareLogDao welfareLogDao;
    private final WelfareAfterDao welfareAfterDao;
    private final TimeBeanDao timeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        welfareListDao = new WelfareListDao(config(daoConfigMap, WelfareListDao.class, type), this);
        welfareLogDao = new WelfareLogDao(config(daoConfigMap, WelfareLogDao.class, type), this);
        welfareAfterDao = new WelfareAfterDao(config(daoConfigMap, WelfareAfterDao.class, type), this);
        timeBeanDao = new TimeBeanDao(config(daoConfigMap, TimeBeanDao.class, type), this);

        registerDao(d.class, welfareListDao);
        registerDao(b.class, welfareLogDao);
        registerDao(a.class, welfareAfterDao);
        registerDao(c.class, timeBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public WelfareListDao getWelfareListDao() {
        return welfareListDao;
    }

    public WelfareLogDao getWelfareLogDao() {
        return welfareLogDao;
    }

    public WelfareAfterDao getWelfareAfterDao() {
        return welfareAfterDao;
    }

    public TimeBeanDao getTimeBeanDao() {
        return timeBeanDao;
    }
}
