package com.gitlab.dorrario.objects

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A contact's own call background, keyed by the phone number without dashes.
 */
@Entity(tableName = "screen_table")
data class RoomObject(
    @PrimaryKey val telNo: String,
    val backgroundPath: String,
    val isVideo: Boolean
)
