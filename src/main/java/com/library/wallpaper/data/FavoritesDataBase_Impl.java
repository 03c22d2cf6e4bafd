/*
 * Room implementation of the favorites database with one table, fav, keyed by id and holding an
 * image URL. createOpenHelper builds the callback Room uses to create, drop, validate and open the
 * schema, and hands it to the configured SQLite helper factory. The same table name feeds the
 * invalidation tracker and clearAllTables, and getFavoritesDao lazily builds a single DAO bound to
 * this database.
 */
package com.library.wallpaper.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import favorites.TokenProvider;
import favorites.TokenProviderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDataBase_Impl extends FavoritesDataBase {
  // Cached DAO; volatile so the unlocked first read in getFavoritesDao sees a fully published
  // instance.
  public volatile TokenProvider _favoritesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version; the first hash after the delegate must equal the
    // identity hash written into room_master_table below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must stay in step with the expected columns built in onValidateSchema, or validation
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fav` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records this schema's identity hash, which Room compares against on later opens
        // of the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6eaad017496739139ab00c0e0afefa4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before the callbacks run. A null mCallbacks means nobody is notified.
        db.execSQL("DROP TABLE IF EXISTS `fav`");
        final List<? extends RoomDatabase.Callback> _callbacks = FavoritesDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file; each registered callback is told in list
        // order.
        final List<? extends RoomDatabase.Callback> _callbacks = FavoritesDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the tracker init and the callbacks run only after it refers to this connection.
        FavoritesDataBase_Impl.this.mDatabase = _db;
        FavoritesDataBase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = FavoritesDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any Room FTS sync triggers before a migration starts.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFav = new HashMap<String, TableInfo.Column>(2);
        // The boolean is not-null and the next number is the primary-key position: id is 1, so it
        // alone forms the key, while imageUrl's 0 keeps it out of the key.
        _columnsFav.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFav.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        // The two empty sets mean the expected table has no foreign keys and no indices.
        final TableInfo _infoFav = new TableInfo("fav", _columnsFav, new HashSet<>(0), new HashSet<>(0));
        final TableInfo _existingFav = TableInfo.read(_db, "fav");
        // Any mismatch returns an invalid result whose message prints the expected and found
        // table, for example when imageUrl on disk is nullable.
        if (!_infoFav.equals(_existingFav)) {
          return new RoomOpenHelper.ValidationResult(false, "fav(com.library.wallpaper.data.local.EFavorite).\n"
                  + " Expected:\n" + _infoFav + "\n"
                  + " Found:\n" + _existingFav);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6eaad017496739139ab00c0e0afefa4", "a4867158defa5a35905763671d90817f");
    // Uses config.context and config.name with the open callback above. The config factory builds the returned
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only fav is tracked, with no shadow tables and no views, so changes to it are what
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to the converters its implementation reports; TokenProviderImpl supplies
    // that list.
    _typeConvertersMap.put(TokenProvider.class, TokenProviderImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    // No auto-migrations, matching the empty spec set above.
    return new ArrayList<>();
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to account for while clearing fav.
    super.performClear(false, "fav");
  }

  @Override
  public TokenProvider getFavoritesDao() {
    // Double-checked locking: the common path returns the cached DAO without a lock, and the
    // second null check under the lock stops two racing threads from each creating a
    // TokenProviderImpl.
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new TokenProviderImpl(this);
        }
        return _favoritesDao;
      }
    }
  }
}
