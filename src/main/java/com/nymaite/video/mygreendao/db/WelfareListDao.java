/*
 * greenDAO mapping for WelfareList rows in WELFARE_LIST: an auto-increment Long id, nullable date,
 * title, amount and content strings, and a NOT NULL int type. bindValues and readEntity use the
 * same column order, and inserts write the assigned row id back into the entity.
 */
package com.nymaite.video.mygreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WELFARE_LIST".
 */
public class WelfareListDao extends AbstractDao<WelfareList, Long> {

    public static final String TABLENAME = "WELFARE_LIST";

    /**
     * Properties of entity WelfareList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix both the column order in createTable and the cursor offsets in
         * readEntity; reordering one requires the others to follow.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Amount = new Property(3, String.class, "amount", false, "AMOUNT");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
    }

    public WelfareListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Quoted names are read as identifiers, including DATE and TYPE. Only TYPE carries NOT
        // NULL, since it maps to a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"WELFARE_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"TITLE\" TEXT ," + // 2: title
                "\"AMOUNT\" TEXT ," + // 3: amount
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WELFARE_LIST\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WelfareList entity) {
        // A null string field skips its bind, so without clearing, a reused statement would keep
        // the prior entity's value for that parameter.
        stmt.clearBindings();

        Long id = entity.getId();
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

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
        // type is a primitive, so it is bound unconditionally at parameter 5, one above its
        // ordinal 4.
        stmt.bindLong(5, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WelfareList entity) {
        // Adapts the platform SQLiteStatement to greenDAO's statement interface and reuses the
        // binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at offset; a NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WelfareList readEntity(Cursor cursor, int offset) {
        WelfareList entity = new WelfareList();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WelfareList entity, int offset) {
        // The string columns map SQL NULL back to null, while type uses getInt directly because
        // its column cannot be NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(WelfareList entity, long rowId) {
        // In a table with an INTEGER PRIMARY KEY, the insert's rowId is the _id, so storing it
        // lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WelfareList entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WelfareList entity) {
        // A null id means the entity was never inserted. A null entity throws here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
