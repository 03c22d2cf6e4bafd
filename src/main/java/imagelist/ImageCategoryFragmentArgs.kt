/*
 * Reads the required category argument from a navigation Bundle.
 */
package imagelist

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageCategoryFragmentArgs(
  val category: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageCategoryFragmentArgs {
      // Sets the class loader so the Bundle can unparcel its values with this app's classes.
      bundle.setClassLoader(ImageCategoryFragmentArgs::class.java.classLoader)
      val __category : String?
      if (bundle.containsKey("category")) {
        // A key that is present with a null value fails just like a missing key, both with
        // IllegalArgumentException.
        __category = bundle.getString("category")
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return ImageCategoryFragmentArgs(__category)
    }
  }
}
