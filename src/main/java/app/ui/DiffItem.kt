/*
 * Supplies a shared DiffUtil callback that judges list items only by their hashCode values.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

interface DiffItem {
    fun get(): Any

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DiffItem>() {
            override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
                // Items count as the same only when their hash codes match, so equal hashes from
                // different items are also treated as one item.
                return newItem.hashCode() == oldItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
                // This check only runs after areItemsTheSame has matched the hashes, so it always
                // returns true.
                return newItem.hashCode() == oldItem.hashCode()
            }

        }

        fun getDiffCallback(): DiffUtil.ItemCallback<DiffItem> {
            return diffCallback
        }
    }
}
