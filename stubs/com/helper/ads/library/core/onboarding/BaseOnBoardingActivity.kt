// Stands in for the ad library's onboarding screen: a pager of the slider's pages under the
// subclass's foreground; finishing shows the ad source's placeholder ad, then opens the next
// activity.
package com.helper.ads.library.core.onboarding

import aditem.AdSource
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import slider.Slider

abstract class BaseOnBoardingActivity : AppCompatActivity() {
    private lateinit var root: FrameLayout
    private lateinit var pager: ViewPager2
    private var shownPage = -1
    private var lastPageShown = false

    abstract fun createForeground()

    abstract fun createSlider(): Slider

    abstract fun getExtraText(): String?

    abstract fun getAdSource(): AdSource

    abstract fun getNextActivity(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = FrameLayout(this)
        pager = ViewPager2(this)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        setContentView(root)

        val pages = createSlider().pages
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size

            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(pages[viewType].create(parent).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH, MATCH)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        @Suppress("UNCHECKED_CAST")
        pager.setPageTransformer { page, position -> (page.tag as? (Float) -> Unit)?.invoke(position) }

        createForeground()
        getExtraText()?.let { text ->
            root.addView(TextView(this).apply { this.text = text }, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = pageShown(position, pages.size)
        })
        pageShown(pager.currentItem, pages.size)
    }

    // Each page is reported once per arrival; "ended" tells that the last page was reached before.
    private fun pageShown(position: Int, count: Int) {
        if (position == shownPage || count == 0) return
        shownPage = position
        val isLastPage = position == count - 1
        onPageChanged(position, isLastPage, isLastPage && lastPageShown)
        if (isLastPage) lastPageShown = true
    }

    // Adds the subclass's foreground over the pager.
    fun <VB : ViewBinding> inflate(factory: (LayoutInflater) -> VB): ViewBinding {
        val binding = factory(layoutInflater)
        root.addView(binding.root, FrameLayout.LayoutParams(MATCH, MATCH))
        return binding
    }

    open fun onPageChanged(position: Int, isLastPage: Boolean, ended: Boolean) {}

    fun getPager(): ViewPager2 = pager

    fun finishOnboarding(showAd: Boolean) {
        val next = {
            startActivity(Intent(this, getNextActivity()))
            finish()
        }
        if (showAd) getAdSource().show(this, "onboarding_finished", next) else next()
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
