/*
 * Shows the exit question in a small dialog and hands the tapped answer to a listener. show is the
 * entry point: it creates the dialog, sets the listener and adds it under the tag "exit".
 * onCreateView inflates the layout, onStart sizes the window to its content and gives it its own
 * background, and onViewCreated fills in the text and wires both buttons to answer.
 */
package com.selvevik.securemessaging.communication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resource.DrawableRes
import com.selvevik.securemessaging.communication.R
import shared.ExitListener
import ui.binding.DirectionDialogBinding

/**
 * Asks whether to leave the app; the answer goes to ExitListener.onResult, then the dialog
 * dismisses.
 */
class ExitDialog : DialogFragment() {

    private var binding: DirectionDialogBinding? = null
    /**
     * Set only by show, so a dialog rebuilt by the FragmentManager has it null, and answer then
     * only dismisses.
     */
    private var listener: ExitListener? = null

    companion object {
        fun show(fragmentManager: FragmentManager, listener: ExitListener) {
            val dialog = ExitDialog()
            dialog.listener = listener
            dialog.show(fragmentManager, "exit")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DirectionDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.direction_dialog_bg))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textInfo?.text = getString(R.string.exit_question)
        binding?.selectNo?.setOnClickListener { answer(false) }
        binding?.selectYes?.setOnClickListener { answer(true) }
    }

    private fun answer(confirmed: Boolean) {
        // The listener runs before dismiss, while the dialog is still attached.
        listener?.onResult(confirmed)
        dismiss()
    }
}
