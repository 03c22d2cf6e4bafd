/*
 * selectCategory starts a load, cancelling any earlier one, and publishes the list on the main
 * thread once load returns from the IO dispatcher. load lists the category folder, copies each
 * missing .wav into filesDir at the same relative path and turns each file into a Sound.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ringtonemodule.data.Sound
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The sounds of one category. They ship in the app's assets as ringtones/<category>/<name>.wav and are
 * copied once into the app's files, so the player, the media store and sharing read plain files.
 */
class SoundViewModel(application: Application) : AndroidViewModel(application) {

    private val _sounds = MutableLiveData<List<Sound>>()

    /** The chosen category's sounds by name; empty for a category that has none. */
    val sounds: LiveData<List<Sound>> = _sounds

    private var loading: Job? = null

    fun selectCategory(category: String) {
        // A later choice replaces an earlier one still loading.
        loading?.cancel()
        loading = viewModelScope.launch {
            // If a newer selection cancels this job, withContext throws on return, so the stale
            // list is never posted.
            _sounds.value = withContext(Dispatchers.IO) { load(category) }
        }
    }

    private fun load(category: String): List<Sound> {
        val app = getApplication<Application>()
        val folder = "$ASSETS/$category"
        return try {
            // Names sort as strings, so 10.wav comes before 2.wav, and a null listing gives an
            // empty list.
            app.assets.list(folder).orEmpty().filter { it.endsWith(".wav") }.sorted().map { name ->
                val file = File(app.filesDir, "$folder/$name")
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    // The copy goes to a .part file that is then renamed, so the exists check
                    // never accepts a half-written file; a leftover .part is overwritten on the
                    // next try.
                    val part = File(file.path + ".part")
                    app.assets.open("$folder/$name").use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
                // Example: bell.wav in category classic becomes Sound("bell",
                // filesDir/ringtones/classic/bell.wav).
                Sound(name.removeSuffix(".wav"), file.absolutePath)
            }
        } catch (e: IOException) {
            // One IOException empties the whole category, not just the file that failed.
            Timber.e(e, "Sounds of %s not loaded", category)
            emptyList()
        }
    }

    private companion object {
        const val ASSETS = "ringtones"
    }
}
