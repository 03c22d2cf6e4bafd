/*
 * Displays a list of chat messages in a RecyclerView, each row showing the source and target text
 * with a speech button and two copy buttons. getItemViewType maps outgoing messages to 0 and the
 * rest to 1, and onCreateViewHolder turns that value into the right-aligned or left-aligned
 * layout. Every button click goes to the single onItemClick callback with the clicked button's
 * view id and its message, so the caller tells the actions apart by id. addMessage appends to the
 * shared messages list and announces the new last row.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.ChatMessage
import translate.R

class MessageAdapter(
    var messages: MutableList<ChatMessage>,
    val onItemClick: (Int, ChatMessage) -> Unit
) :
    RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    companion object {}

    /**
     * Views are looked up once when the holder is created; bind runs again on every reuse of the
     * row.
     */
    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sourceText: TextView = itemView.findViewById(R.id.message_source_text)
        val targetText: TextView = itemView.findViewById(R.id.message_target_text)
        val speechButton: ImageButton = itemView.findViewById(R.id.btn_speech)
        val sourceCopyButton: ImageButton = itemView.findViewById(R.id.iv_source_copy_ic)
        val targetCopyButton: ImageButton = itemView.findViewById(R.id.iv_target_copy_ic)

        fun bind(message: ChatMessage) {
            sourceText.text = message.sourceText
            targetText.text = message.targetText

            // Listeners are reset on each bind, so a recycled row always reports the message it
            // currently shows, never the previous one.
            speechButton.setOnClickListener { onItemClick.invoke(speechButton.id, message) }
            sourceCopyButton.setOnClickListener { onItemClick.invoke(sourceCopyButton.id, message) }
            targetCopyButton.setOnClickListener { onItemClick.invoke(targetCopyButton.id, message) }
        }
    }

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        // After appending, the new item's index is size - 1; for example, adding to 3 messages
        // notifies an insertion at position 3.
        notifyItemInserted(messages.size - 1)
    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Must agree with getItemViewType: 0 (outgoing) uses the right layout and any other value
        // uses the left one.
        val layout = if (viewType == 0) R.layout.message_view_right else R.layout.message_view_left
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return MessageViewHolder(view)
    }

    // Bind data to the view holder
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    // Return the total number of items
    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return if (!message.isOutgoing) 1 else 0
    }
}
