/*
 * Adds equal padding on all four sides of every RecyclerView item.
 */
package home

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Half the given dimension on each side of every item, so neighbours sit one full space apart.
 */
class ItemSpacingDecoration(@DimenRes private val spaceRes: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving: 9 px gives 4 per side, so neighbours sit 8 px apart; the list edges get
        // only half.
        val half = parent.resources.getDimensionPixelSize(spaceRes) / 2
        outRect.set(half, half, half, half)
    }
}
