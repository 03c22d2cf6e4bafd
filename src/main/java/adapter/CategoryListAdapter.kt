/*
 * Shows a list of (icon, label) resource pairs as category rows and keeps one chosen position.
 * setItems replaces the list. A tap goes through selectItem, which stores the position, redraws
 * every row so that only the chosen one is selected and tinted, and then passes the position to
 * the callback. The choice is a plain index, so it refers to a position and not to a category.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.securemessaging.communication.R

/**
 * The category strip: each item an (icon, label) resource pair. Choosing one marks it and reports
 * its position.
 */
class CategoryListAdapter(private val onSelected: (Int) -> Unit) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    private var items: List<Pair<Int, Int>> = emptyList()
    /**
     * NO_POSITION is -1 and matches no row, so until the first tap every row is drawn unselected
     * on a transparent background.
     */
    private var selected = RecyclerView.NO_POSITION

    /**
     * selected is not reset here, so after a new list the same index stays marked, even if it now
     * holds another category or lies past the end.
     */
    fun setItems(list: List<Pair<Int, Int>>) {
        items = list
        notifyDataSetChanged()
    }

    /** Marks [position] chosen and reports it; -1 (a row no longer bound) is reported as is. */
    fun selectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
        onSelected(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ringtone_item_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val (icon, label) = items[position]
        holder.icon.setImageResource(icon)
        holder.label.setText(label)
        // Both the selected flag and the background are set on every bind, so a recycled view
        // never keeps the mark of the row it showed before.
        holder.itemView.isSelected = position == selected
        holder.itemView.setBackgroundColor(
            if (position == selected) ContextCompat.getColor(holder.itemView.context, R.color.ringtone_selected) else Color.TRANSPARENT
        )
        // The position is read when the tap happens rather than captured at bind, so it stays
        // correct after rows move.
        holder.itemView.setOnClickListener { selectItem(holder.bindingAdapterPosition) }
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.category_icon)
        val label: TextView = view.findViewById(R.id.category_label)
    }
}
