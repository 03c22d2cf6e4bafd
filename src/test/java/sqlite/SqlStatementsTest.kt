/*
 * Checks executeSql and throwSqlError against a real SQLite database opened through the framework
 * SupportSQLite helper. The configuration has no name, so the database lives in memory, and its
 * callback creates no tables; each test makes what it needs.
 */
package sqlite

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SqlStatementsTest {
    /**
     * JUnit builds a new instance per test, so each test opens its own empty in-memory database.
     */
    private val db = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    ).writableDatabase

    @Test
    fun executeSqlRunsStatements() {
        db.executeSql("CREATE TABLE t(x INTEGER)")
        db.executeSql("INSERT INTO t VALUES (7)")
        // use closes the cursor even when the assertion fails.
        db.query("SELECT x FROM t").use { it.moveToFirst(); assertEquals(7, it.getInt(0)) }
    }

    @Test
    fun errors() {
        assertThrows(SQLException::class.java) { db.executeSql("NOT SQL") }
        // The code comes first in the message, then ", message: " and the text.
        assertEquals("Error code: 5, message: busy",
            assertThrows(SQLException::class.java) { throwSqlError(5, "busy") }.message)
        // With a null message only the code part appears.
        assertEquals("Error code: 5", assertThrows(SQLException::class.java) { throwSqlError(5, null) }.message)
    }
}
