// Stands in for the ad library's splash screen: counts progress while the splash ad loads, for at
// most getTimeout() ms, shows the ad if it loaded, then opens onboarding in a first session and
// the main screen after that.
package com.helper.ads.library.core.ui

import adconfig.AdsManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import splash.SplashAdStrategy

abstract class BaseSplashActivity : AppCompatActivity() {

    abstract suspend fun onSplashCompleted(timeout: Boolean)

    abstract fun getOnboardingActivityClass(): Class<*>

    abstract fun getMainActivityClass(): Class<*>

    abstract fun skipLoading(): Boolean

    abstract fun getTimeout(): Long

    abstract fun isOnboardingEnabled(): Boolean

    abstract fun getSplashAd(): SplashAdStrategy

    abstract fun onProgressUpdate(progress: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreSharedPreferences.tryInit(this)
        lifecycleScope.launch { runSplash() }
    }

    private suspend fun runSplash() {
        if (skipLoading()) {
            onSplashCompleted(false)
            route()
            return
        }
        val ad = getSplashAd()
        val loaded = CompletableDeferred<Boolean>()
        ad.load(this) { loaded.complete(it) }

        val timeout = getTimeout()
        val ticker = lifecycleScope.launch {
            for (progress in 0..99) {
                onProgressUpdate(progress)
                delay(timeout / 100)
            }
        }
        // null when the ad has not answered within the timeout.
        val result = withTimeoutOrNull(timeout) { loaded.await() }
        ticker.cancel()
        onProgressUpdate(100)
        onSplashCompleted(result == null)

        if (result == true) ad.show(this) { route() } else route()
    }

    private fun route() {
        val onboarding = isOnboardingEnabled() &&
            AdsManager.getString("on_boarding_launch_mode") != "never" &&
            CoreSharedPreferences.getIsFirstSession()
        startActivity(Intent(this, if (onboarding) getOnboardingActivityClass() else getMainActivityClass()))
        finish()
    }
}
