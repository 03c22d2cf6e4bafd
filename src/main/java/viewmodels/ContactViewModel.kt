/*
 * Reads the phone rows of the contacts provider once, on an IO coroutine started at construction,
 * into a StateFlow that starts as an empty list. Each row becomes one Contact of name, number and
 * photo uri, so a person with two numbers appears twice. The factory builds this view model for
 * any class asked of it.
 */
package viewmodels

import android.app.Application
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.gitlab.dorrario.objects.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The phone's contacts with a number, by name, read once from the contacts provider.
 */
class ContactViewModel(application: Application) : AndroidViewModel(application) {
    private val contacts = MutableStateFlow<List<Contact?>?>(mutableListOf())

    val contactsFlow: StateFlow<List<Contact?>?> = contacts

    init {
        viewModelScope.launch(Dispatchers.IO) { contacts.value = load() }
    }

    private fun load(): List<Contact?> {
        val columns = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)
        // The sequence reads rows until moveToNext fails and is turned into a list inside use,
        // before the cursor closes. A null number becomes an empty string, and a null cursor gives
        // an empty list.
        return getApplication<Application>().contentResolver.query(Phone.CONTENT_URI, columns, null, null, "${Phone.DISPLAY_NAME} ASC")
            ?.use { c -> generateSequence { if (c.moveToNext()) Contact(c.getString(0), c.getString(1).orEmpty(), c.getString(2)) else null }.toMutableList() }
            ?: mutableListOf()
    }
}

class ContactViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactViewModel(application) as T
}
