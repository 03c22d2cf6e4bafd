package app.db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * JvmField exposes both versions as plain fields to Java callers.
 */
abstract class Migration (
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {
    /**
     * Should run the necessary migrations.
     */
    abstract fun migrate(connection: SupportSQLiteDatabase)

    /**
     * Runs [migrate] on the database of the given connection; only [SupportSQLiteConnection] connections are supported.
     */
    open fun migrate(connection: SQLiteConnection) {
        // Any other connection type throws, so code using another driver must override this
        // overload.
        if (connection !is SupportSQLiteConnection) {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the" +
                        " migrate(SQLiteConnection) function."
            )
        }
        migrate(connection.db)
    }
}
