/*
 * Room implementation of a database with one table, package_table, keyed by package name and
 * tracking a name, an optional last time and a total. createOpenDelegate returns the callbacks
 * Room runs against a raw SQLiteConnection to create, drop, validate and open the schema. The
 * table name also drives the invalidation tracker and clearAllTables, and getPackageDao lazily
 * builds one DAO.
 */
package com.selvevik.securemessaging.communication.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import dao.MessageDao;
import dao.MessageDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackageDatabase_Impl extends PackageDatabase {
  // Cached DAO, read without a lock first in getPackageDao, hence volatile.
  public volatile MessageDao _packageDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first hash must match the identity hash inserted into
    // room_master_table in createAllTables.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "e4366725e605618d993aa479a047addd", "4d93bf7dc3f43eee9449e43e217a2a0f") {
      @Override
      public void createAllTables(SQLiteConnection _db) {
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `package_table` (`package_name` TEXT NOT NULL, `name` TEXT NOT NULL, `last_time` INTEGER, `total` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4366725e605618d993aa479a047addd')");
      }

      @Override
      public void dropAllTables(SQLiteConnection _db) {
        // Only drops the table; no callbacks are notified here.
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `package_table`");
      }

      @Override
      public void onCreate(SQLiteConnection _db) {
      }

      @Override
      public void onOpen(SQLiteConnection _db) {
        // Initializes the invalidation tracker on this connection so it can watch package_table.
        PackageDatabase_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(SQLiteConnection _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
        // Capacity 4 matches the four columns of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPackageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPackageTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
        _columnsPackageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // last_time is the only nullable column, so its not-null flag is false, matching INTEGER
        // without NOT NULL in createAllTables; package_name above is key position 1.
        _columnsPackageTable.put("last_time", new TableInfo.Column("last_time", "INTEGER", false, 0, null, 1));
        _columnsPackageTable.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        final TableInfo _infoPackageTable = new TableInfo("package_table", _columnsPackageTable, new HashSet<>(0), new HashSet<>(0));
        final TableInfo _existingPackageTable = TableInfo.read(_db, "package_table");
        // Returns invalid with both layouts in the message, for example if total were nullable on
        // disk.
        if (!_infoPackageTable.equals(_existingPackageTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "package_table(com.selvevik.securemessaging.communication.data.local.PackageEntity).\n"
                  + " Expected:\n" + _infoPackageTable + "\n"
                  + " Found:\n" + _existingPackageTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only package_table, with no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "package_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public void clearAllTables() {
    // false means no foreign keys need handling while clearing package_table.
    super.performClear(false, "package_table");
  }

  @Override
  public MessageDao getPackageDao() {
    // Double-checked locking: a second null check under the lock keeps racing threads from
    // creating two MessageDaoImpl instances.
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new MessageDaoImpl(this);
        }
        return _packageDao;
      }
    }
  }
}
