/*
 * Declares Room access to chat_table: inserts, per-app and per-title summaries, one conversation's
 * messages, marking that conversation read, and paged fetches.
 */
package storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import lib.module.core.database.model.ChatGroup
import lib.module.core.database.model.ChatMessages
import lib.module.core.database.model.ChatPackage

/** Data access for chat_table; ChatDatabaseHolderImpl holds the statements. */
@Dao
interface ChatDatabaseHolder {
    @Insert
    suspend fun insert(message: ChatMessages): Long

    /** One entry per app, newest app first: its latest row, row count and unread count. */
    fun packages(): Flow<List<ChatPackage>>

    /** One entry per title of an app, newest first: its latest row and unread count. */
    fun groups(packageName: String): Flow<List<ChatGroup>>

    /**
     * IS rather than = lets a null title match rows whose title is NULL; messages come oldest
     * first.
     */
    @Query("SELECT * FROM chat_table WHERE package_id = :packageName AND title IS :title ORDER BY id ASC")
    fun messages(packageName: String, title: String?): Flow<List<ChatMessages>>

    /**
     * Touches only unread rows and returns how many changed, so 0 means every row was already
     * read.
     */
    @Query("UPDATE chat_table SET is_read = 1 WHERE package_id = :packageName AND title IS :title AND is_read = 0")
    suspend fun markRead(packageName: String, title: String?): Int

    /** Newest first; a null id takes every app, a null filter every text. */
    suspend fun fetchPage(filter: String?, id: String?, limit: Int, offset: Int): List<ChatMessages>
}
