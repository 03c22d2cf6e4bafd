/*
 * Lists SampleSound rows with a name, a play button and an add button; only the row at
 * selectedPosition shows both buttons as selected. setSounds, setSelectedPosition and
 * clearSelection each store their value and rebind every row. bind then reads selectedPosition, so
 * the add button calls onAddSample only on the selected row. The play button calls onPlaySample
 * with its view and row position on any row.
 */
package app.sounds.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.layouts.MusicSampleBinding
import com.example.emojisoundmodule.data.SampleSound

class SoundAdapter(private val listener: SampleSoundListener) :
    RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    private var sounds: List<SampleSound> = emptyList()
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Looks up by index into the current list, so position must be below getItemCount.
     */
    fun getSound(position: Int): SampleSound {
        return sounds[position]
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val currentItem = sounds[position]
        holder.bind(currentItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = MusicSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SoundViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    inner class SoundViewHolder(val binding: MusicSampleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(sound: SampleSound, position: Int) {
            binding.sampleNameText.text = sound.soundName

            val isSelected = position == selectedPosition
            binding.playSampleBtn.isSelected = isSelected

            binding.addSampleBtn.isSelected = isSelected

            // Reads the isSelected value just set from the selection, so this branch runs only on
            // the selected row.
            if (binding.addSampleBtn.isSelected) {
                binding.addSampleBtn.isClickable = true
                binding.addSampleBtn.isFocusable = true
                binding.addSampleBtn.setOnClickListener {
                    listener.onAddSample(sound)
                }
            } else {
                // A recycled row that was selected before adds nothing now.
                binding.addSampleBtn.setOnClickListener(null)
                binding.addSampleBtn.isClickable = false
                binding.addSampleBtn.isFocusable = false
            }
            // position is the one passed at bind time; because every selection change rebinds all
            // rows, it stays current for the listener.
            binding.playSampleBtn.setOnClickListener {
                listener.onPlaySample(it, position)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSounds(listOfAudioItems: List<SampleSound>) {
        sounds = listOfAudioItems
        notifyDataSetChanged()
    }
}
