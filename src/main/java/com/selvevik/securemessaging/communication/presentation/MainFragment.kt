package com.selvevik.securemessaging.communication.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.resource.BaseBindingDialogFragment
import analytics.ScreenTracker
import timber.log.Timber
import com.example.messengerallinone.core.horizontal_menu.MenuAdapter
import com.helper.ads.library.core.utils.AdUtils
import com.selvevik.securemessaging.communication.databinding.FragmentMainBinding
import pager.MainPagerAdapter
import kotlinx.coroutines.flow.collectLatest
import shared.ChatRepositoryProvider

class MainFragment : BaseBindingDialogFragment<FragmentMainBinding>(inflater = MainFragmentBindingInflater) {

	/**
	 * Lazy so requireActivity() runs only once the fragment is attached. The model is scoped to
	 * the activity, so it is shared with other fragments there.
	 */
	private val activityModel by lazy { createActivityModel() }
	private val menuAdapter = MenuAdapter(::moveToPage)
	/**
	 * Lazy so childFragmentManager is read once the fragment is attached. The adapter is tied to the
	 * fragment's lifecycle, not the view's, since the base reuses the view and its pager each time
	 * the view is created again.
	 */
	private val pagerAdapter by lazy { createPagerAdapter() }

	private fun createPagerAdapter(): MainPagerAdapter {
		return MainPagerAdapter(childFragmentManager, lifecycle)
	}

	private fun createActivityModel(): ChatRepositoryProvider {
		return ViewModelProvider(requireActivity()).get(ChatRepositoryProvider::class.java)
	}

	private fun selectPagerItem(binding: FragmentMainBinding, i: Int) {
		// Jumps without animation, and only when the pager is not already on item i.
		if (binding.viewPager.currentItem != i) binding.viewPager.setCurrentItem(i, false)

	}

	private fun moveToPage(i: Int) {
		binding?.carousel?.scrollToItem(i)
		binding?.viewPager?.setCurrentItem(i)
	}

	private fun scrollCurrentIntoView(binding: FragmentMainBinding) {
		// Scrolls the carousel only when it is not already snapped to the current page.
		if (!binding.carousel.isPositionSnapped(binding.viewPager.currentItem)) {
			binding.carousel.scrollToItem(binding.viewPager.currentItem)
			Timber.tag("Timber Logger").d("scrolled ${binding.viewPager.currentItem} from:onPageScrollStateChanged")
		}
	}
	override fun createBinding(): FragmentMainBinding? = binding?.apply {
		carousel.adapter = menuAdapter
		carousel.snappedCallback = {
			selectPagerItem(this, it)
		}

		// Keeps one neighbouring page on each side alive.
		viewPager.offscreenPageLimit = 1
		// The base reuses this view, live pages and all, when the fragment returns; restoring saved pages would throw.
		viewPager.isSaveEnabled = false
		viewPager.adapter = pagerAdapter
		viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageScrollStateChanged(state: Int) {
				super.onPageScrollStateChanged(state)
				println("STATE : $state")
				// Runs only once the pager settles, so the carousel is realigned against a final
				// page index.
				if (state == ViewPager2.SCROLL_STATE_IDLE) {
					AdUtils.showInterstitial(this@MainFragment, "app_inters_enable",
						"all_in_one_items_click") {
						scrollCurrentIntoView(this@apply)
					}
				}
			}

		})

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		ScreenTracker.logScreen("MainFragment")


		launchOnCreate {
			activityModel.observeItems().collectLatest { type ->
				// A module whose card is not in the pager yet has no page to show. The pager is moved too: a carousel
				// already aligned on the card issues no scroll, so its snap callback would not move the pager.
				if (type.position() >= 0) binding?.carousel?.doOnPreDraw { moveToPage(type.position()) }
			}
		}
	}

}
