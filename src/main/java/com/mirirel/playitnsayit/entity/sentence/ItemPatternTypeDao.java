/*
 * Stores ItemPatternType rows in the ITEM_PATTERN_TYPE table through greenDAO's AbstractDao, keyed
 * by the type's title string rather than a row id. The binding, reading and key methods all use
 * the same column order, with title at 0 and animation at 1. attachEntity hands each loaded type
 * the session this DAO was built with, which is what lets ItemPatternType.getPatternCards look up
 * its cards later.
 */
package com.mirirel.playitnsayit.entity.sentence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ITEM_PATTERN_TYPE".
*/
public class ItemPatternTypeDao extends AbstractDao<ItemPatternType, String> {

    public static final String TABLENAME = "ITEM_PATTERN_TYPE";

    /**
     * Properties of entity ItemPatternType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal of each Property matches its column position, so Title is read at cursor
         * offset + 0 and Animation at offset + 1.
         */
        public final static Property Title = new Property(0, String.class, "title", true, "TITLE");
        public final static Property Animation = new Property(1, String.class, "animation", false, "ANIMATION");
    }

    /**
     * Stays null when the one-argument constructor is used; attached types then throw from
     * getPatternCards.
     */
    private DaoSession daoSession;


    public ItemPatternTypeDao(DaoConfig config) {
        super(config);
    }
    
    public ItemPatternTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The title is the primary key, so inserting or replacing a type of the same title
        // replaces its row.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_PATTERN_TYPE\" (" + //
                "\"TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: title
                "\"ANIMATION\" TEXT);"); // 1: animation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_PATTERN_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemPatternType entity) {
        // Clearing first leaves the animation parameter as SQL NULL when the animation is null, so
        // no value from an earlier row carries over.
        stmt.clearBindings();
        // The title is bound without a null check because TITLE is the NOT NULL primary key.
        stmt.bindString(1, entity.getTitle());
 
        String animation = entity.getAnimation();
        if (animation != null) {
            stmt.bindString(2, animation);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemPatternType entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getTitle());
 
        String animation = entity.getAnimation();
        if (animation != null) {
            stmt.bindString(2, animation);
        }
    }

    @Override
    protected final void attachEntity(ItemPatternType entity) {
        super.attachEntity(entity);
        // Without this call a type read from the table has no session and cannot resolve its
        // cards.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read straight from column 0, with no null check, because the title column can
        // never be NULL.
        return cursor.getString(offset + 0);
    }    

    @Override
    public ItemPatternType readEntity(Cursor cursor, int offset) {
        // A NULL animation stays null, while the title is read without a null check.
        ItemPatternType entity = new ItemPatternType( //
            cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // animation
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemPatternType entity, int offset) {
        // Fills an existing instance instead of creating one; each setter also raises a
        // data-binding change event.
        entity.setTitle(cursor.getString(offset + 0));
        entity.setAnimation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ItemPatternType entity, long rowId) {
        // The key is the title, not the row id.
        return entity.getTitle();
    }
    
    @Override
    public String getKey(ItemPatternType entity) {
        if(entity != null) {
            return entity.getTitle();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemPatternType entity) {
        // A type with a null title has no key, so it cannot be stored or looked up by key.
        return entity.getTitle() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls, which locate the row by its title.
        return true;
    }
    
}
