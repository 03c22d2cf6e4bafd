/*
 * Shows a full-screen translucent confirmation dialog with a positive and a negative button.
 * show() creates the dialog, sets its listener and hands it to the activity's fragment manager.
 * Only the positive button reports to the listener, with true, and both buttons dismiss the
 * dialog.
 */
package ringtone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.DialogListener as ConfirmListener
import databinding.DialogBinding

class ConfirmDialogFragment : DialogFragment() {

    private var _binding: DialogBinding? = null
    /**
     * Non-null access to the view binding, valid only once onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by show() and kept in no arguments or saved state, so a dialog the system recreates
     * has a null listener, and its positive button then only dismisses.
     */
    private var listener: ConfirmListener? = null

    companion object {
        fun show(activity: FragmentActivity, listener: ConfirmListener) {
            val dialog = ConfirmDialogFragment()
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener { onPositiveClick(it) }
        binding.negativeButton.setOnClickListener { onNegativeClick(it) }
    }

    private fun onPositiveClick(view: View) {
        listener?.onResult(true)
        dismiss()
    }

    /**
     * The listener is not called here, so a caller learns only of confirmation and never receives
     * false.
     */
    private fun onNegativeClick(view: View) {
        dismiss()
    }
}
