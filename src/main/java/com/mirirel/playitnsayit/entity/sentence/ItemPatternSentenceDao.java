/*
 * Maps ItemPatternSentence objects to rows of ITEM_PATTERN_SENTENCE for greenDAO, with an
 * autoincrement key, a required sentence and voice, and an optional card title. The bind and read
 * methods share one fixed column order, given by the ordinals in Properties, so any column change
 * must be made in all of them and in createTable together. A unique index on sentence plus card
 * title rejects a repeated sentence within one card. A cached query lists the sentences whose card
 * title equals a given value.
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
 * DAO for table "ITEM_PATTERN_SENTENCE".
*/
public class ItemPatternSentenceDao extends AbstractDao<ItemPatternSentence, Long> {

    public static final String TABLENAME = "ITEM_PATTERN_SENTENCE";

    /**
     * Properties of entity ItemPatternSentence.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the positions that bindValues and readEntity use. Statement binding
         * starts at 1, so ordinal n binds at n + 1.
         */
        public final static Property MyId = new Property(0, Long.class, "myId", true, "_id");
        public final static Property Sentence = new Property(1, String.class, "sentence", false, "SENTENCE");
        public final static Property CardTitle = new Property(2, String.class, "cardTitle", false, "CARD_TITLE");
        public final static Property Voice = new Property(3, String.class, "voice", false, "VOICE");
    }

    /**
     * Built lazily on first use under synchronized (this) and then shared by all later calls.
     */
    private Query<ItemPatternSentence> itemPatternCard_AllSentencesQuery;

    public ItemPatternSentenceDao(DaoConfig config) {
        super(config);
    }
    
    public ItemPatternSentenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. In the unique index,
        // rows with a NULL CARD_TITLE are not deduplicated, because SQLite treats NULLs as
        // distinct there.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_PATTERN_SENTENCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: myId
                "\"SENTENCE\" TEXT NOT NULL ," + // 1: sentence
                "\"CARD_TITLE\" TEXT," + // 2: cardTitle
                "\"VOICE\" TEXT NOT NULL );"); // 3: voice
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ITEM_PATTERN_SENTENCE_SENTENCE_CARD_TITLE ON \"ITEM_PATTERN_SENTENCE\"" +
                " (\"SENTENCE\" ASC,\"CARD_TITLE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_PATTERN_SENTENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemPatternSentence entity) {
        // Clears bindings so that a null myId or cardTitle is written as NULL rather than as a
        // value left from the previous entity.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
        // getSentence replaces typographic apostrophes, so the converted text is what gets stored
        // and what the unique index compares.
        stmt.bindString(2, entity.getSentence());
 
        // A null card title stays unbound and is stored as NULL.
        String cardTitle = entity.getCardTitle();
        if (cardTitle != null) {
            stmt.bindString(3, cardTitle);
        }
        // Voice is bound without a null check, matching its NOT NULL column.
        stmt.bindString(4, entity.getVoice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemPatternSentence entity) {
        // Mirrors the DatabaseStatement version for the raw Android statement; the two must bind
        // the same positions.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
        stmt.bindString(2, entity.getSentence());
 
        String cardTitle = entity.getCardTitle();
        if (cardTitle != null) {
            stmt.bindString(3, cardTitle);
        }
        stmt.bindString(4, entity.getVoice());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the given offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ItemPatternSentence readEntity(Cursor cursor, int offset) {
        // The four values go in column order to the four-argument constructor. Only CARD_TITLE is
        // checked for NULL, since the other text columns are NOT NULL.
        ItemPatternSentence entity = new ItemPatternSentence( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myId
            cursor.getString(offset + 1), // sentence
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardTitle
            cursor.getString(offset + 3) // voice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemPatternSentence entity, int offset) {
        // The sentence and voice setters fire notifyPropertyChanged, so a bound view refreshes
        // when the entity is reloaded in place.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSentence(cursor.getString(offset + 1));
        entity.setCardTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVoice(cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ItemPatternSentence entity, long rowId) {
        // With an INTEGER PRIMARY KEY the row id equals _id. If the largest id ever used is 12, an
        // insert with a null key writes 13 back into the entity.
        entity.setMyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ItemPatternSentence entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getMyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemPatternSentence entity) {
        // Returns true once an id is set, whether by the caller or by updateKeyAfterInsert; a null
        // entity throws here.
        return entity.getMyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "allSentences" to-many relationship of ItemPatternCard. */
    public List<ItemPatternSentence> _queryItemPatternCard_AllSentences(String cardTitle) {
        // Only the build is synchronized, so concurrent first calls still create a single shared
        // query.
        synchronized (this) {
            if (itemPatternCard_AllSentencesQuery == null) {
                QueryBuilder<ItemPatternSentence> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter index 0, replaced by the card title on
                // every call.
                queryBuilder.where(Properties.CardTitle.eq(null));
                itemPatternCard_AllSentencesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so the parameter set
        // next does not leak into other threads' calls.
        Query<ItemPatternSentence> query = itemPatternCard_AllSentencesQuery.forCurrentThread();
        // For cardTitle "Greetings" the list holds every sentence row whose CARD_TITLE equals
        // "Greetings".
        query.setParameter(0, cardTitle);
        return query.list();
    }

}
