/*
 * Reads and writes chat_table through Room. The constructor builds one insert adapter and one
 * shared update statement. Each query method binds its parameters into a RoomSQLiteQuery and hands
 * a Callable to CoroutinesRoom. packages, groups and messages return flows that Room runs again
 * whenever chat_table, the only entry in TABLES, changes, while insert, markRead and fetchPage are
 * suspend calls that run once. Every row goes through readRow, which finds the nine table columns
 * by name, so queries that add computed columns such as total_rows still map.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import lib.module.core.database.model.ChatGroup;
import lib.module.core.database.model.ChatMessages;
import lib.module.core.database.model.ChatPackage;

/**
 * Data access for chat_table, whose columns are id, package_id, app_name, body, title, time,
 * is_read, is_sender and total_count.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabaseHolderImpl implements ChatDatabaseHolder {
  // The tables each flow observes; a write to chat_table through this database makes every open
  // flow query again.
  private static final String[] TABLES = new String[]{"chat_table"};

  public final RoomDatabase database;

  // Built once and reused for every insert; its statement is the INSERT below, filled by bind in
  // column order.
  public final EntityInsertionAdapter<ChatMessages> insertionAdapter;

  // One compiled UPDATE shared by all markRead calls; acquire hands it out and release must follow
  // each use so the next caller can get it.
  public final SharedSQLiteStatement markReadStatement;

  public ChatDatabaseHolderImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessages>(database) {
      @Override
      public String createQuery() {
        // OR ABORT: an id that already exists fails the statement with a constraint error instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `chat_table` (`id`,`package_id`,`app_name`,`body`,`title`,`time`,`is_read`,`is_sender`,`total_count`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatMessages value) {
        // A null id is bound as NULL, so AUTOINCREMENT picks the next one.
        bindNullable(statement, 1, value.getId());
        // Indexes 1 to 9 must follow the column order in createQuery; swapping two would store one
        // field in the other's column.
        bindNullable(statement, 2, value.getPackageName());
        bindNullable(statement, 3, value.getAppName());
        bindNullable(statement, 4, value.getBody());
        bindNullable(statement, 5, value.getTitle());
        bindNullable(statement, 6, value.getTime());
        // is_read may be null and goes through bindNullable, while is_sender and total_count are
        // always bound as numbers, never NULL.
        bindNullable(statement, 7, value.isRead());
        statement.bindLong(8, value.isSender());
        statement.bindLong(9, value.getTotalCount());
      }
    };
    this.markReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // title IS ? matches a NULL title when null is bound, where = would match nothing, and
        // is_read = 0 keeps the returned count to rows that really change.
        return "UPDATE chat_table SET is_read = 1 WHERE package_id = ? AND title IS ? AND is_read = 0";
      }
    };
  }

  // No type converters are needed because every column is bound and read as a plain integer or
  // string.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Null becomes SQL NULL, an Integer a long and anything else a string, so a value of another
  // type, such as a Long, fails the String cast with ClassCastException.
  static void bindNullable(SupportSQLiteProgram statement, int index, Object value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof Integer) {
      statement.bindLong(index, (Integer) value);
    } else {
      statement.bindString(index, (String) value);
    }
  }

  @Override
  public Object insert(final ChatMessages message, Continuation<? super Long> continuation) {
    // true makes CoroutinesRoom run the Callable on Room's transaction executor; the explicit
    // begin and end below wrap the insert itself.
    return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the rowid SQLite assigned to the new row, which is how a
          // caller learns the id a null id became.
          long id = insertionAdapter.insertAndReturnId(message);
          // Without this mark endTransaction rolls the insert back; an exception from the insert
          // skips it, so a failed insert leaves no row.
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ChatPackage>> packages() {
    // The latest row of each package, with that package's row and unread counts.
    final String sql = "SELECT c.*, (SELECT COUNT(*) FROM chat_table t WHERE t.package_id IS c.package_id) AS total_rows,"
        + " (SELECT COUNT(*) FROM chat_table u WHERE u.package_id IS c.package_id AND u.is_read = 0) AS unread_rows"
        + " FROM chat_table c WHERE c.id IN (SELECT MAX(id) FROM chat_table GROUP BY package_id) ORDER BY c.id DESC";
    // Worked case: rows 1 (package a, read), 2 (a, unread) and 3 (b, unread) give MAX ids 2 and 3,
    // so the list is b's row 3 with counts 1 and 1, then a's row 2 with counts 2 and 1. IS in the
    // subqueries lets rows with a NULL package_id count as their own group. No parameters are
    // reserved because the query takes none.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // false runs the query outside a transaction, and the same acquired statement serves every run
    // of the flow.
    return CoroutinesRoom.createFlow(this.database, false, TABLES, new Callable<List<ChatPackage>>() {
      @Override
      public List<ChatPackage> call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          final int total = CursorUtil.getColumnIndexOrThrow(cursor, "total_rows");
          final int unread = CursorUtil.getColumnIndexOrThrow(cursor, "unread_rows");
          // getCount only sizes the list; the loop works because a fresh cursor sits before the
          // first row.
          final List<ChatPackage> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            result.add(new ChatPackage(readRow(cursor), cursor.getInt(total), cursor.getInt(unread)));
          }
          return result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this Callable is garbage collected, because
        // every run of the flow needs it bound.
        statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChatGroup>> groups(String packageName) {
    // The latest row of each title of one package, with that title's unread count.
    final String sql = "SELECT c.*, (SELECT COUNT(*) FROM chat_table u WHERE u.package_id = c.package_id AND u.title IS c.title AND u.is_read = 0) AS unread_rows"
        + " FROM chat_table c WHERE c.id IN (SELECT MAX(id) FROM chat_table WHERE package_id = ? GROUP BY title) ORDER BY c.id DESC";
    // Worked case: package p has rows 5 (title A, read), 7 (title B, read) and 9 (title A,
    // unread); the subquery keeps ids 7 and 9, giving A with unread 1, then B with unread 0. A
    // NULL title forms its own group under GROUP BY and counts its rows through IS.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    // package_id = ? never matches a NULL package_id, so rows without a package never appear here.
    statement.bindString(1, packageName);
    return CoroutinesRoom.createFlow(this.database, false, TABLES, new Callable<List<ChatGroup>>() {
      @Override
      public List<ChatGroup> call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          final int unread = CursorUtil.getColumnIndexOrThrow(cursor, "unread_rows");
          final List<ChatGroup> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            result.add(new ChatGroup(readRow(cursor), cursor.getInt(unread)));
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as in packages.
        statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChatMessages>> messages(String packageName, String title) {
    // The whole conversation oldest first: id ASC is insertion order, the reverse of the two
    // summary queries.
    final String sql = "SELECT * FROM chat_table WHERE package_id = ? AND title IS ? ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    statement.bindString(1, packageName);
    // A null title is bound as NULL and selects the rows whose title IS NULL.
    bindNullable(statement, 2, title);
    return CoroutinesRoom.createFlow(this.database, false, TABLES, new Callable<List<ChatMessages>>() {
      @Override
      public List<ChatMessages> call() {
        // readRows closes the cursor itself, so no finally is needed here.
        return readRows(DBUtil.query(database, statement, false, null));
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public Object markRead(final String packageName, final String title, Continuation<? super Integer> continuation) {
    // Runs on the transaction executor like insert and resumes with the number of rows changed
    // from unread to read, 0 when none were unread.
    return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // Binding comes before the transaction and release sits in the outer finally, so the
        // statement is handed back even when beginTransaction or the update throws.
        final SupportSQLiteStatement statement = markReadStatement.acquire();
        statement.bindString(1, packageName);
        bindNullable(statement, 2, title);
        try {
          database.beginTransaction();
          try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
          } finally {
            database.endTransaction();
          }
        } finally {
          markReadStatement.release(statement);
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchPage(String filter, String id, int limit, int offset, Continuation<? super List<ChatMessages>> continuation) {
    // Numbered parameters: ?1 filter, ?2 package id, ?3 limit, ?4 offset; a NULL filter or id
    // matches every row.
    final String sql = "SELECT * FROM chat_table WHERE (?2 IS NULL OR package_id = ?2)"
        + " AND (?1 IS NULL OR title LIKE '%' || ?1 || '%' OR body LIKE '%' || ?1 || '%')"
        + " ORDER BY id DESC LIMIT ?3 OFFSET ?4";
    // ?1 and ?2 each appear twice but are bound once, since a numbered parameter fills every place
    // it appears. Example: filter "hi", id null, limit 20 and offset 40 give the third page of 20
    // rows, newest first, whose title or body contains hi.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 4);
    bindNullable(statement, 1, filter);
    bindNullable(statement, 2, id);
    // In SQLite a negative LIMIT means no limit, so -1 returns every matching row past the offset.
    statement.bindLong(3, limit);
    statement.bindLong(4, offset);
    // Unlike the flows, this runs once and outside a transaction, and the statement is released
    // right after that single run.
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ChatMessages>>() {
      @Override
      public List<ChatMessages> call() {
        try {
          return readRows(DBUtil.query(database, statement, false, null));
        } finally {
          statement.release();
        }
      }
    }, continuation);
  }

  // Reads the remaining rows and always closes the cursor, so callers must not use it afterwards;
  // an empty cursor gives an empty list.
  static List<ChatMessages> readRows(Cursor cursor) {
    try {
      final List<ChatMessages> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(readRow(cursor));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Indexes are found by name for each row, so the cursor may carry extra columns in any order; a
  // missing table column throws IllegalArgumentException.
  static ChatMessages readRow(Cursor cursor) {
    final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int packageId = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
    final int appName = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
    final int body = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int isRead = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    final int isSender = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
    final int totalCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
    // The nullable columns are checked with isNull first so NULL stays null instead of turning
    // into 0; is_sender and total_count are read without that check.
    return new ChatMessages(
        cursor.isNull(id) ? null : cursor.getInt(id),
        cursor.isNull(packageId) ? null : cursor.getString(packageId),
        cursor.isNull(appName) ? null : cursor.getString(appName),
        cursor.isNull(body) ? null : cursor.getString(body),
        cursor.isNull(title) ? null : cursor.getString(title),
        cursor.isNull(time) ? null : cursor.getString(time),
        cursor.isNull(isRead) ? null : cursor.getInt(isRead),
        cursor.getInt(isSender),
        cursor.getInt(totalCount));
  }
}
