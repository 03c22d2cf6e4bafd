/*
 * Drives the app's launch chain under Robolectric and checks which screens it passes through. The
 * launch tests rely on AppDriver.launch recording the simple names of the activities it visits.
 * They also rely on CoreSharedPreferences holding the first-session flag: a fresh run goes splash,
 * onboarding, main, while a run with the flag already marked goes from splash straight to main.
 * The other tests check that MainActivity is injected with a Hilt view-model factory, that the
 * splash picks its ad type from that same flag, and that the splash stops waiting for an ad that
 * never answers.
 */
package com.selvevik.securemessaging.communication

import aditem.AppOpenSplashAd
import aditem.InterstitialSplashAd
import android.app.Activity
import android.os.SystemClock
import android.widget.TextView
import androidx.navigation.Navigation
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.presentation.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchGoesThroughOnboardingToHome() {
        val main = AppDriver.launch() as MainActivity
        assertTrue(app is App)
        // The whole list is compared, so an extra or reordered screen fails the test.
        assertEquals(listOf("SplashActivity", "OnboardingActivity", "MainActivity"), AppDriver.visited)
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.main_fragment_container).currentDestination?.id)
        // Finishing onboarding must clear the first-session flag; that cleared flag is what lets a
        // later launch skip onboarding.
        assertFalse(CoreSharedPreferences.getIsFirstSession())
    }

    @Test
    fun laterLaunchGoesFromSplashToMain() {
        // The preferences are set up and the flag is written before anything launches, so the
        // splash reads a later session.
        CoreSharedPreferences.tryInit(app)
        CoreSharedPreferences.updateFirstSessionShowMain()
        AppDriver.launch()
        assertEquals(listOf("SplashActivity", "MainActivity"), AppDriver.visited)
    }

    @Test
    fun graphInjectsMainActivityAndBuildsItsViewModel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.injected)
        assertTrue(main.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertNotNull(main.viewModel)
    }

    @Test
    fun firstSessionOpensWithAnInterstitialLaterOnesWithAnAppOpenAd() {
        // The activity is built but not set up, so getSplashAd is called directly without running
        // the activity's lifecycle.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        CoreSharedPreferences.tryInit(app)
        assertTrue(splash.getSplashAd() is InterstitialSplashAd)
        CoreSharedPreferences.updateFirstSessionShowMain()
        assertTrue(splash.getSplashAd() is AppOpenSplashAd)
    }

    /**
     * This shadow replaces InterstitialSplashAd.load with a no-op, so onLoaded is never called and
     * the splash can move on only through its own timeout.
     */
    @Implements(InterstitialSplashAd::class)
    class NeverLoadingAd {
        @Implementation
        fun load(activity: Activity, onLoaded: (Boolean) -> Unit) {}
    }

    @Test
    @Config(shadows = [NeverLoadingAd::class], instrumentedPackages = ["aditem"])
    fun splashGivesUpWaitingForItsAdAfterTenSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = SystemClock.uptimeMillis()
        // The loop advances the clock in 100 ms steps until an activity start appears. The 20 s
        // cap ends the loop if no timeout ever fires.
        while (shadowOf(app).peekNextStartedActivity() == null && SystemClock.uptimeMillis() - start < 20_000) {
            AppDriver.idle(Duration.ofMillis(100))
        }
        // The next activity must start at 10 s, within 200 ms, which is two of the 100 ms steps;
        // the progress text must then read its full value.
        assertEquals(10_000.0, (SystemClock.uptimeMillis() - start).toDouble(), 200.0)
        assertEquals("%100", splash.findViewById<TextView>(R.id.progressText).text.toString())
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
