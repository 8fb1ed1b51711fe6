/*
 * greenDAO mapping for WelfareAfter rows in WELFARE_AFTER: an auto-increment Long id, NOT NULL int
 * days, count and taskCount columns, and a nullable amount string. Writes go through bindValues
 * and reads through readEntity at a cursor offset. The generated row id is copied back after an
 * insert.
 */
package com.nymaite.video.mygreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareAfter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WELFARE_AFTER".
 */
public class WelfareAfterDao extends AbstractDao<WelfareAfter, Long> {

    public static final String TABLENAME = "WELFARE_AFTER";

    /**
     * Properties of entity WelfareAfter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Days = new Property(1, int.class, "days", false, "DAYS");
        public final static Property Amount = new Property(2, String.class, "amount", false, "AMOUNT");
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
        public final static Property TaskCount = new Property(4, int.class, "taskCount", false, "TASK_COUNT");
    }

    public WelfareAfterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WELFARE_AFTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAYS\" INTEGER NOT NULL ," + // 1: days
                "\"AMOUNT\" TEXT ," + // 2: amount
                "\"COUNT\" INTEGER NOT NULL ," + // 3: count
                "\"TASK_COUNT\" INTEGER NOT NULL);"); // 4: taskCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WELFARE_AFTER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WelfareAfter entity) {
        // Statements are reused across entities, so clearing stops a null id or amount from
        // inheriting the previous entity's binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are always bound because their columns are NOT NULL and a primitive
        // cannot be null; for example, days 7 binds as long 7 at parameter 2.
        stmt.bindLong(2, entity.getDays());

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(3, amount);
        }
        stmt.bindLong(4, entity.getCount());
        stmt.bindLong(5, entity.getTaskCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WelfareAfter entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; for example, offset 5 reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WelfareAfter readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it in place through the three-argument overload.
        WelfareAfter entity = new WelfareAfter();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WelfareAfter entity, int offset) {
        // Only id and amount check isNull; the int columns are read directly because NOT NULL
        // ensures they hold a value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDays(cursor.getInt(offset + 1));
        entity.setAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setTaskCount(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(WelfareAfter entity, long rowId) {
        // rowId equals the INTEGER PRIMARY KEY value, so the entity now carries the id SQLite
        // assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WelfareAfter entity) {
        // Accepts a null entity and gives a null key, whereas hasKey dereferences the entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WelfareAfter entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
