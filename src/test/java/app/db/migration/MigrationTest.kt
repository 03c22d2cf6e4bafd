/*
 * Checks how Migration.migrate(SQLiteConnection) reaches the SupportSQLiteDatabase overload. A
 * SupportSQLiteConnection wrapping a framework database gets the column added. Any other
 * SQLiteConnection is turned away with NotImplementedError.
 */
package app.db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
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
class MigrationTest {
    /**
     * Only the SupportSQLiteDatabase overload is overridden here. Both tests call the
     * SQLiteConnection overload so they exercise the base class's dispatch.
     */
    private val addColumn = object : Migration(1, 2) {
        override fun migrate(connection: SupportSQLiteDatabase) =
            connection.execSQL("ALTER TABLE t ADD COLUMN y TEXT")
    }

    @Test
    fun migrationRunsOnSupportConnection() {
        // With no name set, the helper opens an in-memory database at version 1. Reading
        // writableDatabase runs onCreate, which builds table t with the single column x.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t(x INTEGER)")
                    // The version never changes in this test, so upgrades have nothing to do.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        // The cast picks the SQLiteConnection overload over the SupportSQLiteDatabase one.
        addColumn.migrate(SupportSQLiteConnection(db) as SQLiteConnection)
        // A two-value insert only succeeds if the migration added column y.
        db.execSQL("INSERT INTO t VALUES (1, 'a')")
        db.query("SELECT y FROM t").use { it.moveToFirst(); assertEquals("a", it.getString(0)) }
    }

    @Test
    fun otherConnectionsAreRejected() {
        val other = object : SQLiteConnection {
            // The test expects NotImplementedError, not this UnsupportedOperationException. That
            // shows the connection is rejected before any statement is prepared.
            override fun prepare(sql: String) = throw UnsupportedOperationException()
            override fun close() {}
        }
        assertThrows(NotImplementedError::class.java) { addColumn.migrate(other) }
    }
}
