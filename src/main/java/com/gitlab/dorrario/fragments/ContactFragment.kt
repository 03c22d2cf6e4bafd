/*
 * Lets the user pick contacts from a searchable list and store a call-screen background and type
 * for each picked phone number. Navigation arguments supply the background, type and customScreen
 * flag, which onCreate copies into fields. ContactViewModel's contactsFlow feeds the adapter, and
 * the search box filters the flow's current value into the same adapter. The adapter reports
 * selections through onContactsSelected, and the apply button may show a rewarded ad before
 * applyScreenSettings writes one record per selected phone number through ScreenViewModel.
 */
package com.gitlab.dorrario.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import util.ActivityChecker
import adconfig.AppCallbacks
import adapters.ContactAdapter
import adapters.ContactsListener
import databinding.ContactBinding
import navargs.ScreenSettings
import viewmodels.ContactViewModel
import viewmodels.ContactViewModelFactory
import com.gitlab.dorrario.CallScreenMainActivity
import com.gitlab.dorrario.data.ScreenViewModel
import com.gitlab.dorrario.objects.Contact
import com.gitlab.dorrario.objects.RoomObject
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * Passed to ContactAdapter as its ContactsListener; selectedContacts changes only when the adapter
 * calls onContactsSelected.
 */
class ContactFragment : Fragment(), ContactsListener {

    private var _binding: ContactBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val settings: ScreenSettings by navArgs()
    private lateinit var background: String
    /**
     * The notNull delegates throw IllegalStateException if read before onCreate copies the
     * navigation arguments into them.
     */
    private var type by Delegates.notNull<Boolean>()
    private var customScreen by Delegates.notNull<Boolean>()

    private lateinit var contactViewModel: ContactViewModel
    private lateinit var screenViewModel: ScreenViewModel
    private lateinit var adapter: ContactAdapter
    private var selectedContacts = mutableListOf<Contact?>()

    override fun onContactsSelected(listOfClicked: MutableList<Contact?>) {
        // Stores the adapter's list by reference, so any later change the adapter makes to that
        // same list is seen here without another callback.
        selectedContacts = listOfClicked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenViewModel = ViewModelProvider(this)[ScreenViewModel::class.java]

        // If activity is null here, contactViewModel stays uninitialized and the first read in
        // onViewCreated throws UninitializedPropertyAccessException.
        activity?.let {
            val factory = ContactViewModelFactory(it.application)
            contactViewModel = ViewModelProvider(this, factory)[ContactViewModel::class.java]
        }
        type = settings.type
        background = settings.background
        customScreen = settings.customScreen

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created on each view creation, so a recreated view gets a fresh adapter.
        adapter = ContactAdapter(this)
        // The collector reads adapter, which must be assigned before the first value arrives. It
        // stops with the view, so a view created again has one collector of its own.
        viewLifecycleOwner.lifecycleScope.launch {
            contactViewModel.contactsFlow.collect { contact ->
                adapter.updateContacts(contact as MutableList<Contact?>)
            }
        }

        binding.ivBack.setOnClickListener { navigateBack(it) }
        binding.rvContacts.layoutManager = LinearLayoutManager(context)
        binding.rvContacts.adapter = adapter

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList =
                    contactViewModel.contactsFlow.value?.filter { it?.name?.contains(s.toString(), true) == true }
                adapter.updateContacts(filteredList)
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher detaches itself before setText so the reset does not call back into
                // this same watcher and repeat without end. It is then reattached for the next
                // edit.
                if (s.isNullOrEmpty()) {
                    binding.searchBox.removeTextChangedListener(this)
                    binding.searchBox.setText("")
                    binding.searchBox.addTextChangedListener(this)
                }
            }
        })

        binding.btnApply.setOnClickListener { onApplyClick(it) }

    }

    private fun navigateBack(view: View) = findNavController().navigateUp()

    /***
     * Handles the onclick event of the apply button:
     * it checks that at least one contact is selected
     * and sends the selected contacts to screenViewModel
     */
    private fun onApplyClick(view: View) {
        (activity as CallScreenMainActivity).runAction {
            noOp()
        }

        // With an empty selection nothing is applied and only the toast is shown.
        if (selectedContacts.size > 0) {

            val activity = activity
            // If the activity check fails or the activity is not an AppCompatActivity, nothing is
            // applied. When the application is not an AppCallbacks, or showRewardedAd returns null,
            // settings apply without an ad.
            if (ActivityChecker.isAlive(activity) && activity is AppCompatActivity)
                (activity.application as? AppCallbacks)?.showRewardedAd(activity, null, "callscreen_contact_apply") {
                    // The ad callback passes a Boolean, and settings are written only when it is
                    // true.
                    if (it) {
                        applyScreenSettings()
                    }
                } ?: run {
                    applyScreenSettings()
                }
        } else {
            Toast.makeText(context, "No Contact Selected", Toast.LENGTH_SHORT).show()
        }
    }


    private fun noOp() {
    }

    private fun applyScreenSettings() {
        // The flag changes only the toast text. Both branches write the same records.
        if (customScreen) {
            Toast.makeText(context, "Custom Screen Setting", Toast.LENGTH_SHORT).show()
            for (i in selectedContacts.indices) {
                // A null entry ends the loop, so no contact after it is written.
                val contact: Contact = selectedContacts[i] ?: break
                // Only dashes are removed: "555-123-4567" becomes "5551234567", while spaces or
                // parentheses stay. The stripped number is the key for both lookup and storage.
                val phoneNumber = contact.phoneNumber.replace("-", "")
                // Each contact gets its own coroutine in the view's lifecycle scope. The
                // coroutines are cancelled if the view is destroyed, and their completion order is
                // not fixed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Lookup by number decides the write: an existing record is updated in place,
                    // otherwise a new RoomObject is inserted.
                    val matchingRoomObject = screenViewModel.findRoomObject(phoneNumber)
                    if (matchingRoomObject != null) {
                        screenViewModel.updateRoomObject(
                            background,
                            phoneNumber,
                            type
                        )
                    } else {
                        screenViewModel.insertRoomObject(
                            RoomObject(
                                phoneNumber,
                                background,
                                type
                            )
                        )
                    }
                }
            }
        } else {
            Toast.makeText(context, "Prepared", Toast.LENGTH_SHORT).show()
            for (i in selectedContacts.indices) {
                val contact: Contact = selectedContacts[i] ?: break
                val phoneNumber = contact.phoneNumber.replace("-", "")
                viewLifecycleOwner.lifecycleScope.launch {
                    val matchingRoomObject = screenViewModel.findRoomObject(phoneNumber)
                    if (matchingRoomObject != null) {
                        screenViewModel.updateRoomObject(
                            background,
                            phoneNumber,
                            type
                        )
                    } else {
                        screenViewModel.insertRoomObject(
                            RoomObject(
                                phoneNumber,
                                background,
                                type
                            )
                        )
                    }
                }
            }
        }
    }
}
