/*
 * Rebuilds the single optional sound argument from a navigation Bundle.
 */
package recording

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

data class EmojiRecordSoundFragmentArgs(
  val sampleSound: SampleSound?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmojiRecordSoundFragmentArgs {
      // The app's class loader is needed so that a parcelled sound object can be restored from the
      // bundle.
      bundle.setClassLoader(EmojiRecordSoundFragmentArgs::class.java.classLoader)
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
        // Unlike the edit-video and record-edit arguments, a missing key is allowed here and
        // yields null, so navigating with an empty Bundle works.
        __sampleSound = null
      }
      return EmojiRecordSoundFragmentArgs(__sampleSound)
    }
  }
}
