/*
 * Records each new tab position under "last_tab_position" in homePagerFragment's back stack entry,
 * the same key HomePagerFragment reads when restoring. On such a change it shows an interstitial,
 * but only when the host activity is alive and is a WallpaperActivity, whose configKeys supply the
 * enable key. Unselect and reselect events do nothing.
 */
package com.library.wallpaper.ui.home

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.helper.ads.library.core.utils.AdUtils
import com.library.wallpaper.ui.WallpaperActivity
import util.ActivityChecker
import wallpaper.R

class TabSelectionListener(private val fragment: HomePagerFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val navController = NavHostFragment.findNavController(fragment)
        // getBackStackEntry throws IllegalArgumentException when homePagerFragment is not on the
        // back stack.
        val savedStateHandle = navController.getBackStackEntry(R.id.homePagerFragment).savedStateHandle

        savedStateHandle.let {
            val lastPosition = it.get<Int>("last_tab_position")

            // Only a real tab change is remembered and may show an interstitial
            if (tab != null && tab.position != lastPosition) {
                it["last_tab_position"] = tab.position

                val activity = fragment.activity
                // The type check also smart-casts the activity, which makes configKeys readable.
                if (ActivityChecker.isAlive(activity) && activity is WallpaperActivity) {
                    AdUtils.showInterstitial(
                        activity,
                        activity.configKeys?.interstitialEnableKey,
                        "wallpaper",
                        ::onInterstitialClosed
                    )
                }
            }
        }
    }

    private fun onInterstitialClosed() {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
