/*
 * Shows a list of GalleryObjects as image rows in a RecyclerView and reports taps to a listener.
 * setItems swaps the whole list and redraws every row. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder hands the item at that position to the holder. The holder loads main_path
 * into the image with Glide and sets a click listener that passes that same item to listener.
 */
package app.sounds.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.layouts.EmojiItemBinding
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.viewmodels.GalleryObjects

class GalleryAdapter(
    val context: Context,
    val listener: GalleryObjectsListener
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    private var items: List<GalleryObjects> = emptyList()

    @SuppressLint("notifyDataSetChanged")
    fun setItems(listOfEmoji: List<GalleryObjects>) {
        items = listOfEmoji
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val currentItem = items[position]
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = EmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    inner class GalleryViewHolder(val binding: EmojiItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on each bind, so a recycled row reports the item it now
         * shows.
         */
        fun bind(galleryObjects: GalleryObjects) {
            Glide.with(context)
                .load(galleryObjects.main_path)
                .into(binding.emojiImage)

            binding.root.setOnClickListener {
                listener.onGalleryObjectClick(galleryObjects)
            }
        }
    }
}
