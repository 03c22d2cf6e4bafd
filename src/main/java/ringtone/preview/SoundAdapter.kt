/*
 * Renders SoundItem names in a ListAdapter that diffs with SoundItem.diffCallback. Every row's
 * click runs the same onClick, with no item or position passed, so the caller cannot tell rows
 * apart.
 */
package ringtone.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding.RingtoneItemBinding

class SoundAdapter(private val onClick: () -> Unit) :
    ListAdapter<SoundItem, SoundAdapter.SoundViewHolder>(SoundItem.diffCallback) {

    class SoundViewHolder(private val binding: RingtoneItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sound: SoundItem) {
            binding.txtRingtone.text = sound.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = RingtoneItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The view is inflated with attachToRoot false, because RecyclerView attaches it itself.
        return SoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = getItem(position)
        holder.bind(sound)
        // The listener is reset on every bind, so a recycled view carries no listener from its
        // previous row.
        holder.itemView.setOnClickListener {
            onClick()
        }
    }
}
