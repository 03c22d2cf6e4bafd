/*
 * Implements ChatDaoHolder by hand with Room's runtime classes. Each write runs through
 * CoroutinesRoom.execute inside a transaction: insert goes through an EntityInsertionAdapter,
 * while setFavorite and delete share one helper that binds long arguments to a reusable
 * SharedSQLiteStatement. Both reads go through one helper that turns a query into a Flow, re-runs
 * it whenever translated_table changes, and maps each cursor row, NULLs included, to
 * TranslatedWordData.
 */
package storage;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import lib.module.core.database.model.TranslatedWordData;

/**
 * Data access for translated_table, whose columns are id, text_source, text_target, lang_source,
 * lang_target, translate_type, favorite and thumb.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDaoHolderImpl implements ChatDaoHolder {
  // These are the tables createFlow watches: a change to any of them re-runs the query.
  private static final String[] TABLES = new String[]{"translated_table"};

  public final RoomDatabase database;

  public final EntityInsertionAdapter<TranslatedWordData> insertionAdapter;

  public final SharedSQLiteStatement setFavoriteStatement;

  public final SharedSQLiteStatement deleteStatement;

  public ChatDaoHolderImpl(RoomDatabase database) {
    this.database = database;
    // The column order in the INSERT must match the bind indexes 1 to 8 below.
    this.insertionAdapter = new EntityInsertionAdapter<TranslatedWordData>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash such as an existing id throws, and the transaction
        // rolls back.
        return "INSERT OR ABORT INTO `translated_table` (`id`,`text_source`,`text_target`,`lang_source`,`lang_target`,`translate_type`,`favorite`,`thumb`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TranslatedWordData value) {
        ChatDatabaseHolderImpl.bindNullable(statement, 1, value.getId());
        ChatDatabaseHolderImpl.bindNullable(statement, 2, value.getTextSource());
        ChatDatabaseHolderImpl.bindNullable(statement, 3, value.getTextTarget());
        ChatDatabaseHolderImpl.bindNullable(statement, 4, value.getLangSource());
        ChatDatabaseHolderImpl.bindNullable(statement, 5, value.getLangTarget());
        ChatDatabaseHolderImpl.bindNullable(statement, 6, value.getTranslateType());
        ChatDatabaseHolderImpl.bindNullable(statement, 7, value.getFavorite());
        // thumb is bound as a blob, or as NULL when it is absent.
        if (value.getThumb() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, value.getThumb());
        }
      }
    };
    // Room's SharedSQLiteStatement hands out one compiled statement and reuses it between calls
    // while it is free.
    this.setFavoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE translated_table SET favorite = ? WHERE id = ?";
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM translated_table WHERE id = ?";
      }
    };
  }

  // No type converters are needed: every column maps directly to an Int, a String or a byte array.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final TranslatedWordData word, Continuation<? super Long> continuation) {
    // Passing true runs the call on Room's transaction dispatcher.
    return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          long id = insertionAdapter.insertAndReturnId(word);
          // Without this mark, endTransaction rolls the insert back, as it also does when
          // insertAndReturnId throws.
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TranslatedWordData>> history() {
    return query("SELECT * FROM translated_table ORDER BY id DESC");
  }

  @Override
  public Flow<List<TranslatedWordData>> favorites() {
    return query("SELECT * FROM translated_table WHERE favorite = 1 ORDER BY id DESC");
  }

  @Override
  public Object setFavorite(int id, int favorite, Continuation<? super Integer> continuation) {
    // Arguments follow the placeholder order, favorite first: setFavorite(7, 1) binds 1 then 7 and
    // runs UPDATE translated_table SET favorite = 1 WHERE id = 7.
    return update(setFavoriteStatement, new long[]{favorite, id}, continuation);
  }

  @Override
  public Object delete(int id, Continuation<? super Integer> continuation) {
    // Returns 0 when no row has that id.
    return update(deleteStatement, new long[]{id}, continuation);
  }

  private Object update(final SharedSQLiteStatement shared, final long[] args, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement statement = shared.acquire();
        // Binding starts at index 1, so args[0] fills the first placeholder.
        for (int i = 0; i < args.length; i++) {
          statement.bindLong(i + 1, args[i]);
        }
        try {
          database.beginTransaction();
          try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            // This is the count of rows updated or deleted, and it is 0 when the WHERE clause
            // matched nothing.
            return changed;
          } finally {
            database.endTransaction();
          }
        } finally {
          // The statement is released even after a failure, so it can be acquired again.
          shared.release(statement);
        }
      }
    }, continuation);
  }

  private Flow<List<TranslatedWordData>> query(String sql) {
    // The statement has zero bound arguments; each Flow gets one, and every re-run reuses it.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // Passing false runs the reads outside a transaction.
    return CoroutinesRoom.createFlow(this.database, false, TABLES, new Callable<List<TranslatedWordData>>() {
      @Override
      public List<TranslatedWordData> call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          // Indexes are looked up by name on every run, and a missing column throws
          // IllegalArgumentException.
          final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int textSource = CursorUtil.getColumnIndexOrThrow(cursor, "text_source");
          final int textTarget = CursorUtil.getColumnIndexOrThrow(cursor, "text_target");
          final int langSource = CursorUtil.getColumnIndexOrThrow(cursor, "lang_source");
          final int langTarget = CursorUtil.getColumnIndexOrThrow(cursor, "lang_target");
          final int translateType = CursorUtil.getColumnIndexOrThrow(cursor, "translate_type");
          final int favorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
          final int thumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<TranslatedWordData> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Each column is checked with isNull first, so an SQL NULL reaches TranslatedWordData
            // as null.
            result.add(new TranslatedWordData(
                cursor.isNull(id) ? null : cursor.getInt(id),
                cursor.isNull(textSource) ? null : cursor.getString(textSource),
                cursor.isNull(textTarget) ? null : cursor.getString(textTarget),
                cursor.isNull(langSource) ? null : cursor.getString(langSource),
                cursor.isNull(langTarget) ? null : cursor.getString(langTarget),
                cursor.isNull(translateType) ? null : cursor.getInt(translateType),
                cursor.isNull(favorite) ? null : cursor.getInt(favorite),
                cursor.isNull(thumb) ? null : cursor.getBlob(thumb)));
          }
          return result;
        } finally {
          // The cursor is closed even when mapping throws.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query statement to Room's pool once the callable is garbage-collected.
        statement.release();
      }
    });
  }
}
