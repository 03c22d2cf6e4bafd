/*
 * Grid adapter for Image items: loads each picture with Glide, shows a favourite mark, and reports
 * taps. Favourite ids live outside the Image items, so setFavoriteIds triggers its own rebind.
 */
package imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.Image
import wallpaper.R

class ImageAdapter(private val onClick: (Image) -> Unit) :
    ListAdapter<Image, ImageAdapter.Holder>(DIFF) {

    private var favoriteIds: Set<Long> = emptySet()

    /**
     * An equal set skips the rebind; a new set rebinds every row, because DiffUtil compares only
     * Image items and would miss the change.
     */
    fun setFavoriteIds(ids: Set<Long>) {
        if (ids != favoriteIds) {
            favoriteIds = ids
            notifyItemRangeChanged(0, itemCount)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val favoriteMark: ImageView = view.findViewById(R.id.favorite_mark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.wallpaper_item_image, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Glide ties the request to the view, so a recycled holder's earlier load is replaced
        // rather than showing a stale picture.
        Glide.with(holder.image).load(item.url).centerCrop().into(holder.image)
        holder.favoriteMark.isVisible = item.id in favoriteIds
        holder.itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Image>() {
            // Items match by id and contents by equality, so only rows that changed rebind.
            override fun areItemsTheSame(oldItem: Image, newItem: Image) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Image, newItem: Image) = oldItem == newItem
        }
    }
}
