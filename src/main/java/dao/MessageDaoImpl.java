/*
 * Runs MessageDao against Room. getAll and getUsed return Flows built by FlowUtil that rerun their
 * SELECT whenever package_table is invalidated, and readAll turns the rows into PackageEntity
 * objects. insert, recordUse and delete each run as a suspending write in a transaction through
 * DBUtil.performSuspending. insert binds the entity through the prepared adapter, while the other
 * two prepare, bind, step and close their own statement.
 */
package dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvevik.securemessaging.communication.data.local.PackageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for package_table, whose columns are package_name, name, last_time and total.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<PackageEntity> __insertAdapterOfPackageEntity;

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPackageEntity = new EntityInsertAdapter<PackageEntity>() {
      @Override
      protected String createQuery() {
        // OR IGNORE keeps an app already listed with its counts.
        return "INSERT OR IGNORE INTO `package_table` (`package_name`,`name`,`last_time`,`total`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, PackageEntity entity) {
        statement.bindText(1, entity.getPackageName());
        statement.bindText(2, entity.getName());
        // last_time is nullable, so an entity without a time is stored as SQL NULL rather than 0.
        if (entity.getLastTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLastTime());
        }
        statement.bindLong(4, entity.getTotal());
      }
    };
  }

  // All columns are text or integers, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<PackageEntity>> getAll() {
    // Rows come out by total descending, with name as the tie-break: a total of 5 for Mail, 3 for
    // Chat and 3 for Bank lists as Mail, Bank, Chat.
    return FlowUtil.createFlow(__db, false, new String[] {"package_table"},
        (_connection) -> readAll(_connection.prepare("SELECT * FROM package_table ORDER BY total DESC, name ASC")));
  }

  @Override
  public Flow<List<PackageEntity>> getUsed() {
    // A freshly inserted app with total 0 is left out here until recordUse first counts it.
    return FlowUtil.createFlow(__db, false, new String[] {"package_table"},
        (_connection) -> readAll(_connection.prepare("SELECT * FROM package_table WHERE total > 0 ORDER BY total DESC, name ASC")));
  }

  @Override
  public Object insert(final PackageEntity entity, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPackageEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object recordUse(final String packageName, final long time,
      final Continuation<? super Unit> $completion) {
    // The count rises inside SQL in one statement, for example total 4 becomes 5 and last_time
    // becomes time; with no matching row, nothing changes and no row is added.
    final String _sql = "UPDATE package_table SET total = total + 1, last_time = ? WHERE package_name = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, time);
        _stmt.bindText(2, packageName);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closed in finally so that the statement is released even when step throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final String packageName, final Continuation<? super Unit> $completion) {
    // Deleting an unknown package name affects no rows and is not an error.
    final String _sql = "DELETE FROM package_table WHERE package_name = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, packageName);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  private static List<PackageEntity> readAll(SQLiteStatement _stmt) {
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLastTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_time");
      final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
      final List<PackageEntity> _result = new ArrayList<PackageEntity>();
      while (_stmt.step()) {
        final Long _tmpLastTime = _stmt.isNull(_columnIndexOfLastTime) ? null : _stmt.getLong(_columnIndexOfLastTime);
        // total is read as a long and narrowed to the entity's int.
        _result.add(new PackageEntity(_stmt.getText(_columnIndexOfPackageName), _stmt.getText(_columnIndexOfName),
            _tmpLastTime, (int) _stmt.getLong(_columnIndexOfTotal)));
      }
      return _result;
    } finally {
      // readAll owns the statement its caller prepared and closes it here, also when reading
      // fails.
      _stmt.close();
    }
  }
}
