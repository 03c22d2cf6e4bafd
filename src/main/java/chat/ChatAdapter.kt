/*
 * Shows ChatItem rows in a RecyclerView. Submitted lists are diffed with ChatItem.diffCallback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder takes the item at that position
 * and hands it to the holder's bind, which fills in the icon, app name and message and wires up
 * the tap.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.Language
import com.bumptech.glide.Glide
import ui.binding.ChatTranslateItemBinding

/**
 * Every row tap runs the same onItemClick, which receives no item or position.
 */
class ChatAdapter(
    private val onItemClick: () -> Unit
) : ListAdapter<ChatItem, ChatAdapter.ChatViewHolder>(ChatItem.diffCallback) {

    /**
     * The holder is inner so that each one can reach the adapter's onItemClick.
     */
    inner class ChatViewHolder(val b: ChatTranslateItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun bind(chatItem: ChatItem) {
            // Icon of the app whose code matches the item's package, if any
            Glide.with(b.imgPackage)
                .load(Language.languages().firstOrNull { it.code == chatItem.packageName }?.iconRes)
                .into(b.imgPackage)
            b.txtAppName.setText(chatItem.title)
            b.txtMessage.setText(chatItem.body)

            // The listener is set again on every bind, so a recycled holder keeps exactly one
            // listener.
            b.root.setOnClickListener {
                onItemClick()
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ChatTranslateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
