/*
 * Rebuilds the four arguments of the edit-video destination from a navigation Bundle, reading the
 * keys in a fixed order and throwing on the first one that is absent. The two object arguments may
 * hold null, but their keys must still be present. The two flags are read as plain booleans. Being
 * a data class, the result compares and copies by its four constructor values.
 */
package recording

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import java.io.Serializable

data class EditVideoFragmentArgs(
  val galleryObject: GalleryObjects?,
  val isVoice: Boolean,
  val sampleSound: SampleSound?,
  val isPhoto: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditVideoFragmentArgs {
      // This must run before any read so that custom object values inside the bundle are
      // unparceled with this app's class loader rather than the framework's.
      bundle.setClassLoader(EditVideoFragmentArgs::class.java.classLoader)
      val __galleryObject : GalleryObjects?
      if (bundle.containsKey("galleryObject")) {
        // This tests the declared class, not the stored value, so it gives the same result on
        // every call; a stored value of some other type fails later, at the cast, with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
          __galleryObject = bundle.get("galleryObject") as GalleryObjects?
        } else {
          throw UnsupportedOperationException(GalleryObjects::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryObject\" is missing and does not have an android:defaultValue")
      }
      // getBoolean returns false for an absent key, so the containsKey check is what makes this
      // flag required.
      val __isVoice : Boolean
      if (bundle.containsKey("isVoice")) {
        __isVoice = bundle.getBoolean("isVoice")
      } else {
        throw IllegalArgumentException("Required argument \"isVoice\" is missing and does not have an android:defaultValue")
      }
      val __sampleSound : SampleSound?
      if (bundle.containsKey("sampleSound")) {
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
            Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          __sampleSound = bundle.get("sampleSound") as SampleSound?
        } else {
          throw UnsupportedOperationException(SampleSound::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
      }
      val __isPhoto : Boolean
      if (bundle.containsKey("isPhoto")) {
        __isPhoto = bundle.getBoolean("isPhoto")
      } else {
        throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
      }
      return EditVideoFragmentArgs(__galleryObject, __isVoice, __sampleSound, __isPhoto)
    }
  }
}
