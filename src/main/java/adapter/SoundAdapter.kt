/*
 * Binds a list of Sound rows and tracks which row is playing and which sounds are favourites.
 * setSounds replaces the rows and clears the playing mark, because an old index would point at a
 * different sound. appendSounds replaces the favourite set, and setSelected and onPlaybackStopped
 * move the playing mark. Each bind picks the play or stop icon and the full or empty heart, each
 * with a matching content description, and wires three clicks to SoundItemListener. Neither a row
 * tap nor a heart tap changes anything here. The owner must call setSelected or appendSounds for
 * the change to show.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ringtonemodule.data.Sound
import com.selvevik.securemessaging.communication.R

/**
 * Rows of sounds: a play or stop mark, the name, a heart and a menu button.
 */
class SoundAdapter(private val listener: SoundItemListener) : RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    private var sounds: List<Sound> = emptyList()
    /**
     * Matching uses Sound's equals and hashCode, so a favourite shows on a row only if the two
     * objects compare equal.
     */
    private var favorites: Set<Sound> = emptySet()
    private var selected = RecyclerView.NO_POSITION

    fun setSounds(list: List<Sound>) {
        sounds = list
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** Hands over the favourite sounds, whose hearts show filled; the rows stay those of setSounds. */
    fun appendSounds(list: List<Sound>) {
        favorites = list.toSet()
        notifyDataSetChanged()
    }

    /** Marks the row whose sound plays. */
    fun setSelected(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    /**
     * NO_POSITION matches no row, so every row goes back to the play icon and the play
     * description.
     */
    fun onPlaybackStopped() = setSelected(RecyclerView.NO_POSITION)

    override fun getItemCount() = sounds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SoundViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ringtone_item_sound, parent, false))

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = sounds[position]
        val favorite = sound in favorites
        // At most one row is playing, because selected holds a single index.
        val playing = position == selected
        holder.name.text = sound.name
        holder.state.setImageResource(if (playing) R.drawable.ringtone_ic_stop else R.drawable.ringtone_ic_play)
        holder.state.contentDescription = holder.itemView.context.getString(if (playing) R.string.ringtone_stop else R.string.ringtone_play)
        holder.favorite.setImageResource(if (favorite) R.drawable.ringtone_ic_favorite_on else R.drawable.ringtone_ic_favorite_off)
        holder.favorite.contentDescription = holder.itemView.context.getString(
            if (favorite) R.string.ringtone_remove_favourite else R.string.ringtone_add_favourite
        )
        // The row is not marked here. The position goes to the listener, read at tap time, and is
        // NO_POSITION if the row has already gone.
        holder.itemView.setOnClickListener { listener.onSoundClick(sound, holder.bindingAdapterPosition) }
        // The wished state is the opposite of the state captured at bind. For example, an empty
        // heart reports true, and every tap before the next rebind reports that same true.
        holder.favorite.setOnClickListener { listener.onSoundFavoriteToggled(sound, !favorite) }
        holder.menu.setOnClickListener { listener.onSoundMenu(sound) }
    }

    class SoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val state: ImageView = view.findViewById(R.id.sound_state)
        val name: TextView = view.findViewById(R.id.sound_name)
        val favorite: ImageView = view.findViewById(R.id.sound_favorite)
        val menu: ImageView = view.findViewById(R.id.sound_menu)
    }
}
