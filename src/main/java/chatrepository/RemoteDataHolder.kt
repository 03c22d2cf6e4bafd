/*
 * Repository over ChatDatabaseHolder that passes every call straight to the DAO. Inserts and
 * read-marking are suspend functions, while packages, groups and messages are Flows narrowed by
 * package name and an optional title.
 */
package chatrepository

import kotlinx.coroutines.flow.Flow
import lib.module.core.database.model.ChatGroup
import lib.module.core.database.model.ChatMessages
import lib.module.core.database.model.ChatPackage
import storage.ChatDatabaseHolder

/** The chat messages store (chat_table): what the notification listener writes and the chat screens read. */
class RemoteDataHolder(private val dao: ChatDatabaseHolder) {

    suspend fun save(message: ChatMessages): Long = dao.insert(message)

    fun packages(): Flow<List<ChatPackage>> = dao.packages()

    fun groups(packageName: String): Flow<List<ChatGroup>> = dao.groups(packageName)

    fun messages(packageName: String, title: String?): Flow<List<ChatMessages>> = dao.messages(packageName, title)

    suspend fun markRead(packageName: String, title: String?) = dao.markRead(packageName, title)

    /**
     * A one-shot list rather than a Flow; filter, id, limit and offset reach the DAO unchanged.
     */
    suspend fun fetchPage(filter: String?, id: String?, limit: Int, offset: Int): List<ChatMessages> =
        dao.fetchPage(filter, id, limit, offset)
}
