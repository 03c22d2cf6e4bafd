/*
 * Implements BackgroundDao over the Room table default_table, whose rows hold an integer id, a
 * nullable backgroundPath string and an isVideo flag stored as 0 or 1. The constructor prepares
 * one insertion adapter and two reusable delete statements against the given RoomDatabase. insert
 * and deleteByPath run through CoroutinesRoom as coroutine calls, while clear, getFirst and count
 * block on the caller's thread. Each write runs inside its own transaction, and each pooled
 * statement or query is released in a finally block.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.entities.Background;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDaoImpl implements BackgroundDao {
  // Every statement, query and transaction in this class runs against this one database.
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public final SharedSQLiteStatement deleteByPathAdapter;

  public BackgroundDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR IGNORE means a row that breaks a key or uniqueness constraint is skipped without
    // an error instead of throwing.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `default_table` (`id`,`backgroundPath`,`isVideo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (Background) value);
      }

      public void bind(SupportSQLiteStatement statement, Background value) {
        statement.bindLong(1, value.getId());
        if (value.getBackgroundPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBackgroundPath());
        }
        // isVideo is stored as an integer, with true as 1 and false as 0; getFirst turns it back
        // with a non-zero test.
        final int _tmp = value.isVideo() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM default_table";
        return _query;
      }
    };
    this.deleteByPathAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM default_table WHERE backgroundPath = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // Room's check throws if this blocking call is made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // The shared statement is pooled, and the outer finally returns it even if the delete or the
    // transaction fails.
    SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        // If setTransactionSuccessful was not reached, ending the transaction rolls the delete
        // back.
        this.database.endTransaction();
      }
    } finally {
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public Object insert(final Background background, Continuation continuation) {
    // The true flag has Room run the callable in a transaction context. The returned Object is
    // either the result or a suspension marker that is resolved through the continuation.
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(background);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPath(final String path, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = deleteByPathAdapter.acquire();
        // A null path is bound as SQL NULL. Because backgroundPath = NULL is never true in SQL,
        // that call deletes nothing.
        if (path == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, path);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByPathAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Background getFirst() {
    // With no ORDER BY, SQLite chooses which row comes first, so callers cannot count on getting
    // the oldest or newest row. An empty table yields null.
    final String _sql = "SELECT * FROM default_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    Background _result = null;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are found by name and the lookup throws if one is missing, so the read does not
      // depend on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // The trailing COUNT is a table alias. COUNT(*) always yields one row, so the branch that
    // returns 0 is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM default_table COUNT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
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
