/*
 * Sets up Room storage for two tables. screen_table is keyed by a text telNo and default_table by
 * an integer id, and both hold a backgroundPath and an isVideo column. createOpenHelper wraps a
 * delegate that creates, drops, validates and opens the schema at version 4 in a RoomOpenHelper,
 * then passes that callback to the SQLite helper factory from the configuration. On open, the
 * delegate records the database and starts the invalidation tracker, which
 * createInvalidationTracker sets to watch both tables. The two DAO accessors each build their
 * implementation lazily, at most once per database object, and pass this database to it.
 */
package com.gitlab.dorrario.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.BackgroundDao;
import app.storage.BackgroundDaoImpl;
import app.storage.RoomObjectDao;
import app.storage.RoomObjectDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenDatabase_Impl extends ScreenDatabase {
  // Volatile so that the unlocked first read in roomObjectDao sees a fully built DAO published by
  // another thread.
  public volatile RoomObjectDao _screenDao;

  public volatile BackgroundDao _defaultDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version that RoomOpenHelper compares with the file's version to choose
    // between creating, migrating or resetting. The first hash string after the delegate must
    // equal the one createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screen_table` (`telNo` TEXT NOT NULL, `backgroundPath` TEXT NOT NULL, `isVideo` INTEGER NOT NULL, PRIMARY KEY(`telNo`))");
        // Each table gets a unique index on its key column, and onValidateSchema expects exactly
        // these index names and columns. Renaming one here but not there makes validation fail
        // whenever it runs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_screen_table_telNo` ON `screen_table` (`telNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_table` (`id` INTEGER NOT NULL, `backgroundPath` TEXT NOT NULL, `isVideo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_default_table_id` ON `default_table` (`id`)");
        // Room keeps the identity hash in row 42 of room_master_table and checks it on open
        // against the hash given to RoomOpenHelper, so the two literals must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b30998003ea32fd160b8ea80616bbf38')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; each registered callback is then told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `screen_table`");
        _db.execSQL("DROP TABLE IF EXISTS `default_table`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the base class and sets up change tracking on it before any
        // user callback receives the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected screen_table. In each Column the third argument is not-null, the
        // fourth is the primary-key position (1 for telNo, 0 for the others), and the last marks
        // the column as coming from the entity.
        final HashMap<String, TableInfo.Column> _columnsscreenTable = new HashMap<String, TableInfo.Column>(3);
        _columnsscreenTable.put("telNo", new TableInfo.Column("telNo", "TEXT", true, 1, null, 1));
        _columnsscreenTable.put("backgroundPath", new TableInfo.Column("backgroundPath", "TEXT", true, 0, null, 1));
        _columnsscreenTable.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysscreenTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesscreenTable = new HashSet<TableInfo.Index>(1);
        _indicesscreenTable.add(new TableInfo.Index("index_screen_table_telNo", true, Arrays.asList("telNo"), Arrays.asList("ASC")));
        final TableInfo _infoscreenTable = new TableInfo("screen_table", _columnsscreenTable, _foreignKeysscreenTable, _indicesscreenTable);
        final TableInfo _existingscreenTable = TableInfo.read(_db, "screen_table");
        // Any difference in columns, indices or foreign keys fails with the expected and found
        // layouts. screen_table is checked first, so a mismatch there is reported without
        // default_table being examined.
        if (! _infoscreenTable.equals(_existingscreenTable)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_table(com.gitlab.dorrario.objects.RoomObject).\n"
                  + " Expected:\n" + _infoscreenTable + "\n"
                  + " Found:\n" + _existingscreenTable);
        }
        // Same check for default_table, where the integer id holds primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsdefaultTable = new HashMap<String, TableInfo.Column>(3);
        _columnsdefaultTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsdefaultTable.put("backgroundPath", new TableInfo.Column("backgroundPath", "TEXT", true, 0, null, 1));
        _columnsdefaultTable.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysdefaultTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesdefaultTable = new HashSet<TableInfo.Index>(1);
        _indicesdefaultTable.add(new TableInfo.Index("index_default_table_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infodefaultTable = new TableInfo("default_table", _columnsdefaultTable, _foreignKeysdefaultTable, _indicesdefaultTable);
        final TableInfo _existingdefaultTable = TableInfo.read(_db, "default_table");
        if (! _infodefaultTable.equals(_existingdefaultTable)) {
          return new RoomOpenHelper.ValidationResult(false, "default_table(app.entities.Background).\n"
                  + " Expected:\n" + _infodefaultTable + "\n"
                  + " Found:\n" + _existingdefaultTable);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b30998003ea32fd160b8ea80616bbf38", "814827b9d0fd0f03435902dc2e8ee1ab");
    // The helper opens the database under the configured name and routes its lifecycle events
    // through the Room callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only the two entity
    // tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "screen_table","default_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to match each DAO interface with the type converters its implementation
    // declares.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomObjectDao.class, RoomObjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list from getAutoMigrations are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // The false flag tells the base class that there are no foreign keys to deal with while it
    // deletes every row from both tables.
    super.performClear(false, "screen_table", "default_table");
  }

  @Override
  public RoomObjectDao roomObjectDao() {
    // Double-checked locking. The unlocked read returns a cached DAO cheaply, and the second null
    // check under the lock stops two threads from each creating one.
    if (_screenDao != null) {
      return _screenDao;
    } else {
      synchronized(this) {
        if(_screenDao == null) {
          _screenDao = new RoomObjectDaoImpl(this);
        }
        return _screenDao;
      }
    }
  }

  @Override
  public BackgroundDao backgroundDao() {
    // Same lazy, create-once pattern as roomObjectDao, under the same lock on this database.
    if (_defaultDao != null) {
      return _defaultDao;
    } else {
      synchronized(this) {
        if(_defaultDao == null) {
          _defaultDao = new BackgroundDaoImpl(this);
        }
        return _defaultDao;
      }
    }
  }
}
