package com.library.wallpaper.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite image: the remote image id and the url it is shown from.
 */
@Entity(tableName = "fav")
data class EFavorite(
    @PrimaryKey val id: Long,
    val imageUrl: String
)
