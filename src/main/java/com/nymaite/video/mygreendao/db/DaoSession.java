/*
 * Holds one DAO per entity for a session. Each DAO gets its own copy of the master's config, with
 * an identity scope of the requested type. Each is then registered by entity class, so the generic
 * session methods can find it.
 */
package com.nymaite.video.mygreendao.db;

import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareAfter;
import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareLog;
import com.bytedance.sdk.commonsdk.biz.proguard.am.TimeBean;
import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareList;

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

    /**
     * Created in the constructor and fixed for the lifetime of the session.
     */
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

        // registerDao maps an entity class to its DAO, which AbstractDaoSession uses for its
        // insert, update, delete and load calls on entity objects.
        registerDao(WelfareList.class, welfareListDao);
        registerDao(WelfareLog.class, welfareLogDao);
        registerDao(WelfareAfter.class, welfareAfterDao);
        registerDao(TimeBean.class, timeBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning gives each session its own identity scope instead of sharing cached entities
        // with other sessions. A DAO class missing from the map makes get return null, and the
        // clone call then throws a NullPointerException.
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
