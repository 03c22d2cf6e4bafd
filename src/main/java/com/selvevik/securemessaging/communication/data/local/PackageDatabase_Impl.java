package com.selvevik.securemessaging.communication.data.local;

import D3.o_2;

import dao.MessageDao;
import dao.MessageDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x3.C_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackageDatabase_Impl extends PackageDatabase {
  public volatile MessageDao _packageDao;

  @Override
  public C_2 o() {
    // 1 is the schema version. The first string must equal the identity inserted into
    // room_master_table below.
    final C_2 _openCallback = new C_2(1, "e4366725e605618d993aa479a047addd", "4d479e78eba93bb8e1708a3077654a67") {
      @Override
      public void a(F3.b_2 _db) {
        // last_time is the only nullable column. It must stay so, to match false in the validation
        // map.
        F3.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `package_table` (`package_name` TEXT NOT NULL, `name` TEXT NOT NULL, `last_time` INTEGER, `total` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        F3.a_2.a(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        F3.a_2.a(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4366725e605618d993aa479a047addd')");
      }

      @Override
      public void b(F3.b_2 _db) {
        // Only package_table is dropped. Unlike the favorites database, no callbacks are notified
        // here.
        F3.a_2.a(_db, "DROP TABLE IF EXISTS `package_table`");
      }

      @Override
      public void f(F3.b_2 _db) {
      }

      @Override
      public void g(F3.b_2 _db) {
        // Called each time the database is opened.
        PackageDatabase_Impl.this.K(_db);
      }

      @Override
      public void h(F3.b_2 db) {
      }

      @Override
      public void i(F3.b_2 _db) {
        D3.b_2.b(_db);
      }

      @Override
      public C_2.a_2 j(F3.b_2 _db) {
        final HashMap<String, o_2.a_2> _columnsPackageTable = new HashMap<String, o_2.a_2>(4);
        // The third argument follows NOT NULL (false only for last_time). The fourth is 1 only for
        // the primary key package_name.
        _columnsPackageTable.put("package_name", new o_2.a_2("package_name", "TEXT", true, 1, null, 1));
        _columnsPackageTable.put("name", new o_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPackageTable.put("last_time", new o_2.a_2("last_time", "INTEGER", false, 0, null, 1));
        _columnsPackageTable.put("total", new o_2.a_2("total", "INTEGER", true, 0, null, 1));
        final o_2 _infoPackageTable = new o_2("package_table", _columnsPackageTable, new HashSet<>(0), new HashSet<>(0));
        final o_2 _existingPackageTable = o_2.a(_db, "package_table");
        if (!_infoPackageTable.equals(_existingPackageTable)) {
          return new C_2.a_2(false, "package_table(com.selvevik.securemessaging.communication.data.local.PackageEntity).\n"
                  + " Expected:\n" + _infoPackageTable + "\n"
                  + " Found:\n" + _existingPackageTable);
        }
        return new C_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public androidx.room.c_2 n() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // package_table is the only table. There are no shadow tables or views.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "package_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> C() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is paired with the converters it declares it needs.
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set z() {
    // Empty, so there are no auto-migration specs.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List s(final Map autoMigrationSpecsMap) {
    // No auto-migrations, whatever map is passed in.
    return new ArrayList<>();
  }

  @Override
  public MessageDao getPackageDao() {
    // Double-checked locking on a volatile field, so at most one MessageDaoImpl is created per
    // database.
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
