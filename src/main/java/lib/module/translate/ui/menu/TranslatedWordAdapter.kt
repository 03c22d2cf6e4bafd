/*
 * Binds a list of TranslatedWordData to rows and routes each row's star, copy and delete taps to
 * the three callbacks given by the owner. As a ListAdapter it diffs every submitted list against
 * the previous one. Rows are matched by id and redrawn only when a text or the favourite flag
 * changes.
 */
package lib.module.translate.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.core.database.model.TranslatedWordData
import translate.R

/** Rows of saved translations: both texts, the language pair, star, copy and delete. */
class TranslatedWordAdapter(
    private val onFavorite: (TranslatedWordData) -> Unit,
    private val onCopy: (TranslatedWordData) -> Unit,
    private val onDelete: (TranslatedWordData) -> Unit,
) : ListAdapter<TranslatedWordData, TranslatedWordAdapter.Holder>(object : DiffUtil.ItemCallback<TranslatedWordData>() {
    /**
     * The same id means the same row, so toggling a star updates that row in place instead of
     * removing and re-adding it.
     */
    override fun areItemsTheSame(oldItem: TranslatedWordData, newItem: TranslatedWordData) = oldItem.id == newItem.id

    /**
     * The language codes are not compared, so a change only to them does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: TranslatedWordData, newItem: TranslatedWordData) =
        oldItem.textSource == newItem.textSource && oldItem.textTarget == newItem.textTarget && oldItem.favorite == newItem.favorite
}) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val source: TextView = view.findViewById(R.id.tv_translate)
        val target: TextView = view.findViewById(R.id.tv_translated_word)
        val langSource: TextView = view.findViewById(R.id.tv_lang_source)
        val langTarget: TextView = view.findViewById(R.id.tv_lang_target)
        val favorite: ImageView = view.findViewById(R.id.iv_favorite_ic)
        val copy: View = view.findViewById(R.id.iv_copy_ic)
        val delete: View = view.findViewById(R.id.iv_delete_ic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_translated_word, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.source.text = item.textSource
        holder.target.text = item.textTarget
        holder.langSource.text = item.langSource
        holder.langTarget.text = item.langTarget
        // favorite is an int, and only 1 counts as starred. Any other value shows the star
        // unselected.
        holder.favorite.isSelected = item.favorite == 1
        // Listeners are set on every bind because holders are reused for other items. Each
        // listener captures the item of this bind.
        holder.favorite.setOnClickListener { onFavorite(item) }
        holder.copy.setOnClickListener { onCopy(item) }
        holder.delete.setOnClickListener { onDelete(item) }
    }
}
