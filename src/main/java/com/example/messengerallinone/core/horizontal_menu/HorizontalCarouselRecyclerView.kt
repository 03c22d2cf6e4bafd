/*
 * Horizontal carousel list that snaps the nearest item to the centre, shrinks and lowers items by
 * their distance from the centre after each scroll, and reports the snapped adapter position when
 * scrolling settles. A LinearSnapHelper and a horizontal LinearLayoutManager are shared by the
 * scroll listener, isPositionSnapped and ScrollRunnable. scrollToItem defers the snap to the next
 * pre-draw, so the target's laid-out view can be measured first.
 */
package com.example.messengerallinone.core.horizontal_menu

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import menu.MenuItemDecoration

import kotlin.math.abs

class HorizontalCarouselRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = LinearSnapHelper()
    var snappedCallback: ((Int) -> Unit)? = null
    /**
     * Runs before the later init block, so the snap helper attaches to a list that already has its
     * layout manager.
     */
    init {
        layoutManager = linearLayoutManager
    }
    /**
     * Returns true when there is no snap view, such as when no children are laid out, so any
     * position then counts as snapped.
     */
    fun isPositionSnapped(position: Int): Boolean {
        val snapView = snapHelper.findSnapView(linearLayoutManager) ?: return true
        val snapPosition = linearLayoutManager.getPosition(snapView)
        return snapPosition == position
    }
    /**
     * Posted so scaling runs after the current scroll callback returns rather than inside it.
     */
    private fun scheduleScaleUpdate() {
        post { applyScaleEffect() }
    }
    // Shrinks children and pushes them down the further they are from the centre.
    private fun applyScaleEffect() {
        // Both centres are doubled (0 + width, in this view's own coordinates like the children's),
        // so they compare consistently. With width 1000, center is 1000. A child spanning 200..400
        // gives 600, distance 400, and scale 1 - 0.4 * 0.4 = 0.84.
        val center = width
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCenter = child.left + child.right
            val distance = abs(childCenter - center).toFloat()
            // The ratio is capped at 1, so scale stays between 0.6 at or beyond the edge and 1 at
            // the centre.
            val scale = 1f - (minOf(1f, distance / center) * 0.4f)
            child.scaleX = scale
            child.scaleY = scale
            val height = child.bottom - child.top
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Height is halved with integer division: scale 0.84 and height 200 give 0.16 * 100 *
            // 2.5 = 40 px. Reassigning layoutParams requests a new layout.
            layoutParams.topMargin = ((1-scale) * (height/2) * 2.5f).toInt()
            child.layoutParams = layoutParams
        }
    }

    /**
     * Scrolls the host by the snap helper's remaining distance for one adapter position, smoothly
     * or instantly.
     */
    class ScrollRunnable(
        private val anchorView: View,
        private val host: HorizontalCarouselRecyclerView,
        private val position: Int,
        private val smooth: Boolean
    ) : Runnable {
        override fun run() {
            val manager = host.linearLayoutManager
            val targetView = manager.findViewByPosition(position)
            // A position that has no laid-out view and is at or beyond itemCount is dropped
            // without scrolling.
            if (targetView != null) {
                // A null distance from the snap helper ends this attempt without scrolling.
                val snapDistance = host.snapHelper.calculateDistanceToFinalSnap(manager, targetView) ?: return
                val (dx, dy) = snapDistance
                if (dx != 0 || dy != 0) {
                    if (smooth) host.smoothScrollBy(dx, dy) else host.scrollBy(dx, dy)
                }
            } else if (position < manager.itemCount) {
                // Target is not laid out yet: jump to it, then snap on the next pre-draw.
                host.scrollToPosition(position)
                host.scrollToItem(position, smooth)
            }
        }
    }
    fun scrollToItem(position: Int, smooth: Boolean = true) {
        // The listener removes itself after one pre-draw, so each call runs the runnable once.
        OneShotPreDrawListener.add(this, ScrollRunnable(this, this, position, smooth))
    }

    init {
        addItemDecoration(MenuItemDecoration(context))
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val snappedView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                // The cast means this view only works with a MenuAdapter as its adapter.
                val viewHolder = getChildViewHolder(snappedView) as MenuAdapter.VH
                // The position is reported only when scrolling stops, not for each intermediate
                // snap view.
                if (newState == SCROLL_STATE_IDLE) {
                    val snappedPosition = linearLayoutManager.getPosition(snappedView)
                    snappedCallback?.invoke(snappedPosition)
                }
                // Only the snapped item's circle is toggled: shown while idle, hidden once
                // dragging or settling starts.
                viewHolder.binding.circle.visibility = if (newState == SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scheduleScaleUpdate()
            }
        })
    }
}
