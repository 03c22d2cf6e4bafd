/*
 * Builds the contact screen's arguments from a navigation Bundle and fails with
 * IllegalArgumentException when any of them is absent.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The contact screen's arguments: the background, whether it is a video, and whether it is the
 * user's own.
 */
data class ScreenSettings(
  val background: String,
  val type: Boolean,
  val customScreen: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenSettings {
      bundle.setClassLoader(ScreenSettings::class.java.classLoader)
      // A key that is present but holds null counts as missing too.
      val __background = bundle.getString("background")
        ?: throw IllegalArgumentException("Required argument \"background\" is missing or null")
      // Checked by key because getBoolean returns false for a missing key, which could not be told
      // apart from a real false.
      if (!bundle.containsKey("type") || !bundle.containsKey("customScreen")) {
        throw IllegalArgumentException("Required arguments \"type\" and \"customScreen\" are missing")
      }
      return ScreenSettings(__background, bundle.getBoolean("type"), bundle.getBoolean("customScreen"))
    }
  }
}
