/*
 * Room turns each declaration into SQL on fav. The Flow queries re-run and emit again whenever fav
 * changes, while insert and delete suspend until the write finishes.
 */
package favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.library.wallpaper.data.local.EFavorite
import kotlinx.coroutines.flow.Flow

/**
 * Access to the fav table. TokenProviderImpl is its hand-kept implementation.
 */
@Dao
interface TokenProvider {
    @Query("SELECT * FROM fav")
    fun getAll(): Flow<List<EFavorite>>

    @Query("SELECT EXISTS(SELECT 1 FROM fav WHERE id = :id)")
    fun isFavorite(id: Long): Flow<Boolean>

    /**
     * REPLACE makes an insert with an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: EFavorite)

    @Query("DELETE FROM fav WHERE id = :id")
    suspend fun delete(id: Long)
}
