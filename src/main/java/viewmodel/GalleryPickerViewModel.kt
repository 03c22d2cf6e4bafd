/*
 * Loads the device gallery once when created. A single IO coroutine queries MediaStore for images
 * and posts them, then does the same for videos. query checks the matching read permission first
 * and returns an empty list when it is missing, so observers always get a value. Photos carry
 * their file path; videos carry a content uri and a small thumbnail.
 */
package viewmodel

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The device's photos (main_path: the file path) and videos (main_path: the content uri, image: a
 * thumbnail), newest first; empty while the app may not read them.
 */
class GalleryPickerViewModel(application: Application) : AndroidViewModel(application) {
    val photos = MutableLiveData<List<GalleryObjects>>()
    val videos = MutableLiveData<List<GalleryObjects>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            photos.postValue(query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Manifest.permission.READ_MEDIA_IMAGES, false))
            videos.postValue(query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Manifest.permission.READ_MEDIA_VIDEO, true))
        }
    }

    private fun query(collection: Uri, mediaPermission: String, isVideo: Boolean): List<GalleryObjects> {
        val app = getApplication<Application>()
        // From API 33 images and videos have separate permissions, while older versions use the
        // single storage permission.
        val permission = if (Build.VERSION.SDK_INT >= 33) mediaPermission else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) return emptyList()
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA)
        val result = mutableListOf<GalleryObjects>()
        // Positions 0, 1 and 2 are _ID, DISPLAY_NAME and DATA as listed above; a null cursor
        // leaves the list empty, and use closes the cursor.
        app.contentResolver.query(collection, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                // The row's uri is the collection uri with the row's _ID appended.
                val uri = ContentUris.withAppendedId(collection, c.getLong(0))
                // A photo row without a DATA path is skipped by continue instead of being added.
                result += if (isVideo) GalleryObjects(c.getString(1), uri.toString(), thumbnail(uri))
                else GalleryObjects(c.getString(1), c.getString(2) ?: continue)
            }
        }
        return result
    }

    private fun thumbnail(uri: Uri): Bitmap? = try {
        // loadThumbnail exists only from API 29, so older devices list videos without a thumbnail;
        // any failure also gives null, so the video is still listed.
        if (Build.VERSION.SDK_INT >= 29) getApplication<Application>().contentResolver.loadThumbnail(uri, Size(240, 240), null) else null
    } catch (e: Exception) {
        null
    }
}
