// Stands in for the ad library's app-open ad manager: when the app comes back from the background
// while the main activity lives, it "shows" a placeholder app-open ad (logged, closed at once),
// unless disabled, a full-screen ad is up, or the screen is one the graph excludes.
package state

import aditem.AdsEvents
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import timber.log.Timber

class AppStateManager(
    private val enabled: Boolean,
    private val mainActivityClass: Class<*>,
    private val graph: StateGraph,
) {
    private var mainActivity: WeakReference<Activity>? = null
    private var fullscreenShowing = false
    private var startedActivities = 0
    private var returnedFromBackground = false
    private var watching = false

    fun onFullscreenItemShowed(showing: Boolean) {
        fullscreenShowing = showing
    }

    fun onMainActivityCreated(activity: Activity) {
        mainActivity = WeakReference(activity)
        if (!watching) {
            watching = true
            activity.application.registerActivityLifecycleCallbacks(BackgroundWatcher())
        }
    }

    fun onActivityAttached(activity: Activity) {
        Timber.d("app state: %s attached", activity.javaClass.simpleName)
    }

    fun onMainActivityDestroyed(activity: Activity) {
        if (mainActivity?.get() === activity) mainActivity = null
    }

    fun onActivityResumed(activity: Activity) {
        if (!returnedFromBackground) return
        returnedFromBackground = false
        if (!enabled || fullscreenShowing || mainActivity?.get() == null || isExcluded(activity)) return
        Timber.d("app-open ad shown over %s (main: %s)", activity.javaClass.simpleName, mainActivityClass.simpleName)
        AdsEvents.fullscreenShown()
    }

    private fun isExcluded(activity: Activity): Boolean =
        activity.javaClass in graph.excludedBinders ||
            (activity is FragmentActivity && activity.supportFragmentManager.fragments.any(::isExcluded))

    private fun isExcluded(fragment: Fragment): Boolean =
        fragment.isVisible && (fragment.javaClass in graph.excludedBinders ||
            fragment.childFragmentManager.fragments.any(::isExcluded))

    private inner class BackgroundWatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            if (startedActivities == 0 && !activity.isChangingConfigurations) returnedFromBackground = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
