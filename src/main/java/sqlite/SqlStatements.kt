package sqlite

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Compile and execute an SQL statement that has no results.
 */
fun SupportSQLiteDatabase.executeSql(sql: String) {
    // use closes the compiled statement even when execute throws.
    compileStatement(sql).use { statement -> statement.execute() }
}

/**
 * Throws an [SQLException] built from the error code and the optional message.
 */
fun throwSqlError(code: Int, message: String?): Nothing {
    val fullMessage = StringBuilder()
    fullMessage.append("Error code: $code")
    // A null message leaves only the code, e.g. "Error code: 5".
    message?.let { fullMessage.append(", message: $it") }
    throw SQLException(fullMessage.toString())
}
