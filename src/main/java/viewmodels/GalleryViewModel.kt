/*
 * Builds the emoji catalogue once on an IO coroutine and posts it to items, which getGalleryItems
 * exposes read-only. load pairs each name with the GIF resource at the same index of a typed
 * array. It copies that raw resource into the catalogue folder if it is absent and returns the
 * file's URI.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.emojisoundmodule.api.Emoji
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.selvevik.securemessaging.communication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The emoji catalogue shipped with the app (names and GIFs in res), as GalleryObjects whose main_path
 * is a file: URL of the GIF, copied once into filesDir/emoji_catalogue.
 */
class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    private val items = MutableLiveData<List<GalleryObjects>>()

    init {
        viewModelScope.launch(Dispatchers.IO) { items.postValue(load().map { GalleryObjects(it.name, it.gif) }) }
    }

    fun getGalleryItems(): LiveData<List<GalleryObjects>> = items

    private fun load(): List<Emoji> {
        val res = getApplication<Application>().resources
        val names = res.getStringArray(R.array.emoji_catalogue_names)
        val gifs = res.obtainTypedArray(R.array.emoji_catalogue_gifs)
        val dir = File(getApplication<Application>().filesDir, "emoji_catalogue").apply { mkdirs() }
        try {
            return names.mapIndexed { i, name ->
                val id = gifs.getResourceId(i, 0)
                // The file takes the resource entry's name, e.g. entry smile gives smile.gif, so
                // later loads reuse the copy.
                val file = File(dir, res.getResourceEntryName(id) + ".gif")
                if (!file.exists()) res.openRawResource(id).use { input -> file.outputStream().use { input.copyTo(it) } }
                Emoji(name, file.toURI().toString())
            }
        } finally {
            // The typed array is recycled even when a copy fails.
            gifs.recycle()
        }
    }
}
