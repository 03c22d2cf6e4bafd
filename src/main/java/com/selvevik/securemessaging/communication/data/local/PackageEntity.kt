package com.selvevik.securemessaging.communication.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A messenger app in the user's list: how often it was opened from Home and when last (null until
 * the first time).
 */
@Entity(tableName = "package_table")
data class PackageEntity(
    @PrimaryKey @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "last_time") val lastTime: Long?,
    @ColumnInfo(name = "total") val total: Int,
)
