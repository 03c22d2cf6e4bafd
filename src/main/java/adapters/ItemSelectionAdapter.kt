/*
 * Shows Item tiles in a ListAdapter that reuses ItemDiff, with selection stored in each Item's
 * isChecked. A tap flips that flag, updates the tile's activated look, and reports the new checked
 * count along with the tapped app's code. checkedItems reads the same flags back from the current
 * list. submit calls onShown only once the new list has been committed.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.Item
import ui.binding.FavouriteAppItemBinding

/**
 * The favourites grid: a tap checks or unchecks an app and reports the checked count and that
 * app's package.
 */
class ItemSelectionAdapter(
    val mode: Config.Mode,
    private val onSelectionChanged: (Int, String) -> Unit,
) : ListAdapter<Item, ItemSelectionAdapter.VH>(ItemDiff) {

    /**
     * Mode has a single value, ADD_PAGE.
     */
    object Config {
        enum class Mode { ADD_PAGE }
    }

    class VH(val binding: FavouriteAppItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun checkedItems(): List<Item> = currentList.filter { it.isChecked }

    /**
     * submitList diffs off the main thread. The callback runs after the list is committed, so
     * onShown sees the new currentList.
     */
    fun submit(items: List<Item>, onShown: () -> Unit) = submitList(items) { onShown() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(FavouriteAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.binding.imgIcon.setImageResource(item.iconRes)
        holder.binding.txtName.text = item.name
        holder.binding.txtAd.visibility = View.GONE
        // The activated state goes on layoutContent, while the click is taken on the root.
        holder.binding.layoutContent.isActivated = item.isChecked
        holder.binding.root.setOnClickListener {
            item.isChecked = !item.isChecked
            holder.binding.layoutContent.isActivated = item.isChecked
            // For example, checking a third tile reports 3 and that tile's code, and unchecking it
            // reports 2 and the same code, so the direction shows only in the count.
            onSelectionChanged(checkedItems().size, item.code)
        }
    }
}
