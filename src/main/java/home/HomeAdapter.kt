/*
 * Shows Language items as rows with an icon, a name and a star button, diffed by DiffUtil on
 * submitList. Clicks go to the two constructor callbacks, and the adapter holds no selection
 * state.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.Language
import com.selvevik.securemessaging.communication.databinding.ItemMessengerBinding

/**
 * Home's messenger apps: a tap on a row reports its position and package, a tap on its star
 * reports the app.
 */
class HomeAdapter(
    val section: Mode.Section,
    private val onPackageClick: (Int, String) -> Unit,
    private val onFavoriteToggle: (Language) -> Unit,
) : ListAdapter<Language, HomeAdapter.VH>(DiffCallback) {

    object Mode {
        enum class Section { HOMEPAGE }
    }

    class VH(val binding: ItemMessengerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemMessengerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.binding.imgMessenger.setImageResource(item.iconRes)
        holder.binding.txtName.text = item.name
        /**
         * The position is read when the row is clicked, not captured at bind, so it stays right
         * after rows move without a rebind; it is NO_POSITION (-1) if the row was removed.
         */
        holder.binding.root.setOnClickListener { onPackageClick(holder.bindingAdapterPosition, item.code) }
        holder.binding.btnFavorite.setOnClickListener { onFavoriteToggle(item) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Language>() {
        /**
         * Rows match by code, so a changed name or icon for the same code rebinds that row instead
         * of removing and re-adding it.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
    }
}
