/*
 * Supplies the concrete database behind ControllerRoom: it creates, checks and clears the three
 * tables and builds one DAO of each kind on demand. createOpenHelper plugs a RoomOpenHelper
 * delegate into the SQLite helper factory from the configuration. That delegate creates tables on
 * a new database, drops them for a destructive fallback, and compares the live schema with the
 * expected one after a migration. On open it stores the database and starts invalidation tracking
 * before any builder callbacks run. createInvalidationTracker names the same three tables, so
 * observers hear about writes to them.
 */
package com.cyrezo.mwallet.controller;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wallet.data.local.EmoneyData;
import app.wallet.data.local.EmoneyData_Dao_Impl;
import app.wallet.data.local.ImageData;
import app.wallet.data.local.ImageData_Dao_Impl;
import app.wallet.data.local.PathData;
import app.wallet.data.local.PathData_Dao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ControllerRoom_Impl extends ControllerRoom {

    /**
     * These DAOs are created lazily. Each field is volatile so the unlocked null check in its
     * getter sees a fully constructed object.
     */
    private volatile PathData.Dao pathDao;

    private volatile ImageData.Dao imageDao;

    private volatile EmoneyData.Dao emoneyDao;

    /**
     * Room calls this while building the database. RoomOpenHelper wraps the delegate below and
     * compares the hash stored in room_master_table with the first of the two strings passed after
     * it. The configured factory then creates the SQLite helper under the configured database
     * name.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version is 3. A table change must be made both in the CREATE statements of
        // createAllTables and in the expected TableInfo built in validateMigration, or that check
        // fails.
        final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // keys carries the unique index created next, so a second row with the same
                // non-NULL keys value violates the constraint. SQLite's unique indexes still allow
                // several NULL keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ENTITY_PATH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keys` TEXT, `values` TEXT)");
                // This statement has no IF NOT EXISTS. The delegate runs these statements on a new
                // database or after dropAllTables, and dropping a table also drops its indexes.
                db.execSQL("CREATE UNIQUE INDEX `index_ENTITY_PATH_keys` ON `ENTITY_PATH` (`keys`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ENTITY_IMAGE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `thumbnail` TEXT, `bank_code` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX `index_ENTITY_IMAGE_bank_code` ON `ENTITY_IMAGE` (`bank_code`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ENTITY_EMONEY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bank_id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `cardbin` TEXT, `imageUrl` TEXT, `bank_code` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX `index_ENTITY_EMONEY_cardbin` ON `ENTITY_EMONEY` (`cardbin`)");
                // room_master_table keeps the schema identity hash in row 42. On open, Room
                // compares it with the hash given to RoomOpenHelper to detect a schema that
                // changed without a version change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb0a5f4e2bf95f7ad1f1f146650195f3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped, and their indexes go with them.
                // room_master_table stays, and createAllTables overwrites its hash through INSERT
                // OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `ENTITY_PATH`");
                db.execSQL("DROP TABLE IF EXISTS `ENTITY_IMAGE`");
                db.execSQL("DROP TABLE IF EXISTS `ENTITY_EMONEY`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The list holds callbacks added on the Room builder. When it is null, nothing
                // runs.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Order matters here: the database is stored first, then
                // internalInitInvalidationTracker(db) runs, then each callback's onOpen(db), so
                // callbacks run after that setup.
                mDatabase = db;
                ControllerRoom_Impl.this.internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers Room keeps. None of the three tables
                // here is a full-text-search table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Expected schema for ENTITY_PATH. The TableInfo.Column arguments are name, type
                // affinity, the NOT NULL flag, and primary-key position (1 for the single-column
                // key id, 0 for the other columns).
                final HashMap<String, TableInfo.Column> _columnsENTITY_PATH = new HashMap<String, TableInfo.Column>(3);
                _columnsENTITY_PATH.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsENTITY_PATH.put("keys", new TableInfo.Column("keys", "TEXT", false, 0));
                _columnsENTITY_PATH.put("values", new TableInfo.Column("values", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysENTITY_PATH = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesENTITY_PATH = new HashSet<TableInfo.Index>(1);
                _indicesENTITY_PATH.add(new TableInfo.Index("index_ENTITY_PATH_keys", true, Arrays.asList("keys")));
                final TableInfo _infoENTITY_PATH = new TableInfo("ENTITY_PATH", _columnsENTITY_PATH, _foreignKeysENTITY_PATH, _indicesENTITY_PATH);
                // TableInfo.read inspects the live table. equals compares columns, foreign keys
                // and indices, so a missing unique index fails just as a wrong column does.
                final TableInfo _existingENTITY_PATH = TableInfo.read(db, "ENTITY_PATH");
                if (!_infoENTITY_PATH.equals(_existingENTITY_PATH)) {
                    // Throwing aborts the open. The message prints the expected and found schemas
                    // one after the other so they can be compared.
                    throw new IllegalStateException("Migration didn't properly handle ENTITY_PATH(com.cyrezo.mwallet.model.ModelCommon.ContentUrl).\n"
                            + " Expected:\n" + _infoENTITY_PATH + "\n"
                            + " Found:\n" + _existingENTITY_PATH);
                }
                final HashMap<String, TableInfo.Column> _columnsENTITY_IMAGE = new HashMap<String, TableInfo.Column>(4);
                _columnsENTITY_IMAGE.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsENTITY_IMAGE.put("image", new TableInfo.Column("image", "TEXT", false, 0));
                _columnsENTITY_IMAGE.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
                _columnsENTITY_IMAGE.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysENTITY_IMAGE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesENTITY_IMAGE = new HashSet<TableInfo.Index>(1);
                _indicesENTITY_IMAGE.add(new TableInfo.Index("index_ENTITY_IMAGE_bank_code", true, Arrays.asList("bank_code")));
                final TableInfo _infoENTITY_IMAGE = new TableInfo("ENTITY_IMAGE", _columnsENTITY_IMAGE, _foreignKeysENTITY_IMAGE, _indicesENTITY_IMAGE);
                final TableInfo _existingENTITY_IMAGE = TableInfo.read(db, "ENTITY_IMAGE");
                if (!_infoENTITY_IMAGE.equals(_existingENTITY_IMAGE)) {
                    throw new IllegalStateException("Migration didn't properly handle ENTITY_IMAGE(com.cyrezo.mwallet.model.ModelCommon.ImageUrl).\n"
                            + " Expected:\n" + _infoENTITY_IMAGE + "\n"
                            + " Found:\n" + _existingENTITY_IMAGE);
                }
                final HashMap<String, TableInfo.Column> _columnsENTITY_EMONEY = new HashMap<String, TableInfo.Column>(7);
                _columnsENTITY_EMONEY.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                // bank_id is the only non-key column flagged NOT NULL, matching INTEGER NOT NULL
                // in its CREATE statement. A mismatch in this flag alone fails validation.
                _columnsENTITY_EMONEY.put("bank_id", new TableInfo.Column("bank_id", "INTEGER", true, 0));
                _columnsENTITY_EMONEY.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsENTITY_EMONEY.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsENTITY_EMONEY.put("cardbin", new TableInfo.Column("cardbin", "TEXT", false, 0));
                _columnsENTITY_EMONEY.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
                _columnsENTITY_EMONEY.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysENTITY_EMONEY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesENTITY_EMONEY = new HashSet<TableInfo.Index>(1);
                _indicesENTITY_EMONEY.add(new TableInfo.Index("index_ENTITY_EMONEY_cardbin", true, Arrays.asList("cardbin")));
                final TableInfo _infoENTITY_EMONEY = new TableInfo("ENTITY_EMONEY", _columnsENTITY_EMONEY, _foreignKeysENTITY_EMONEY, _indicesENTITY_EMONEY);
                final TableInfo _existingENTITY_EMONEY = TableInfo.read(db, "ENTITY_EMONEY");
                if (!_infoENTITY_EMONEY.equals(_existingENTITY_EMONEY)) {
                    throw new IllegalStateException("Migration didn't properly handle ENTITY_EMONEY(com.cyrezo.mwallet.model.ModelCommon.ElectronicMoneyVendor).\n"
                            + " Expected:\n" + _infoENTITY_EMONEY + "\n"
                            + " Found:\n" + _existingENTITY_EMONEY);
                }
            }
        }, "cb0a5f4e2bf95f7ad1f1f146650195f3", "92333c84dd1f6ac26e5b00feedd02a02");
        // The helper configuration carries the context, the database name from the builder
        // ("WalletDB" here), and the RoomOpenHelper built above.
        final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no full-text-search shadow tables and no views, so both maps are empty and
        // only writes to the three named tables trigger invalidation.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ENTITY_PATH","ENTITY_IMAGE","ENTITY_EMONEY");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction. Either every table is emptied, or, if one
            // DELETE throws, the transaction is not marked successful and none of the deletes is
            // committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ENTITY_PATH`");
            _db.execSQL("DELETE FROM `ENTITY_IMAGE`");
            _db.execSQL("DELETE FROM `ENTITY_EMONEY`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full write-ahead-log checkpoint runs before VACUUM. VACUUM runs only when no
            // transaction is still open on this connection, because SQLite refuses to vacuum
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PathData.Dao pathDao() {
        // Double-checked creation. The first read skips the lock once the DAO exists, and the
        // second read, under this database's lock, ensures only one DAO is built when two threads
        // arrive together.
        if (pathDao != null) {
            return pathDao;
        } else {
            synchronized(this) {
                if(pathDao == null) {
                    pathDao = new PathData_Dao_Impl(ControllerRoom_Impl.this);
                }
                return pathDao;
            }
        }
    }

    @Override
    public ImageData.Dao imageDao() {
        // Uses the same lazy, locked creation as pathDao(), sharing the same lock.
        if (imageDao != null) {
            return imageDao;
        } else {
            synchronized(this) {
                if(imageDao == null) {
                    imageDao = new ImageData_Dao_Impl(ControllerRoom_Impl.this);
                }
                return imageDao;
            }
        }
    }

    @Override
    public EmoneyData.Dao emoneyDao() {
        // Uses the same lazy, locked creation as pathDao(), sharing the same lock.
        if (emoneyDao != null) {
            return emoneyDao;
        } else {
            synchronized(this) {
                if(emoneyDao == null) {
                    emoneyDao = new EmoneyData_Dao_Impl(ControllerRoom_Impl.this);
                }
                return emoneyDao;
            }
        }
    }
}
