/*
 * Maps ItemPatternCard objects to rows of the ITEM_PATTERN_CARD table for greenDAO, with an
 * integer key, a required unique title and an optional type. The bind methods write an entity's
 * fields into an insert or update statement by column position. The readEntity methods turn a
 * cursor row back into an entity using the same positions, which are listed by ordinal in
 * Properties. Entities handled through a session get that session attached, and a cached query
 * returns the cards whose type column equals a given value.
 */
package com.mirirel.playitnsayit.entity.sentence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ITEM_PATTERN_CARD".
*/
public class ItemPatternCardDao extends AbstractDao<ItemPatternCard, Long> {

    public static final String TABLENAME = "ITEM_PATTERN_CARD";

    /**
     * Properties of entity ItemPatternCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the column positions used by the bind and read methods below. MyId
         * is the primary key and is stored in the _id column.
         */
        public final static Property MyId = new Property(0, Long.class, "myId", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }

    /**
     * This stays null when the DAO is built with the single-argument constructor, and attachEntity
     * then hands entities a null session.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first relationship lookup and reused afterwards; creation is guarded by
     * synchronized (this).
     */
    private Query<ItemPatternCard> itemPatternType_PatternCardsQuery;

    public ItemPatternCardDao(DaoConfig config) {
        super(config);
    }
    
    public ItemPatternCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When ifNotExists is true, both the table and the unique title index use IF NOT EXISTS.
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT. The unique index makes inserting a
        // second card with an existing title fail.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_PATTERN_CARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: myId
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"TYPE\" TEXT);"); // 2: type
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ITEM_PATTERN_CARD_TITLE ON \"ITEM_PATTERN_CARD\"" +
                " (\"TITLE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_PATTERN_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemPatternCard entity) {
        // Clearing first keeps values left from a previously bound entity out of the columns this
        // entity leaves unbound, so a null myId or type is written as SQL NULL.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        // A null key leaves _id unbound, which lets SQLite assign the row id; updateKeyAfterInsert
        // then copies that id back.
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
        // Title is bound without a null check, matching its NOT NULL column.
        stmt.bindString(2, entity.getTitle());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemPatternCard entity) {
        // Mirrors the DatabaseStatement version for the raw Android statement type. Both must bind
        // the same positions.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
        stmt.bindString(2, entity.getTitle());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void attachEntity(ItemPatternCard entity) {
        super.attachEntity(entity);
        // Runs after the base class has tracked the entity and gives the card a reference to this
        // DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a row where this entity's columns start at a later
        // index. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ItemPatternCard readEntity(Cursor cursor, int offset) {
        // Title is read without a null check because its column is NOT NULL. For myId and type,
        // SQL NULL becomes null.
        ItemPatternCard entity = new ItemPatternCard( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myId
            cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemPatternCard entity, int offset) {
        // Refreshes an existing entity in place from the row instead of building a new one.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ItemPatternCard entity, long rowId) {
        // Stores SQLite's row id as the key. For an INTEGER PRIMARY KEY table the row id is the
        // _id value, so a card inserted with a null key and assigned row 7 gets 7 written back.
        entity.setMyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ItemPatternCard entity) {
        // A null entity yields a null key rather than an exception, unlike hasKey, which calls
        // getMyId directly.
        if(entity != null) {
            return entity.getMyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemPatternCard entity) {
        return entity.getMyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "patternCards" to-many relationship of ItemPatternType. */
    public List<ItemPatternCard> _queryItemPatternType_PatternCards(String type) {
        // Only the build is synchronized, so two threads calling at the same moment create one
        // shared query.
        synchronized (this) {
            if (itemPatternType_PatternCardsQuery == null) {
                QueryBuilder<ItemPatternCard> queryBuilder = queryBuilder();
                // The null here is a placeholder at parameter index 0, filled by setParameter(0,
                // type) on each call.
                queryBuilder.where(Properties.Type.eq(null));
                itemPatternType_PatternCardsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting the
        // parameter does not change what other threads' calls see. For type "A" the result is
        // every card whose TYPE column equals "A".
        Query<ItemPatternCard> query = itemPatternType_PatternCardsQuery.forCurrentThread();
        query.setParameter(0, type);
        return query.list();
    }

}
