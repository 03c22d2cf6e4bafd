package lib.module.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import lib.module.core.database.model.ChatMessages
import lib.module.core.database.model.TranslatedWordData
import storage.ChatDaoHolder
import storage.ChatDatabaseHolder

@Database(entities = [TranslatedWordData::class, ChatMessages::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getChatDao(): ChatDatabaseHolder

    abstract fun getTranslatedDao(): ChatDaoHolder

    companion object {
        const val NAME = "chat_module.db"
    }
}
