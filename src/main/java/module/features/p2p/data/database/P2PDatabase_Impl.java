/*
 * Room database implementation with a single Bank table and one lazily created DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1, and it notifies any registered callbacks in mCallbacks on create, open and
 * destructive migration. The invalidation tracker watches Bank so that observers learn about
 * writes to it. clearAllTables empties Bank inside a transaction, then checkpoints and vacuums the
 * file.
 */
package module.features.p2p.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import module.features.p2p.data.database.dao.P2PDao;
import module.features.p2p.data.database.dao.P2PDao_Impl;

public final class P2PDatabase_Impl extends P2PDatabase {
  /**
   * Cached DAO; it is volatile so that the unlocked first check in p2pDao() sees a fully built
   * instance that another thread published.
   */
  private volatile P2PDao _p2PDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to the Delegate is the schema version; the first hash passed at the end of this
    // call must equal the value that createAllTables writes into room_master_table, because Room
    // compares the stored hash against it when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and codeNumber is the sole primary key, so no two rows can
        // share a codeNumber; isHimbara is stored as an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bank` (`codeNumber` TEXT NOT NULL, `bankName` TEXT NOT NULL, `isHimbara` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `infoBoxMessage` TEXT NOT NULL, `minimumLength` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, PRIMARY KEY(`codeNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash, and INSERT OR REPLACE keeps it a single row even
        // if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a02d3a670f9977b19b65fc46f0b8cee')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Bank`");
        // Callbacks are notified only after Bank has been dropped, so they see the table already
        // gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the connection and prepares the invalidation tracker on it before any user
        // callbacks run, so those callbacks see an initialized database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations run; this schema declares no
        // FTS tables, which is why the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Builds the expected shape of Bank: the integer after the NOT NULL flag is the
        // primary-key position, which is 1 only for codeNumber and 0 for every other column, and
        // no column expects a default value.
        final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(8);
        _columnsBank.put("codeNumber", new TableInfo.Column("codeNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("isHimbara", new TableInfo.Column("isHimbara", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("infoBoxMessage", new TableInfo.Column("infoBoxMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("minimumLength", new TableInfo.Column("minimumLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("maximumLength", new TableInfo.Column("maximumLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBank = new TableInfo("Bank", _columnsBank, _foreignKeysBank, _indicesBank);
        // Reads the actual table from the file; any difference in columns, types, nullability, key
        // or indices fails validation, and the message shows the expected and found shapes side by
        // side.
        final TableInfo _existingBank = TableInfo.read(db, "Bank");
        if (!_infoBank.equals(_existingBank)) {
          return new RoomOpenHelper.ValidationResult(false, "Bank(module.features.p2p.data.database.entity.BankEntity).\n"
                  + " Expected:\n" + _infoBank + "\n"
                  + " Found:\n" + _existingBank);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a02d3a670f9977b19b65fc46f0b8cee", "c66b3aa6063cfa222d42b58c5956929a");
    // Opening the helper built from this configuration later drives the callback defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only Bank is tracked, so a write to Bank notifies that
    // table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bank");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, so the method must run on a
    // background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Bank`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they happen even if the delete fails; VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters it needs, so Room can check that each one is supplied
    // when the database is built.
    _typeConvertersMap.put(P2PDao.class, P2PDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, which matches the empty spec set returned just above.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public P2PDao p2pDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_p2PDao != null) {
      return _p2PDao;
    } else {
      synchronized(this) {
        if(_p2PDao == null) {
          _p2PDao = new P2PDao_Impl(this);
        }
        return _p2PDao;
      }
    }
  }
}
