/*
 * Room database base class that exposes one MessageDao through packageDao.
 */
package com.selvevik.securemessaging.communication.data.local

import dao.MessageDao
import androidx.room.RoomDatabase

abstract class PackageDatabase : RoomDatabase() {

    abstract val packageDao: MessageDao

    companion object
}
