/*
 * Shows each DiffItem as a thumbnail in a RecyclerView, diffing new lists with
 * DiffItem.getDiffCallback(). The view holder inflates a WallpaperItemBinding and uses Glide to
 * load the item's get() value into its image view. Clicks go back to the owner as an adapter
 * position.
 */
package wallpaper.preview

import app.ui.DiffItem
import ui.binding.WallpaperItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PreviewAdapter(
    private val onItemClick: (Int) -> Unit
) : ListAdapter<DiffItem, PreviewAdapter.PreviewViewHolder>(DiffItem.getDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val binding = WallpaperItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Reports the holder's position at the time of the click, which stays right when a new list
        // moves the holder without binding it again.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    inner class PreviewViewHolder(val binding: WallpaperItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(wallpaper: DiffItem) {
            // Glide sizes the request to 128 by 128 pixels, and loading into the same view cancels
            // a load still running for a recycled holder.
            Glide.with(binding.imgWallpaper)
                .load(wallpaper.get())
                .apply(RequestOptions.overrideOf(128))
                .into(binding.imgWallpaper)
        }
    }
}
