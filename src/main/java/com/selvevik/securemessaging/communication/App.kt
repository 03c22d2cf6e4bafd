/*
 * Application entry point that starts the ad, analytics and app-state subsystems in onCreate, then
 * feeds activity lifecycle events into one AppStateManager. The state graph handed to that manager
 * is built with HomepageFragment and a LayoutResources instance placed under excludedBinders. The
 * same manager instance also receives fullscreen-item events from AdsEvents, so every callback
 * registered here ends up in one shared object. The class also serves the AppCallbacks side: it
 * shows rewarded ads behind a boolean flag from AdsManager, supplies the loading dialog resources
 * and reports ad revenue.
 */
package com.selvevik.securemessaging.communication

import adconfig.AdRevenueTracker
import adconfig.AdsManager
import adconfig.AppCallbacks
import adconfig.AppMarker
import adconfig.DialogConfig
import aditem.AdsEvents
import analytics.AdsRegistry
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import app.di.BaseApplication
import app.di.DefaultConfig
import app.di.LayoutResources
import app.di.RewardedAdDialog
import com.selvevik.securemessaging.communication.presentation.HomepageFragment
import com.selvevik.securemessaging.communication.presentation.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import settings.ConfigHub
import startup.AppInitializer
import state.AppStateManager
import state.StateGraph

class App : BaseApplication(), AppCallbacks, AppMarker {
  override fun onCreate() {
    super.onCreate()

    AppInitializer.init(this)
    AdsManager.initialize(applicationContext, DefaultConfig.defaults)
    AdsRegistry.setup(this, getString(R.string.sensor_analytics_click_original_listening_on), MainActivity::class.java)

    val graph = StateGraph.Builder().apply {
      excludedBinders {
        addBinder(HomepageFragment::class.java)
        add(LayoutResources())
      }
    }.build()

    // This single manager is shared by the fullscreen-item listener and all four roles of
    // LifecycleTracker below, so all of their state changes land on one object.
    val manager = AppStateManager(true, MainActivity::class.java, graph)
    ConfigHub.getInstance().setMode(0, true)

    AdsEvents.setFullscreenItemListener(manager::onFullscreenItemShowed)
    registerActivityLifecycleCallbacks(
      LifecycleTracker(
        manager,
        manager,
        manager,
        manager,
      )
    )
  }

  /**
   * When the flag is off, the callback gets false at once and no UI is touched. Otherwise the
   * callback goes to the dialog, and this method never calls it on that path.
   */
  override fun showRewardedAd(activity: ComponentActivity, intent: Bundle?, target: String, callback: (Boolean) -> Unit) {
    if (!AdsManager.getBoolean("rewarded_enabled")) {
      callback(false)
      return
    }

    // Posting to the main looper builds and shows the dialog on the UI thread even when this
    // method is called from another thread.
    Handler(Looper.getMainLooper()).post {
      RewardedAdDialog(activity, target, callback).show()
    }
  }

  override fun getDialogConfig(): DialogConfig = DialogConfig(R.drawable.ic_launcher_foreground, R.string.loading, R.string.watch_full_ad)

  override fun onCurrentActivityChanged(currentActivity: AppCompatActivity) {}

  /**
   * Each revenue value goes to AdRevenueTracker first and then to AdsRegistry with fixed key
   * strings.
   */
  override fun onAdRevenue(revenue: Double) {
    AdRevenueTracker.track(revenue)
    AdsRegistry.trackRevenue(
      revenueValue = revenue,
      adUnitKey = "YOUR_EVENT_TOKEN_1",
      appToken = "YOUR_EVENT_TOKEN_2",
    )
  }

  /**
   * Takes one AppStateManager per callback kind, and App passes the same instance to all four. The
   * flag gates forwarding: activities created, attached or resumed while no MainActivity exists
   * are ignored.
   */
  private class LifecycleTracker(
    private val resumeState: AppStateManager,
    private val createState: AppStateManager,
    private val attachState: AppStateManager,
    private val destroyState: AppStateManager,
  ) : Application.ActivityLifecycleCallbacks {
    // Activities are only forwarded while the main activity is alive.
    private val mainActivityShown = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      // MainActivity sets the flag before its creation is reported, so it is attached too. Any
      // other activity created while the flag is false returns before onActivityAttached.
      when (activity) {
        is MainActivity -> {
          mainActivityShown.set(true)
          createState.onMainActivityCreated(activity)
        }

        else -> if (!mainActivityShown.get()) return
      }

      attachState.onActivityAttached(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
      when (activity) {
        is MainActivity -> {
          // The flag is cleared only after the destroy notification. Activities created or resumed
          // after that are dropped until a new MainActivity is created.
          destroyState.onMainActivityDestroyed(activity)
          mainActivityShown.set(false)
        }
      }
    }

    override fun onActivityResumed(activity: Activity) {
      if (mainActivityShown.get()) {
        resumeState.onActivityResumed(activity)
      }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {}

  }
}
