/*
 * Reads the overview screen's arguments from a navigation Bundle and throws
 * IllegalArgumentException as soon as one is absent.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The overview's arguments. customScreen arrives under the key "isCustom", as
 * CallScreenHomeFragmentDirections puts it.
 */
data class OverviewFragmentArgs(
  val backgroundUrl: String,
  val type: Boolean,
  val customScreen: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OverviewFragmentArgs {
      bundle.setClassLoader(OverviewFragmentArgs::class.java.classLoader)
      // A key that is present but holds null fails the same way as an absent key.
      val __backgroundUrl = bundle.getString("backgroundUrl")
        ?: throw IllegalArgumentException("Required argument \"backgroundUrl\" is missing or null")
      // Presence is checked first because getBoolean returns false for a missing key, which could
      // not be told apart from a real false.
      if (!bundle.containsKey("type") || !bundle.containsKey("isCustom")) {
        throw IllegalArgumentException("Required arguments \"type\" and \"isCustom\" are missing")
      }
      return OverviewFragmentArgs(__backgroundUrl, bundle.getBoolean("type"), bundle.getBoolean("isCustom"))
    }
  }
}
