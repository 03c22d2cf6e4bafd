/*
 * Rebuilds the required, non-null sound argument from a navigation Bundle, so the fragment can use
 * it without null checks.
 */
package recording

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

data class RecordEditFragmentArgs(
  val sampleSound: SampleSound
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecordEditFragmentArgs {
      bundle.setClassLoader(RecordEditFragmentArgs::class.java.classLoader)
      val __sampleSound : SampleSound?
      if (bundle.containsKey("sampleSound")) {
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java) ||
            Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          __sampleSound = bundle.get("sampleSound") as SampleSound?
        } else {
          throw UnsupportedOperationException(SampleSound::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast to the nullable type lets a stored null through, so this separate check is what
        // guards the non-null constructor parameter. A present-but-null key throws here, while a
        // missing key throws below.
        if (__sampleSound == null) {
          throw IllegalArgumentException("Argument \"sampleSound\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sampleSound\" is missing and does not have an android:defaultValue")
      }
      return RecordEditFragmentArgs(__sampleSound)
    }
  }
}
