/*
 * Room DAO over the default background table. insert ignores a row whose key already exists, so it
 * never overwrites. deleteByPath removes every row with that path, and getFirst returns null when
 * the table is empty.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entities.Background

/**
 * Access to default_table. insert and deleteByPath suspend; the others block, so call them off the
 * main thread.
 */
@Dao
interface BackgroundDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(background: Background)

    @Query("DELETE FROM default_table WHERE backgroundPath = :path")
    suspend fun deleteByPath(path: String)

    @Query("SELECT * FROM default_table LIMIT 1")
    fun getFirst(): Background?

    @Query("SELECT COUNT(*) FROM default_table")
    fun count(): Int

    /**
     * clear removes every row. A later getFirst then returns null until the next insert.
     */
    @Query("DELETE FROM default_table")
    fun clear()
}
