/*
 * Room DAO over screen_table, where the name parameter is matched against telNo. insert replaces a
 * conflicting row. update changes only rows with that telNo and does nothing when none match.
 * findByName returns null when no row matches.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gitlab.dorrario.objects.RoomObject

/**
 * Access to screen_table. insert, deleteByName and update suspend; the others do not.
 */
@Dao
interface RoomObjectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(roomObject: RoomObject)

    @Query("SELECT * FROM screen_table WHERE telNo = :name")
    fun findByName(name: String): RoomObject?

    @Query("DELETE FROM screen_table WHERE telNo = :name")
    suspend fun deleteByName(name: String)

    @Query("DELETE FROM screen_table")
    fun deleteAll()

    @Query("UPDATE screen_table SET backgroundPath = :imagePath, isVideo = :isVideo WHERE telNo = :name")
    suspend fun update(name: String, imagePath: String, isVideo: Boolean)
}
