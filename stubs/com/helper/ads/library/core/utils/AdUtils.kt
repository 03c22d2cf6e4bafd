// Stands in for the ad library's ad helper. An interstitial is a placeholder that shows and closes
// at once, so the caller's next step always runs; a rewarded ad goes through the application's
// AppCallbacks.
package com.helper.ads.library.core.utils

import adconfig.AdsManager
import adconfig.AppCallbacks
import aditem.AdsEvents
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import common.AdDisplayHost
import timber.log.Timber
import util.ActivityChecker

object AdUtils {

    fun showInterstitial(activity: Activity, enableKey: String?, placement: String, onClosed: () -> Unit) {
        if (AdsManager.isEnabled(enableKey) && ActivityChecker.isAlive(activity)) {
            val host = activity as? AdDisplayHost
            if (host != null && activity is LifecycleOwner &&
                host.showAd(activity, activity, placement, enableKey, Runnable(onClosed))
            ) return
            Timber.d("interstitial %s shown at %s", host?.getInterstitialAd()?.key, placement)
            AdsEvents.fullscreenShown()
        }
        onClosed()
    }

    fun showInterstitial(fragment: Fragment, enableKey: String?, placement: String, onClosed: () -> Unit) {
        val activity = fragment.activity
        if (activity == null) onClosed() else showInterstitial(activity, enableKey, placement, onClosed)
    }

    fun attachAd(activity: Activity, block: AdAttacher.Scope.() -> Unit) {
        AdAttacher.Scope(activity).block()
    }

    // onFinished gets true when the reward was granted.
    fun showRewarded(activity: Activity, enableKey: String?, onFinished: (Boolean) -> Unit) {
        val callbacks = activity.application as? AppCallbacks
        if (callbacks == null || activity !is ComponentActivity || enableKey == null || !AdsManager.getBoolean(enableKey)) {
            onFinished(false)
            return
        }
        callbacks.showRewardedAd(activity, null, enableKey, onFinished)
    }
}

fun Fragment.showInterstitial(enableKey: String?, placement: String, onClosed: () -> Unit) =
    AdUtils.showInterstitial(this, enableKey, placement, onClosed)
