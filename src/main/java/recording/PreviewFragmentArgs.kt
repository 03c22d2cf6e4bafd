/*
 * Rebuilds the required video URI string from a navigation Bundle, rejecting both a missing key
 * and a key that holds null.
 */
package recording

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
  val videoUri: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      bundle.setClassLoader(PreviewFragmentArgs::class.java.classLoader)
      val __videoUri : String?
      if (bundle.containsKey("videoUri")) {
        __videoUri = bundle.getString("videoUri")
        // getString returns null for a stored null and also for a non-string value under this key,
        // so both cases end in this exception.
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      return PreviewFragmentArgs(__videoUri)
    }
  }
}
