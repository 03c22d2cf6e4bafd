package app.db.migration

import A3.a_2
import F3.b_2
import G3.c_2
import gb.r_2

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
    abstract fun migrate(connection: c_2)

    /**
     * Runs [migrate] on the database of the given connection; only [a_2] connections are supported.
     */
    open fun migrate(connection: b_2) {
        // Any other connection type throws, so code using another driver must override this
        // overload.
        if (connection !is a_2) {
            throw r_2(
                "Migration functionality with a provided SQLiteDriver requires overriding the" +
                        " migrate(SQLiteConnection) function."
            )
        }
        migrate(connection.d())
    }
}
