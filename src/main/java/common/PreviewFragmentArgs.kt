/*
 * Holds the preview destination's imageUrl and id, and rebuilds them from a navigation Bundle with
 * fromBundle.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
  val imageUrl: String,
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      bundle.setClassLoader(PreviewFragmentArgs::class.java.classLoader)
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        // A present key with a null value is rejected just like a missing one, since imageUrl is
        // non-null.
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        // id is a primitive long, so only its presence is checked.
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return PreviewFragmentArgs(__imageUrl, __id)
    }
  }
}
