/*
 * Maps WelfareLog entities to rows of the WELFARE_LOG table through greenDAO's AbstractDao, keyed
 * by a Long in the _id column. createTable and dropTable issue the table's DDL, bindValues writes
 * an entity into statement parameters 1 to 7, and readEntity reads columns offset+0 to offset+6
 * back. All three follow the column order given by the Properties ordinals 0 to 6, so a column
 * added or moved must change in all of them together. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity, and getKey and hasKey read it back.
 */
package com.nymaite.video.mygreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WELFARE_LOG".
 */
public class WelfareLogDao extends AbstractDao<WelfareLog, Long> {

    /**
     * Table name used by the DDL below and by greenDAO when it builds queries for this entity.
     */
    public static final String TABLENAME = "WELFARE_LOG";

    /**
     * Properties of entity WelfareLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column's position, matching the cursor offsets in
         * readEntity and one less than the bind index in bindValues; only Id is flagged as the
         * primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * Type and Status are primitive int, matching their NOT NULL INTEGER columns, so they can
         * never be null.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Amount = new Property(4, String.class, "amount", false, "AMOUNT");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
    }

    public WelfareLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WELFARE_LOG"
        // (...), so calling it against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WELFARE_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"TITLE\" TEXT ," + // 2: title
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"AMOUNT\" TEXT ," + // 4: amount
                "\"TIME\" TEXT ," + // 5: time
                "\"STATUS\" INTEGER NOT NULL);"); // 6: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite throw.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WELFARE_LOG\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WelfareLog entity) {
        // Clearing first matters because null fields skip their bind: a reused statement would
        // otherwise keep the previous entity's value in that parameter instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column
        // gets a new row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        // Type and Status are always bound, because they are primitives and their columns reject
        // NULL.
        stmt.bindLong(4, entity.getType());

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WelfareLog entity) {
        // Wraps the platform statement so both overloads share the single binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, 0 for a plain load; a
        // NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WelfareLog readEntity(Cursor cursor, int offset) {
        WelfareLog entity = new WelfareLog();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WelfareLog entity, int offset) {
        // Each nullable column is checked with isNull, so NULL TEXT becomes null in the entity
        // rather than an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // TYPE and STATUS are read without a null check, since the table forbids NULL there.
        entity.setType(cursor.getInt(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(WelfareLog entity, long rowId) {
        // The SQLite row id becomes the entity's id, e.g. an insert that returns rowId 5 leaves
        // the entity with id 5, and 5 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WelfareLog entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WelfareLog entity) {
        // True once an id has been set, by an insert or by loading from a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update calls for this entity by its key.
        return true;
    }
}
