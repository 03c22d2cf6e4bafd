/*
 * Passes ChatDatabaseSource through to the translate screens. history and favorites are its flows
 * as they are. save waits for the insert and returns the word with its stored id. toggleFavorite
 * and delete are launched without a result.
 */
package lib.module.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatrepository.ChatDatabaseSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lib.module.core.database.model.TranslatedWordData

/** Saved translations: the history and favourite lists and their changes. */
class TranslationHistoryViewModel(private val source: ChatDatabaseSource) : ViewModel() {

    val history: Flow<List<TranslatedWordData>> = source.history()

    val favorites: Flow<List<TranslatedWordData>> = source.favorites()

    /** The word as stored, with its new id. */
    suspend fun save(word: TranslatedWordData): TranslatedWordData = word.copy(id = source.save(word).toInt())

    /**
     * Returns at once. The change runs in viewModelScope, so it outlives the calling screen but
     * not this view model.
     */
    fun toggleFavorite(word: TranslatedWordData) {
        viewModelScope.launch { source.toggleFavorite(word) }
    }

    fun delete(word: TranslatedWordData) {
        viewModelScope.launch { source.delete(word) }
    }
}
