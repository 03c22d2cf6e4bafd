/*
 * Shows a three-tab pager (categories, random, favorites) linked to a TabLayout by a
 * TabLayoutMediator. It restores the last chosen tab from the SavedStateHandle of the
 * homePagerFragment back stack entry, which TabSelectionListener writes. onViewCreated sets up the
 * adapter, attaches the mediator, restores the tab and only then adds the listener. Because
 * setCurrentItem runs first, the restored selection never reaches TabSelectionListener and shows
 * no interstitial. onDestroyView tears these steps down in reverse order.
 */
package com.library.wallpaper.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.navigation.fragment.NavHostFragment
import app.tabs.MainPagerAdapter
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentHomePagerBinding
import wallpaper.R

class HomePagerFragment : BaseFragment() {

    private lateinit var binding: FragmentHomePagerBinding
    private lateinit var tabMediator: TabLayoutMediator

    /**
     * Lazy fields belong to the fragment, not its view, so the same adapter and listener are
     * reused when the view is recreated.
     */
    private val adapter by lazy { MainPagerAdapter(this) }
    private val tabListener by lazy { TabSelectionListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = adapter
        // The pager keeps no position of its own; the selected tab comes only from
        // "last_tab_position" in this destination's back stack entry.
        binding.pager.isSaveEnabled = false

        binding.backButton.setOnClickListener { handleNavigateUp(it) }

        tabMediator =
            TabLayoutMediator(binding.homeTab, binding.pager) { tab, position ->
                configureTabTitle(
                    tab,
                    position
                )
            }
        tabMediator.attach()

        // Restore the tab remembered in this destination's back stack entry (the start destination has no previous one)
        val navController = NavHostFragment.findNavController(this)
        val backStackEntry = navController.getBackStackEntry(R.id.homePagerFragment)
        val savedStateHandle = backStackEntry.savedStateHandle
        // Null on the first visit, and then the pager stays on its first page.
        val lastTabPosition = savedStateHandle.get<Int>("last_tab_position")

        lastTabPosition?.let { position ->
            if (position < binding.homeTab.tabCount) {
                // Passing false jumps straight to the page with no scroll animation.
                binding.pager.setCurrentItem(position, false)
            }
        }

        binding.homeTab.addOnTabSelectedListener(tabListener)
        // Only affects TextViews that exist right now, which are the tabs created by attach.
        binding.homeTab.descendants.filterIsInstance<TextView>().forEach { tabTitle ->
            tabTitle.isSingleLine = true
        }
    }

    override fun onDestroyView() {
        binding.homeTab.removeOnTabSelectedListener(tabListener)
        tabMediator.detach()
        // Clearing the adapter releases the pager's hold on it, since the lazy adapter outlives
        // this view.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        val titleResIds = intArrayOf(
            R.string.categories,
            R.string.random,
            R.string.favorites
        )
        // All three strings are resolved on every call. getOrNull plus orEmpty turns an
        // out-of-range position into an empty title, so position 1 gives the random string and
        // position 3 gives "".
        tab.text = titleResIds.map { getString(it) }.getOrNull(position).orEmpty()
    }

    private fun handleNavigateUp(view: View) {
        val navController = NavHostFragment.findNavController(this)
        // navigateUp returns false at the start destination (popBackStack would pop it and leave
        // a blank host), so the activity is finished instead.
        if (!navController.navigateUp()) requireActivity().finish()
    }

    companion object
}
