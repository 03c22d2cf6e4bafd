/*
 * Holds one gallery object in LiveData that survives configuration changes, so observers of
 * getGalleryObjects receive each value passed to setGalleryObjects.
 */
package recording

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.emojisoundmodule.viewmodels.GalleryObjects

class GalleryViewModel(application: Application) : AndroidViewModel(application) {
  private val galleryObjects = MutableLiveData<GalleryObjects>()

  fun getGalleryObjects(): MutableLiveData<GalleryObjects> {
    return galleryObjects
  }

  fun setGalleryObjects(galleryObjects: GalleryObjects) {
    // Assigning value is only allowed on the main thread, and it notifies active observers at
    // once.
    this.galleryObjects.value = galleryObjects
  }
}
