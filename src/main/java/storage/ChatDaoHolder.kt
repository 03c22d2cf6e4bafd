/*
 * Declares Room access to translated_table: an insert that returns the new row id, two observable
 * lists ordered newest first, and updates that return how many rows changed.
 */
package storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import lib.module.core.database.model.TranslatedWordData

/** Data access for translated_table; ChatDaoHolderImpl holds the statements. */
@Dao
interface ChatDaoHolder {
    @Insert
    suspend fun insert(word: TranslatedWordData): Long

    @Query("SELECT * FROM translated_table ORDER BY id DESC")
    fun history(): Flow<List<TranslatedWordData>>

    /**
     * Only rows whose favorite is exactly 1 are returned; NULL and other values are left out.
     */
    @Query("SELECT * FROM translated_table WHERE favorite = 1 ORDER BY id DESC")
    fun favorites(): Flow<List<TranslatedWordData>>

    @Query("UPDATE translated_table SET favorite = :favorite WHERE id = :id")
    suspend fun setFavorite(id: Int, favorite: Int): Int

    @Query("DELETE FROM translated_table WHERE id = :id")
    suspend fun delete(id: Int): Int
}
