// Stands in for the ad library's ad dialog helper: the ad it would show is a placeholder, logged.
package dialogs

import androidx.fragment.app.FragmentManager
import timber.log.Timber

object AdHelper {
    fun show(fragmentManager: FragmentManager, type: Int) {
        Timber.d("ad dialog %d shown", type)
    }
}
