/*
 * Creates and opens the SQLite schema for five greenDAO entity tables and hands out sessions over
 * it. The static create and drop helpers call each DAO's own table statements in the same order.
 * OpenHelper runs the create path when the database is first made, and DevOpenHelper answers a
 * version increase by dropping and recreating every table. Constructing a DaoMaster registers the
 * five DAO classes so that newSession can build per-session DAOs from the shared config map.
 */
package com.mirirel.playitnsayit.entity.sentence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirirel.playitnsayit.entity.word.ItemWordCardDao;
import com.mirirel.playitnsayit.entity.word.ItemWordTypeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both helpers as the database version; raising it makes DevOpenHelper.onUpgrade
     * wipe and rebuild all five tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ItemPatternCardDao.createTable(db, ifNotExists);
        ItemPatternSentenceDao.createTable(db, ifNotExists);
        ItemPatternTypeDao.createTable(db, ifNotExists);
        ItemWordCardDao.createTable(db, ifNotExists);
        ItemWordTypeDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ItemPatternCardDao.dropTable(db, ifExists);
        ItemPatternSentenceDao.dropTable(db, ifExists);
        ItemPatternTypeDao.dropTable(db, ifExists);
        ItemWordCardDao.dropTable(db, ifExists);
        ItemWordTypeDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means plain CREATE TABLE, which suits onCreate because it runs only
            // for a new, empty database.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a table that is absent from the old schema from aborting the
            // upgrade. Every stored row is lost before onCreate rebuilds the empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Uses DevOpenHelper, so opening an existing file that has an older schema version erases
        // its data before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks up these five
     * entries by class, so leaving one out here breaks that lookup.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ItemPatternCardDao.class);
        registerDaoClass(ItemPatternSentenceDao.class);
        registerDaoClass(ItemPatternTypeDao.class);
        registerDaoClass(ItemWordCardDao.class);
        registerDaoClass(ItemWordTypeDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope: within this session, loading the same key twice returns the same cached
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
