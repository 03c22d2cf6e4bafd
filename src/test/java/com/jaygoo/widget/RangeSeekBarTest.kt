package com.jaygoo.widget

import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RangeSeekBarTest {
    @Test fun reportsClampedRangeAndTheDraggedThumb() {
        val bar = RangeSeekBar(RuntimeEnvironment.getApplication(), null)
        val seen = mutableListOf<String>()
        bar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, l: Float, r: Float, user: Boolean) { seen += "$l-$r $user" }
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) { seen += "start $isLeft" }
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) { seen += "stop $isLeft" }
        })
        bar.setRange(0f, 10f)
        bar.setProgress(-3f, 12f)
        FrameLayout(bar.context).addView(bar)
        bar.layout(0, 0, 124, 24) // 12px thumbs, so x = 12 + 10 * value
        listOf(MotionEvent.ACTION_DOWN to 92f, MotionEvent.ACTION_MOVE to 62f, MotionEvent.ACTION_UP to 62f)
            .forEach { (action, x) -> bar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 12f, 0)) }
        assertEquals(listOf("0.0-10.0 false", "0.0-10.0 false", "start false", "0.0-5.0 true", "stop false"), seen)
    }
}
