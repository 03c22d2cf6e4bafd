/*
 * Implements RoomObjectDao with Room's helper classes. The constructor builds one insertion
 * adapter and three shared statements; each statement's SQL is compiled once and reused. Each
 * write acquires its statement, binds the arguments, runs it in a transaction, and releases it.
 * Suspending methods hand a Callable to CoroutinesRoom.execute, which runs it on Room's
 * transaction executor. findByName and deleteAll run on the calling thread. Rows become RoomObject
 * values through read.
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

import com.gitlab.dorrario.objects.RoomObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for screen_table, whose columns are telNo, backgroundPath and isVideo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomObjectDaoImpl implements RoomObjectDao {
  public final RoomDatabase database;

  // Writes the INSERT statement below for a RoomObject.
  public final EntityInsertionAdapter insertionAdapter;

  // A shared statement holds one compiled statement and hands it out through acquire. release must
  // follow in a finally block so the next call can reuse it.
  public final SharedSQLiteStatement deleteByNameAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public final SharedSQLiteStatement updateAdapter;

  public RoomObjectDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: a number that has a background gets the new one.
        return "INSERT OR REPLACE INTO `screen_table` (`telNo`,`backgroundPath`,`isVideo`) VALUES (?,?,?)";
      }

      // Room calls this untyped overload, which casts and passes the value to the typed bind.
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (RoomObject) value);
      }

      public void bind(SupportSQLiteStatement statement, RoomObject value) {
        // Indexes start at 1 and follow the column order of the INSERT. isVideo is stored as 1 or
        // 0.
        statement.bindString(1, value.getTelNo());
        statement.bindString(2, value.getBackgroundPath());
        statement.bindLong(3, value.isVideo() ? 1 : 0);
      }
    };
    this.deleteByNameAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM screen_table WHERE telNo = ?";
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM screen_table";
      }
    };
    this.updateAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE screen_table SET backgroundPath = ?, isVideo = ? WHERE telNo = ?";
      }
    };
  }

  // Empty, because every column maps to a plain string or 0/1 flag.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final RoomObject roomObject, Continuation continuation) {
    // true marks the work as a transaction, so Room runs it on its transaction executor and
    // returns the result to the coroutine.
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally rolls the work back whenever setTransactionSuccessful was not
        // reached, for example when insert throws.
        database.beginTransaction();
        try {
          insertionAdapter.insert(roomObject);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public RoomObject findByName(String name) {
    // acquire takes a pooled query sized for one argument. The finally block closes the cursor and
    // returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM screen_table WHERE telNo = ?", 1);
    _statement.bindString(1, name);
    // Room rejects a blocking read on a thread that is inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory. null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // No row for the number gives null.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteByName(final String name, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins. The outer finally releases it even
        // if beginTransaction throws.
        SupportSQLiteStatement _stmt = deleteByNameAdapter.acquire();
        _stmt.bindString(1, name);
        try {
          database.beginTransaction();
          try {
            // Deleting a number that has no row changes nothing and is not an error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByNameAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // This runs on the calling thread, so the caller keeps it off the main thread; Room rejects
    // main-thread access unless that is allowed.
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public Object update(final String name, final String imagePath, final boolean isVideo,
      Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = updateAdapter.acquire();
        // Placeholders follow the statement: path, flag, then the number.
        _stmt.bindString(1, imagePath);
        _stmt.bindLong(2, isVideo ? 1 : 0);
        _stmt.bindString(3, name);
        try {
          database.beginTransaction();
          try {
            // A number with no row updates nothing, and the returned row count is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  // Column indexes are found by name for each row, so the column order of SELECT * does not
  // matter. A missing column throws IllegalArgumentException.
  private static RoomObject read(Cursor _cursor) {
    final int _cursorIndexOfTelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "telNo");
    final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
    final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
    // isVideo reads back as true for any nonzero value, matching the 1 or 0 written by bind.
    return new RoomObject(_cursor.getString(_cursorIndexOfTelNo),
        _cursor.getString(_cursorIndexOfBackgroundPath), _cursor.getInt(_cursorIndexOfIsVideo) != 0);
  }
}
