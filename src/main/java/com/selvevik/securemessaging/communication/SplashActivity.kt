/*
 * Splash screen that relies on BaseSplashActivity for its flow and only supplies settings. It
 * names the onboarding and main activity classes, turns onboarding on, returns a timeout value and
 * never skips loading. It picks the splash ad by session, and the first session gets an
 * interstitial. It also shows the base class's progress reports in a text view.
 */
package com.selvevik.securemessaging.communication

import adunit.AdUnitId
import aditem.AppOpenSplashAd
import aditem.InterstitialSplashAd
import android.os.Bundle
import android.widget.TextView
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.databinding.ActivitySplashBinding
import com.selvevik.securemessaging.communication.presentation.MainActivity
import splash.SplashAdStrategy

class SplashActivity : BaseSplashActivity() {

  /**
   * Null until onCreate finds the view, so progress updates that arrive earlier are dropped by the
   * safe call below.
   */
  private var progressText: TextView? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivitySplashBinding.inflate(layoutInflater)
    setContentView(binding.root)

    progressText = findViewById(R.id.progressText)
  }

  override suspend fun onSplashCompleted(timeout: Boolean) {}

  override fun getOnboardingActivityClass(): Class<*> = OnboardingActivity::class.java

  override fun getMainActivityClass(): Class<*> = MainActivity::class.java

  override fun skipLoading(): Boolean = false

  /**
   * Raw timeout value read by the base class.
   */
  override fun getTimeout(): Long = 10000

  override fun isOnboardingEnabled(): Boolean = true

  // First session opens with an interstitial, later ones with an app-open ad.
  override fun getSplashAd(): SplashAdStrategy = if (CoreSharedPreferences.getIsFirstSession()) {
    InterstitialSplashAd(AdUnitId("applovin_interstitial_id"))
  } else {
    AppOpenSplashAd(AdUnitId("applovin_app_open_id"))
  }

  override fun onProgressUpdate(progress: Int) {
    // The percent sign comes before the number, so a progress of 42 shows as "%42".
    progressText?.text = "%$progress"
  }
}
