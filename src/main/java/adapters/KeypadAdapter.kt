/*
 * Builds twelve keys, one per character of a fixed string. Each key shows as a text view whose tap
 * passes that Key to onKey.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gitlab.dorrario.R

/**
 * The twelve DTMF keys; a tap hands its key to [onKey].
 */
class KeypadAdapter(private val onKey: (Key) -> Unit) : RecyclerView.Adapter<KeypadAdapter.Holder>() {
    data class Key(val number: Char)

    class Holder(val key: TextView) : RecyclerView.ViewHolder(key)

    /**
     * The string's order is the row order: positions 0 to 8 are 1 to 9, then come *, 0 and #.
     */
    private val keys = "123456789*0#".map(::Key)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.callscreen_item_key, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.text = keys[position].number.toString()
        /**
         * The bound position can be used directly because the key list never changes or moves.
         */
        holder.key.setOnClickListener { onKey(keys[position]) }
    }

    override fun getItemCount() = keys.size
}
