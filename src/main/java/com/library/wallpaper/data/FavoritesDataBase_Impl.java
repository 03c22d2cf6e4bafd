package com.library.wallpaper.data;

import D3.o_2;

import G3.d_2;

import favorites.TokenProvider;
import favorites.TokenProviderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x3.E_2;
import x3.e_2;
import x3.y_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDataBase_Impl extends FavoritesDataBase {
  public volatile TokenProvider _favoritesDao;

  @Override
  public d_2 p(e_2 config) {
    // The identity string passed at the end of this constructor must equal the one inserted into
    // room_master_table below. Change both together.
    final E_2 _openCallback = new E_2(config, new E_2.b_2(1) {
      @Override
      public void a(G3.c_2 db) {
        // These columns must stay in step with the expected columns built in g, or validation
        // fails.
        db.F("CREATE TABLE IF NOT EXISTS `fav` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6eaad017496739139ab00c0e0afefa4')");
      }

      @Override
      public void b(G3.c_2 db) {
        // The table is dropped before the callbacks run. A null list j means nobody is notified.
        db.F("DROP TABLE IF EXISTS `fav`");
        final List<y_2.b_2> _callbacks = FavoritesDataBase_Impl.this.j;
        if (_callbacks != null) {
          // The size is read once, so the loop does not see callbacks added during it.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).d(db);
          }
        }
      }

      @Override
      public void c(G3.c_2 _db) {
        final List<y_2.b_2> _callbacks = FavoritesDataBase_Impl.this.j;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void d(G3.c_2 _db) {
        // a is set first, so L and the callbacks run only after it refers to this connection.
        FavoritesDataBase_Impl.this.a = _db;
        FavoritesDataBase_Impl.this.L(_db);
        final List<y_2.b_2> _callbacks = FavoritesDataBase_Impl.this.j;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).f(_db);
          }
        }
      }

      @Override
      public void e(G3.c_2 db) {
      }

      @Override
      public void f(G3.c_2 _db) {
        D3.b_2.c(_db);
      }

      @Override
      public E_2.c_2 g(G3.c_2 _db) {
        final HashMap<String, o_2.a_2> _columnsFav = new HashMap<String, o_2.a_2>(2);
        // The fourth argument is 1 only for id, matching PRIMARY KEY(`id`). The third argument is
        // true for both columns, matching NOT NULL.
        _columnsFav.put("id", new o_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFav.put("imageUrl", new o_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        final o_2 _infoFav = new o_2("fav", _columnsFav, new HashSet<>(0), new HashSet<>(0));
        final o_2 _existingFav = o_2.b(_db, "fav");
        // On a mismatch the message lists both the expected and the found layout, so the differing
        // column can be read from it.
        if (!_infoFav.equals(_existingFav)) {
          return new E_2.c_2(false, "fav(com.library.wallpaper.data.local.EFavorite).\n"
                  + " Expected:\n" + _infoFav + "\n"
                  + " Found:\n" + _existingFav);
        }
        return new E_2.c_2(true, null);
      }
    }, "b6eaad017496739139ab00c0e0afefa4", "a4867158defa5a35905763671d90817f");
    // Uses config.a and config.b with the open callback above. config.c builds the returned
    // helper.
    final d_2.b_2 _sqliteConfig = d_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final d_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.c_2 n() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table must be listed here. This database has only fav, with no shadow tables or views.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "fav");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> C() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is paired with the converters it declares it needs.
    _typeConvertersMap.put(TokenProvider.class, TokenProviderImpl.getRequiredConverters());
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
  public TokenProvider getFavoritesDao() {
    // Double-checked locking on a volatile field, so at most one TokenProviderImpl is created per
    // database.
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
