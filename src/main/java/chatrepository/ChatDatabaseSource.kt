/*
 * Repository over ChatDaoHolder. History and favourites are Flows straight from the DAO, and
 * writes are suspend calls passed to it, with id-less items ignored by toggle and delete.
 */
package chatrepository

import kotlinx.coroutines.flow.Flow
import lib.module.core.database.model.TranslatedWordData
import storage.ChatDaoHolder

/** The saved translations (translated_table): history, favourites, saving and deleting. */
class ChatDatabaseSource(private val dao: ChatDaoHolder) {

    fun history(): Flow<List<TranslatedWordData>> = dao.history()

    fun favorites(): Flow<List<TranslatedWordData>> = dao.favorites()

    suspend fun save(word: TranslatedWordData): Long = dao.insert(word)

    /** Flips the item's favourite flag; an item never saved (no id) changes nothing. */
    suspend fun toggleFavorite(word: TranslatedWordData) {
        val id = word.id ?: return
        // Example: favorite 1 writes 0; any other value, 0 included, writes 1.
        dao.setFavorite(id, if (word.favorite == 1) 0 else 1)
    }

    suspend fun delete(word: TranslatedWordData) {
        // As in toggleFavorite, a null id skips the DAO call.
        word.id?.let { dao.delete(it) }
    }
}
