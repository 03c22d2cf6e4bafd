/*
 * Onboarding screen with three pager pages that share one background layout and one scroll
 * transformer, plus a foreground layout with a single action button. On pages that are not last,
 * the button advances the pager. On the last page, a main-thread ticker counts a percentage label
 * from 0 to 100. Only after the count finishes does the button become clickable and call
 * finishOnboarding. The progress counter and the ticker runnable are shared between onPageChanged,
 * which restarts them, and showContinueButton, which the ticker calls when the count ends.
 */
package com.selvevik.securemessaging.communication

import adunit.AdUnitId
import aditem.AdSource
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.selvevik.securemessaging.communication.databinding.OnboardingBackgroundLayoutBinding
import com.selvevik.securemessaging.communication.databinding.OnboardingForegroundLayoutBinding
import com.selvevik.securemessaging.communication.presentation.MainActivity
import slider.Slider

class OnboardingActivity : BaseOnBoardingActivity() {

  /**
   * Set in createForeground. Because it is lateinit, any earlier read from onPageChanged or the
   * ticker throws.
   */
  private lateinit var foreground: OnboardingForegroundLayoutBinding
  /**
   * Current percentage shown by the ticker. It runs from 0 to 101 and is reset to 0 each time the
   * last page is shown.
   */
  private var progress = 0

  /**
   * Bound to the main looper, so the ticker updates views on the UI thread.
   */
  private val handler = Handler(Looper.getMainLooper())

  // Counts the percentage label up to 100, then shows the continue button.
  private val progressRunnable = object : Runnable {
    override fun run() {
      // Example: starting at 0, labels "0 %" through "100 %" appear at 50 ms intervals. After the
      // 101st tick, progress is 101, so the next run skips the repost and calls
      // showContinueButton, about 5 seconds after the start.
      if (progress <= 100) {
        foreground.percentageText.text = "$progress %"
        progress++
        handler.postDelayed(this, 50)
      } else {
        showContinueButton()
      }
    }
  }

  override fun createForeground() {
    foreground = inflate(OnboardingForegroundLayoutBinding::inflate) as OnboardingForegroundLayoutBinding
  }

  override fun createSlider(): Slider = Slider {

    // Example with offset -0.5: the title gets scale and alpha 0.5, the middle circle scales to
    // 0.875, and the illustration shifts right by 0.625 of the root width. At offset 0, everything
    // sits at its natural size and position.
    val pageTransformer: (OnboardingBackgroundLayoutBinding, Float) -> Unit = { b, offset ->
      val scale = 1 + offset
      b.titleText.run { scaleX = scale; scaleY = scale; alpha = scale }
      b.middleCircle.run { scaleX = 1 + (offset / 4); scaleY = 1 + (offset / 4) }
      b.illustration.translationX = -offset * b.root.width * 1.25f
    }

    page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind, {
      onPageBind {
        titleText.text = getString(R.string.open_at_any_time)
        descriptionText.text = getString(R.string.story_videos_never_miss_out_on_stories_from_your_favorite_channels)
        middleCircle.setBackgroundResource(R.drawable.cir_bkg)
        backgroundCircle.setBackgroundResource(R.drawable.bkg_circle_bg)
        illustration.setImageDrawable(ContextCompat.getDrawable(this@OnboardingActivity, R.drawable.ic1))
      }
      setTransformer(pageTransformer)
    })

    page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind, {
      onPageBind {
        titleText.text = getString(R.string.private_chats)
        descriptionText.text = getString(R.string.add_friends_and_keep_engaged_with_exclusive_content)
        middleCircle.setBackgroundResource(R.drawable.cir_sec)
        backgroundCircle.setBackgroundResource(R.drawable.bkg_circle_sec)
        illustration.setImageDrawable(ContextCompat.getDrawable(this@OnboardingActivity, R.drawable.ic2))
      }
      setTransformer(pageTransformer)
    })

    page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind, {
      onPageBind {
        titleText.text = getString(R.string.follow_your_favorites)
        descriptionText.text = getString(R.string.start_chatting_and_make_new_connections)
        middleCircle.setBackgroundResource(R.drawable.cir_fourth)
        backgroundCircle.setBackgroundResource(R.drawable.bkg_circle_frth)
        illustration.setImageDrawable(ContextCompat.getDrawable(this@OnboardingActivity, R.drawable.ic3))

      }
      setTransformer(pageTransformer)
    })
  }

  override fun onPageChanged(position: Int, isLastPage: Boolean, onboardingEnded: Boolean) {
    super.onPageChanged(position, isLastPage, onboardingEnded)

    // The last page disables the button, resets the count to 0 and restarts the ticker (a ticker
    // already counting is dropped first). The loading
    // animation shows only while onboarding has not ended.
    if (isLastPage) {
      foreground.loadingLottie.visibility = if (!onboardingEnded) View.VISIBLE else View.GONE
      foreground.actionButton.isClickable = false
      foreground.actionButton.isFocusable = false
      progress = 0
      foreground.textBtn.visibility = View.GONE
      handler.removeCallbacks(progressRunnable)
      handler.post(progressRunnable)
      foreground.percentageText.visibility = View.VISIBLE
    } else {
      foreground.textBtn.text = getString(R.string.next)
      // The listener is replaced on every non-last page change and moves one page forward with
      // smooth scrolling.
      foreground.actionButton.setOnClickListener { getPager().setCurrentItem(getPager().currentItem + 1, true) }
    }

    // Pages 0 and 1 force the button text back on and hide the percentage, which overrides the
    // last-page branch above. Every other page keeps that branch's visibility and only changes
    // the background.
    when (position) {
      0 -> {
        foreground.textBtn.visibility = View.VISIBLE
        foreground.percentageText.visibility = View.GONE
        foreground.actionButton.setBackgroundResource(R.drawable.button_onboarding)
      }
      1 -> {
        foreground.textBtn.visibility = View.VISIBLE
        foreground.percentageText.visibility = View.GONE
        foreground.actionButton.setBackgroundResource(R.drawable.button_sec)
      }
      else -> foreground.actionButton.setBackgroundResource(R.drawable.button_last)
    }
  }

  override fun getExtraText(): String? = null

  /**
   * Called only from the ticker once the count passes 100. Until then, the last-page branch has
   * left the button unclickable and unfocusable.
   */
  private fun showContinueButton() {
    foreground.percentageText.visibility = View.GONE
    foreground.textBtn.visibility = View.VISIBLE
    foreground.textBtn.text = getString(R.string.continue_text)
    foreground.actionButton.isClickable = true
    foreground.actionButton.isFocusable = true
    // Passing true to finishOnboarding is the only exit path this class wires to the button.
    foreground.actionButton.setOnClickListener { finishOnboarding(true) }
  }

  /**
   * Ad unit key handed to the base onboarding class.
   */
  override fun getAdSource(): AdSource = AdUnitId("applovin_interstitial_id")

  /**
   * Class handed to the base class as the destination after onboarding.
   */
  override fun getNextActivity(): Class<*> = MainActivity::class.java
}
