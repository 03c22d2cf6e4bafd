package com.selvevik.securemessaging.communication.data.local

import dao.MessageDao
import database.BaseDatabase

abstract class PackageDatabase : BaseDatabase() {

    /**
     * Subclasses supply the MessageDao, exposed here under the name packageDao.
     */
    abstract val packageDao: MessageDao

    companion object
}
