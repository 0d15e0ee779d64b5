/*
 * Stores ItemWordCard rows in ITEM_WORD_CARD with a SQLite row id as the key, and answers the
 * lookup that gives an ItemWordType its cards. The binding and reading methods share one column
 * order: _id 0, icon 1, voice 2 and title 3. A unique index on voice and title keeps one row per
 * voice within each type. The cards query is built the first time it is needed and then reused,
 * with a per-thread copy for each call.
 */
package com.mirirel.playitnsayit.entity.word;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mirirel.playitnsayit.entity.sentence.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ITEM_WORD_CARD".
*/
public class ItemWordCardDao extends AbstractDao<ItemWordCard, Long> {

    public static final String TABLENAME = "ITEM_WORD_CARD";

    /**
     * Properties of entity ItemWordCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key; the ordinals give the cursor offsets used by
         * readEntity.
         */
        public final static Property MyId = new Property(0, Long.class, "myId", true, "_id");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Voice = new Property(2, String.class, "voice", false, "VOICE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    }

    /**
     * Built lazily under the DAO's lock and shared by all threads; each call works on a copy for
     * its own thread.
     */
    private Query<ItemWordCard> itemWordType_WordCardsQuery;

    public ItemWordCardDao(DaoConfig config) {
        super(config);
    }
    
    public ItemWordCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the index, so creating with ifNotExists does not fail when the
        // index is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on voice and type title makes inserting or replacing the same card of
        // the same type replace its row.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_WORD_CARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: myId
                "\"ICON\" TEXT," + // 1: icon
                "\"VOICE\" TEXT NOT NULL ," + // 2: voice
                "\"TITLE\" TEXT);"); // 3: title
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ITEM_WORD_CARD_VOICE_TITLE ON \"ITEM_WORD_CARD\"" +
                " (\"VOICE\" ASC,\"TITLE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_WORD_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemWordCard entity) {
        // After clearBindings every slot is NULL, so skipping a null myId leaves _id NULL and
        // SQLite picks a new row id on insert.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        // Bound unconditionally because VOICE is NOT NULL.
        stmt.bindString(3, entity.getVoice());
 
        // A null title stores NULL, and such a card is never returned by the title lookup below.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemWordCard entity) {
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        stmt.bindString(3, entity.getVoice());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0, which getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ItemWordCard readEntity(Cursor cursor, int offset) {
        ItemWordCard entity = new ItemWordCard( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.getString(offset + 2), // voice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemWordCard entity, int offset) {
        // Refreshes an existing card in place; each setter notifies bound views.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVoice(cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Writes the new row id back into the card so later update and delete calls can find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ItemWordCard entity, long rowId) {
        entity.setMyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ItemWordCard entity) {
        if(entity != null) {
            return entity.getMyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemWordCard entity) {
        // A card counts as unsaved while myId is null.
        return entity.getMyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates are made by _id.
        return true;
    }
    
    /** Internal query to resolve the "wordCards" to-many relationship of ItemWordType. */
    public List<ItemWordCard> _queryItemWordType_WordCards(String title) {
        // Locking on the DAO makes concurrent first calls build the shared query only once.
        synchronized (this) {
            if (itemWordType_WordCardsQuery == null) {
                QueryBuilder<ItemWordCard> queryBuilder = queryBuilder();
                // The null is only a parameter slot: each call replaces parameter 0 with the type
                // title.
                queryBuilder.where(Properties.Title.eq(null));
                itemWordType_WordCardsQuery = queryBuilder.build();
            }
        }
        // The built query is not shared between threads, so each thread gets its own instance
        // before the parameter is set.
        Query<ItemWordCard> query = itemWordType_WordCardsQuery.forCurrentThread();
        query.setParameter(0, title);
        // For example, the title "Animals" returns every row whose TITLE equals "Animals", and an
        // empty list when no card matches.
        return query.list();
    }

}
