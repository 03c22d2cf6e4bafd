/*
 * Sets equal side offsets on each icon and derives the RecyclerView's own side padding from the
 * width of the item being laid out, changing that padding only when the value differs and then
 * resetting the scroll.
 */
package menu

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.securemessaging.communication.R

/**
 * Spaces the carousel's icons evenly, so each snaps by its own centre, and pads the carousel so the
 * first and last icon can reach its centre too.
 */
class MenuItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Half the gap goes on each side, so two neighbours end up a full dp12 apart.
     */
    private val space = context.resources.getDimensionPixelSize(R.dimen.dp12) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, 0, space, 0)
        if (view.measuredWidth == 0) view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Example: a 1080 px parent, a 200 px icon and 18 px space give an edge of 422, so icon 0
        // starts at 422 + 18 = 440 and its centre falls at 540; an icon wider than the parent
        // clamps the edge to 0.
        val edge = maxOf(0, (parent.width - view.measuredWidth) / 2 - space)
        if (parent.paddingLeft != edge) {
            parent.setPadding(edge, 0, edge, 0)
            // The layout that asks for these offsets has already placed item 0 at the old edge:
            // once the padding holds, item 0 goes back to the start, which is the centre, unless a
            // scroll to another item has begun meanwhile.
            parent.post { if (parent.scrollState == RecyclerView.SCROLL_STATE_IDLE) parent.scrollToPosition(0) }
        }
    }
}
