/*
 * Shows Item rows through a ListAdapter diffed by ItemDiff, with selection stored in each Item's
 * own isChecked. Each bind scales the progress bar against the largest total in the current list.
 * A tap flips the item's flag in place and reports how many items are now checked. ItemDiff is
 * shared with ItemSelectionAdapter.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.Item
import ui.binding.AppAnalysisItemBinding

/**
 * The usage list: each app with a bar for its openings against the most opened app. A tap checks
 * or unchecks a row and reports how many are checked.
 */
class ItemAdapter(private val onSelectionChanged: (Int) -> Unit) :
    ListAdapter<Item, ItemAdapter.VH>(ItemDiff) {

    class VH(val binding: AppAnalysisItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(items: List<Item>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(AppAnalysisItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        /**
         * coerceAtLeast(1) prevents division by zero when every total is 0. maxOf scans the whole
         * list on each bind.
         */
        val most = currentList.maxOf { it.total }.coerceAtLeast(1)
        holder.binding.imgIcon.setImageResource(item.iconRes)
        holder.binding.txtName.text = item.name
        holder.binding.txtAd.visibility = View.GONE
        /**
         * The division is integer division and rounds down. For example, with a largest total of
         * 40, a total of 10 gives 25 and a total of 13 gives 32.
         */
        holder.binding.progress.progress = item.total * 100 / most
        holder.binding.root.isActivated = item.isChecked
        holder.binding.root.setOnClickListener {
            // The flag lives on the Item in currentList, so it survives rebinding, and the count
            // below reads that same flag.
            item.isChecked = !item.isChecked
            holder.binding.root.isActivated = item.isChecked
            onSelectionChanged(currentList.count { it.isChecked })
        }
    }
}

internal object ItemDiff : DiffUtil.ItemCallback<Item>() {
    /**
     * The same code means the same app row, so a change in total or isChecked counts as a content
     * change and not as a new row.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
