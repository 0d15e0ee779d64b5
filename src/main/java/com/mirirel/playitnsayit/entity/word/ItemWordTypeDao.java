/*
 * Stores ItemWordType rows in ITEM_WORD_TYPE through greenDAO's AbstractDao, with the type's title
 * as the string primary key. Binding and reading use column 0 for the title and column 1 for the
 * icon. attachEntity passes on this DAO's session, so ItemWordType.getWordCards can later ask
 * ItemWordCardDao for the cards whose title matches.
 */
package com.mirirel.playitnsayit.entity.word;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mirirel.playitnsayit.entity.sentence.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ITEM_WORD_TYPE".
*/
public class ItemWordTypeDao extends AbstractDao<ItemWordType, String> {

    public static final String TABLENAME = "ITEM_WORD_TYPE";

    /**
     * Properties of entity ItemWordType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Marked as the primary key, so greenDAO looks types up and updates them by title.
         */
        public final static Property Title = new Property(0, String.class, "title", true, "TITLE");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
    }

    /**
     * Null when the one-argument constructor is used; attached types then cannot load their cards.
     */
    private DaoSession daoSession;


    public ItemWordTypeDao(DaoConfig config) {
        super(config);
    }
    
    public ItemWordTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The title is the primary key, so inserting or replacing a type of the same title
        // replaces its row.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_WORD_TYPE\" (" + //
                "\"TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: title
                "\"ICON\" TEXT);"); // 1: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_WORD_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemWordType entity) {
        // Clears old values so that a null icon is stored as NULL and not as a value left from an
        // earlier statement.
        stmt.clearBindings();
        // TITLE is NOT NULL, so a type must have its title before it is bound.
        stmt.bindString(1, entity.getTitle());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemWordType entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getTitle());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
    }

    @Override
    protected final void attachEntity(ItemWordType entity) {
        super.attachEntity(entity);
        // Gives each loaded or inserted type the session that getWordCards needs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No null check, because the primary key column cannot hold NULL.
        return cursor.getString(offset + 0);
    }    

    @Override
    public ItemWordType readEntity(Cursor cursor, int offset) {
        ItemWordType entity = new ItemWordType( //
            cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // icon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemWordType entity, int offset) {
        // Overwrites the fields of an existing instance, and the setters raise data-binding change
        // events.
        entity.setTitle(cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The SQLite row id is ignored, because the string title is both the key and what the cards
     * refer to.
     */
    @Override
    protected final String updateKeyAfterInsert(ItemWordType entity, long rowId) {
        // The key is the title, not the row id.
        return entity.getTitle();
    }
    
    @Override
    public String getKey(ItemWordType entity) {
        if(entity != null) {
            return entity.getTitle();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemWordType entity) {
        // Only types with a title can be stored or found by key.
        return entity.getTitle() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
