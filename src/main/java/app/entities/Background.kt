package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The background of every call without one of its own: the single row (id 1) of default_table.
 */
@Entity(tableName = "default_table")
data class Background(
    @PrimaryKey val id: Int,
    val backgroundPath: String,
    val isVideo: Boolean
)
