package app.storage;

import G3.g_2;

import android.database.Cursor;

import gb.K_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mb.f_2;

import x3.F_2;
import x3.I_2;
import x3.d_2;
import x3.j_2;
import x3.y_2;

import D3.a_2;
import D3.b_2;

import app.entities.Background;

/**
 * Data access for default_table, whose columns are id, backgroundPath and isVideo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDaoImpl implements BackgroundDao {
  public final y_2 database;

  public final j_2 insertionAdapter;

  public final I_2 deleteAllAdapter;

  public final I_2 deleteByPathAdapter;

  public BackgroundDaoImpl(y_2 database) {
    this.database = database;
    this.insertionAdapter = new j_2(database) {
      @Override
      public String e() {
        // OR IGNORE drops a row whose key collides with an existing one, without error, so insert
        // never overwrites.
        return "INSERT OR IGNORE INTO `default_table` (`id`,`backgroundPath`,`isVideo`) VALUES (?,?,?)";
      }

      @Override
      public void j(g_2 statement, Object value) {
        bind(statement, (Background) value);
      }

      // Placeholders 1 to 3 follow the column order in the INSERT above. A null path is bound as
      // SQL NULL, not as a string.
      public void bind(g_2 statement, Background value) {
        statement.c(1, value.getId());
        if (value.getBackgroundPath() == null) {
          statement.g(2);
        } else {
          statement.w(2, value.getBackgroundPath());
        }
        // Stored as 1 or 0; getFirst reads any non-zero value back as true.
        final int _tmp = value.isVideo() ? 1 : 0;
        statement.c(3, _tmp);
      }
    };
    this.deleteAllAdapter = new I_2(database) {
      @Override
      public String e() {
        final String _query = "DELETE FROM default_table";
        return _query;
      }
    };
    this.deleteByPathAdapter = new I_2(database) {
      @Override
      public String e() {
        final String _query = "DELETE FROM default_table WHERE backgroundPath = ?";
        return _query;
      }
    };
  }

  // Empty, because every column maps to a plain int, string or 0/1 flag.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    this.database.g();
    // The statement is handed back in the outer finally, even when the delete throws.
    g_2 _stmt = deleteAllAdapter.b();
    try {
      this.database.h();
      try {
        _stmt.H();
        this.database.Q();
      } finally {
        this.database.q();
      }
    } finally {
      deleteAllAdapter.h(_stmt);
    }
  }

  @Override
  public Object insert(final Background background, f_2 continuation) {
    return d_2.c(this.database, true, new Callable<K_2>() {
      @Override
      public K_2 call() throws Exception {
        database.h();
        try {
          insertionAdapter.k(background);
          database.Q();
          return K_2.a;
        } finally {
          database.q();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPath(final String path, f_2 continuation) {
    return d_2.c(this.database, true, new Callable<K_2>() {
      @Override
      public K_2 call() throws Exception {
        g_2 _stmt = deleteByPathAdapter.b();
        // A null path is bound as SQL NULL. `=` never matches NULL, so nothing is deleted.
        if (path == null) {
          _stmt.g(1);
        } else {
          _stmt.w(1, path);
        }
        try {
          database.h();
          try {
            _stmt.H();
            database.Q();
            return K_2.a;
          } finally {
            database.q();
          }
        } finally {
          deleteByPathAdapter.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Background getFirst() {
    // There is no ORDER BY, so the query does not fix which row comes back.
    final String _sql = "SELECT * FROM default_table LIMIT 1";
    final F_2 _statement = F_2.a(_sql, 0);
    this.database.g();
    Background _result = null;
    final Cursor _cursor = b_2.g(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfBackgroundPath = a_2.e(_cursor, "backgroundPath");
      final int _cursorIndexOfIsVideo = a_2.e(_cursor, "isVideo");
      // An empty table leaves _result null, and null is what the caller receives.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        final boolean _tmpIsVideo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
        _tmpIsVideo = _tmp != 0;
        _result = new Background(_tmpId,_tmpBackgroundPath,_tmpIsVideo);
      }
      return _result;
    } finally {
      // Runs on every path, including when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM default_table COUNT";
    final F_2 _statement = F_2.a(_sql, 0);
    this.database.g();
    final Cursor _cursor = b_2.g(this.database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
