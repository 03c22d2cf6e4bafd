/*
 * Shows contacts as check-box rows and keeps the checked ones in a list that survives list
 * changes. updateContacts swaps the shown list, treating null as empty, and leaves the choice
 * alone. Each bind sets the box from membership in selected. It then attaches a listener that adds
 * or removes the contact and passes the whole list on.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.gitlab.dorrario.R
import com.gitlab.dorrario.objects.Contact

/** Told the chosen contacts each time the choice changes. */
interface ContactsListener {
    fun onContactsSelected(listOfClicked: MutableList<Contact?>)
}

/**
 * The contacts as rows to tick; the choice survives a new list (a search), so contacts picked
 * before a search stay picked.
 */
class ContactAdapter(private val listener: ContactsListener) : RecyclerView.Adapter<ContactAdapter.Holder>() {
    private var contacts: List<Contact?> = emptyList()
    private val selected = mutableListOf<Contact?>()

    class Holder(val row: CheckBox) : RecyclerView.ViewHolder(row)

    fun updateContacts(list: List<Contact?>?) {
        contacts = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.callscreen_item_contact, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contact = contacts[position]
        // The old listener is removed first. Otherwise setting isChecked on a recycled box below
        // would fire the previous row's listener and change the choice.
        holder.row.setOnCheckedChangeListener(null)
        // A null contact, or a null name or number, shows as an empty line.
        holder.row.text = "${contact?.name.orEmpty()}\n${contact?.phoneNumber.orEmpty()}"
        holder.row.isChecked = contact in selected
        holder.row.setOnCheckedChangeListener { _, checked ->
            if (checked) selected += contact else selected -= contact
            // The same mutable list object is passed on every change, so whoever keeps it sees the
            // later changes too.
            listener.onContactsSelected(selected)
        }
    }

    override fun getItemCount() = contacts.size
}
