/*
 * Connects the chat screens to RemoteDataHolder. The list methods return its flows as they are,
 * except packageFlow, which keeps the first limit summaries: limit 3 over five apps gives three
 * rows, and a negative limit makes take throw. Writes launch in viewModelScope, so they end with
 * the view model. Navigation calls go to the last Navigator set, through a weak reference, and do
 * nothing when none is set or it has been collected.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatrepository.RemoteDataHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lib.module.core.database.model.ChatGroup
import lib.module.core.database.model.ChatMessages
import lib.module.core.database.model.ChatPackage
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chat module's data (apps, conversations, messages from chat_table) and its navigation,
 * which goes through the host activity set as Navigator.
 */
class ChatViewModel(private val repository: RemoteDataHolder) : ViewModel() {

    interface Navigator {
        fun navigateToPackage(packageId: String)

        fun navigateToTranslate(groupId: String, packageId: String)

        fun navigateUp()
    }

    // Weak, so a view model that outlives its activity does not keep it.
    private var navigator: WeakReference<Navigator>? = null

    fun setNavigator(navigator: Navigator) {
        this.navigator = WeakReference(navigator)
    }

    fun navigateToPackage(packageId: String) {
        navigator?.get()?.navigateToPackage(packageId)
    }

    fun navigateToTranslate(groupId: String, packageId: String) {
        navigator?.get()?.navigateToTranslate(groupId, packageId)
    }

    fun packages(): Flow<List<ChatPackage>> = repository.packages()

    /** The preview card's rows: the latest message of each app, newest app first, at most [limit]. */
    fun packageFlow(limit: Int): Flow<List<ChatMessages?>> = repository.packages().map { list -> list.take(limit).map { it.last } }

    fun groups(packageId: String): Flow<List<ChatGroup>> = repository.groups(packageId)

    fun messages(packageId: String, groupId: String): Flow<List<ChatMessages>> = repository.messages(packageId, groupId)

    fun markRead(packageId: String, groupId: String) {
        // The result is dropped, and the write is cancelled if the view model is cleared first.
        viewModelScope.launch { repository.markRead(packageId, groupId) }
    }

    /** Keeps a message written on the translate screen in its conversation, as sent and read. */
    fun saveSent(packageId: String, groupId: String, appName: String?, text: String) {
        // Keeps only the hour and minute in the default locale, e.g. 14:05, and not the date.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        viewModelScope.launch {
            // The arguments fill id (null, so the database picks one), package, app name, body,
            // title (the groupId), time, read 1, sender 1 and total count 0.
            repository.save(ChatMessages(null, packageId, appName, text, groupId, time, 1, 1, 0))
        }
    }
}
