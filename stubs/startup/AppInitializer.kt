// Stands in for the ad library's start-up: there are no ad SDKs to start, so it only makes sure
// the library's logging (Timber) has a tree.
package startup

import android.app.Application
import timber.log.Timber

object AppInitializer {
    fun init(application: Application) {
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
