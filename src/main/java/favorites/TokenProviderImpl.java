/*
 * Implements the fav queries against a RoomDatabase. Reads are exposed as Flows from
 * CoroutinesRoom.createFlow, which re-runs the query whenever the fav table is invalidated. Writes
 * run through CoroutinesRoom.execute inside a transaction. The insertion adapter and the shared
 * delete statement are built once in the constructor and reused by every call. Query statements
 * are acquired per call of getAll or isFavorite and released only when the flow's callable is
 * finalized.
 */
package favorites;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.library.wallpaper.data.local.EFavorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for fav, whose columns are id and imageUrl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenProviderImpl implements TokenProvider {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<EFavorite> insertionAdapter;

  // One prepared DELETE reused across calls. Each use must acquire it and release it afterwards,
  // as delete does.
  public final SharedSQLiteStatement deleteByIdAdapter;

  public TokenProviderImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<EFavorite>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: saving an image again overwrites its url instead of failing.
        return "INSERT OR REPLACE INTO `fav` (`id`,`imageUrl`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EFavorite value) {
        // Indexes are 1-based and follow the column order in createQuery: 1 is id, 2 is imageUrl.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getImageUrl());
      }
    };
    this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM fav WHERE id = ?";
      }
    };
  }

  // Empty, because both columns map to a plain long and string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<EFavorite>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fav", 0);
    // false means the query is not wrapped in a transaction. The table array tells Room to re-run
    // call() after any write to fav, so a collector sees each insert or delete as a new list.
    return CoroutinesRoom.createFlow(database, false, new String[] {"fav"}, new Callable<List<EFavorite>>() {
      @Override
      public List<EFavorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Sized to the row count, so an empty fav table yields an empty list rather than null.
          final List<EFavorite> _result = new ArrayList<EFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new EFavorite(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfImageUrl)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call(), so it can go back to the pool only once
      // the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> isFavorite(long id) {
    // Example: with a row whose id is 42, isFavorite(42) emits true and isFavorite(7) emits false.
    // After delete(42), the first flow emits false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM fav WHERE id = ?)", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(database, false, new String[] {"fav"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // EXISTS always yields one row holding 0 or 1.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final EFavorite favorite, final Continuation<? super Unit> continuation) {
    // true runs the callable as a transaction. The explicit begin and endTransaction below commit
    // only if insert returns without throwing; otherwise the write is rolled back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(favorite);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The release in the outer finally returns the shared statement even when the delete or
        // the transaction throws. Deleting an absent id changes no rows.
        final SupportSQLiteStatement _stmt = deleteByIdAdapter.acquire();
        _stmt.bindLong(1, id);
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
          deleteByIdAdapter.release(_stmt);
        }
      }
    }, continuation);
  }
}
