/*
 * Holds the row data for ChatAdapter, together with the DiffUtil rules it uses to match and
 * compare rows.
 */
package chat

import androidx.recyclerview.widget.DiffUtil

data class ChatItem(
    val packageName: String,
    val title: String,
    val body: String
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ChatItem>() {
            // Two rows with the same packageName count as one row whose content changed.
            override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) =
                newItem.packageName == oldItem.packageName

            override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) =
                newItem.hashCode() == oldItem.hashCode()
        }
    }
}
