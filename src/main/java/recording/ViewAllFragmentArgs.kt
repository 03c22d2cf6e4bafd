/*
 * Rebuilds three required boolean flags from a navigation Bundle, checking them in the order
 * isVideo, isPhoto, isHome and throwing IllegalArgumentException at the first missing key.
 */
package recording

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewAllFragmentArgs(
  val isVideo: Boolean,
  val isPhoto: Boolean,
  val isHome: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewAllFragmentArgs {
      bundle.setClassLoader(ViewAllFragmentArgs::class.java.classLoader)
      val __isVideo : Boolean
      if (bundle.containsKey("isVideo")) {
        // containsKey is tested first because getBoolean alone would quietly return false for an
        // absent key.
        __isVideo = bundle.getBoolean("isVideo")
      } else {
        throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
      }
      val __isPhoto : Boolean
      if (bundle.containsKey("isPhoto")) {
        __isPhoto = bundle.getBoolean("isPhoto")
      } else {
        throw IllegalArgumentException("Required argument \"isPhoto\" is missing and does not have an android:defaultValue")
      }
      val __isHome : Boolean
      if (bundle.containsKey("isHome")) {
        __isHome = bundle.getBoolean("isHome")
      } else {
        throw IllegalArgumentException("Required argument \"isHome\" is missing and does not have an android:defaultValue")
      }
      // The flags are passed by position, so this call must keep the constructor order of video,
      // photo, home.
      return ViewAllFragmentArgs(__isVideo, __isPhoto, __isHome)
    }
  }
}
