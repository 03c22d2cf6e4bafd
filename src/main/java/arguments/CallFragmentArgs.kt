/*
 * Moves the in-call screen's arguments into and out of a Bundle, using the same four keys in both
 * directions. fromBundle throws IllegalArgumentException when background or type is absent.
 */
package arguments

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.gitlab.dorrario.objects.Contact

/**
 * The in-call screen's arguments. phoneNumber and contact have defaults ("" and null), so the test
 * screen passes only the background and its type.
 */
data class CallFragmentArgs(
  val phoneNumber: String = "",
  val background: String,
  val contact: Contact? = null,
  val type: Boolean
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("phoneNumber", phoneNumber)
    putString("background", background)
    // A null contact is stored as null under its key.
    putParcelable("contact", contact)
    putBoolean("type", type)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CallFragmentArgs {
      bundle.setClassLoader(CallFragmentArgs::class.java.classLoader)
      val __background = bundle.getString("background")
        ?: throw IllegalArgumentException("Required argument \"background\" is missing or null")
      // getBoolean returns false for an absent key, so presence is checked first.
      if (!bundle.containsKey("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing")
      }
      // A missing or null phoneNumber becomes an empty string. BundleCompat reads the contact with
      // the class-typed lookup and gives null when it is absent.
      return CallFragmentArgs(bundle.getString("phoneNumber") ?: "", __background,
        BundleCompat.getParcelable(bundle, "contact", Contact::class.java), bundle.getBoolean("type"))
    }
  }
}
