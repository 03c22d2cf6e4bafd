/*
 * Shows GalleryObjects as image cells, each a spanCount share of the parent's width, with at most
 * one cell marked as selected. setImages swaps the list and redraws all cells. bind loads the
 * image with Glide and marks the selector background when the holder's position equals
 * selectedPosition. A tap toggles that selection, redraws the old and new cells and passes the
 * item to onGalleryClickListener.
 */
package app.sounds.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.layouts.HorizontalEmojiItemBinding
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.viewmodels.GalleryObjects

class ImageAdapter(private val context: Context, private val spanCount: Int, private val onGalleryClickListener: OnGalleryClickListener) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private var images: List<GalleryObjects?> = emptyList()
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    @SuppressLint("notifyDataSetChanged")
    fun setImages(listOfImages: List<GalleryObjects?>) {
        images = listOfImages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val currentItem = images[position]
        // A null entry still takes a row but is skipped here, so the holder keeps the content of
        // its previous bind.
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = HorizontalEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The width is set after posting, once parent.width is known; for example, a 1080-pixel
        // parent with spanCount 4 gives 270-pixel cells.
        binding.root.post {
            binding.root.layoutParams.width = parent.width / spanCount
            binding.root.requestLayout()
        }

        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: HorizontalEmojiItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(galleryObjects: GalleryObjects) {
            Glide.with(context)
                .load(galleryObjects.main_path)
                .into(binding.emojiImage)

            val isSelected = position == selectedPosition
            binding.backgroundSelector.isSelected = isSelected

            binding.root.setOnClickListener {
                val previousSelectedPosition = selectedPosition
                // Tapping the selected cell clears the selection, and tapping another cell moves
                // the selection there.
                selectedPosition = if (position != selectedPosition) position else RecyclerView.NO_POSITION
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)

                onGalleryClickListener.onGalleryClick(galleryObjects)
            }
        }
    }
}
