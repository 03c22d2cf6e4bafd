/*
 * Shows gallery image paths in a RecyclerView, loading each image with Glide into an
 * EmojiItemBinding cell. ListAdapter diffs submitted lists using GalleryObjectItem.DIFF_CALLBACK.
 */
package app.syretro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ui.binding.EmojiItemBinding

class GalleryAdapter(val onAddClick: () -> Unit) :
    ListAdapter<GalleryObjectItem, GalleryAdapter.ViewHolder>(
        GalleryObjectItem.DIFF_CALLBACK
    ) {

    inner class ViewHolder(val binding: EmojiItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(galleryObjectItem: GalleryObjectItem) {
            Glide.with(binding.imgEmoji)
                .load(galleryObjectItem.path)
                .into(binding.imgEmoji)

            // Every cell runs the same onAddClick with no item or position, so the handler cannot
            // tell which image was tapped.
            binding.root.setOnClickListener {
                onAddClick.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = EmojiItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
