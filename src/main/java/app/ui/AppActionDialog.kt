/*
 * Shows a yes/no dialog whose message depends on directToApp and passes the answer to a
 * DialogListener before closing. showDialog sets the listener and the flag on a new instance
 * before showing it, so both are in place when the view is built. onCreateView inflates the
 * binding, onViewCreated picks the text and wires both buttons, and onStart styles the window.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resource.DrawableRes
import app.resource.StringRes
import ui.binding.DirectionDialogBinding

class AppActionDialog : DialogFragment() {

    private var binding: DirectionDialogBinding? = null
    /**
     * Valid only after onCreateView has assigned binding; any earlier access throws a
     * NullPointerException.
     */
    private val getBinding get() = binding!!
    private var directToApp : Boolean = false
    private var listener : DialogListener? = null

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            directToApp: Boolean,
            dialogListener: DialogListener
        ) {
            val dialog = AppActionDialog()
            dialog.setListener(dialogListener)
            dialog.setDirectToApp(directToApp)
            // The fragment is not yet added here, so dialog.tag is still null and the dialog is
            // shown without a tag.
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    private fun setDirectToApp(appExist : Boolean) {
        directToApp = appExist
    }

    private fun setListener(dialogListener: DialogListener) {
        listener = dialogListener
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?,
    ): View? {
        binding = DirectionDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog window is sized to the inflated content here
        // rather than in onCreateView.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val context: Context? = this.context
        // The background is set only while the fragment has a context; otherwise the window keeps
        // its default background.
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    DrawableRes.direction_dialog_bg
                )
            )
        }
        // Darkens whatever lies behind the dialog to half strength.
        dialog?.window?.setDimAmount(0.5f)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True selects the direct_to_app message and false selects download_app.
        val stringRes = if (directToApp) StringRes.direct_to_app else StringRes.download_app
        getBinding.textInfo.text = getString(stringRes)
        getBinding.selectNo.setOnClickListener(::onNegativeClick)
        getBinding.selectYes.setOnClickListener(::onPositiveClick)
    }

    private fun onNegativeClick(v: View) {
        // The listener hears the answer before the dialog closes; with no listener the button only
        // dismisses.
        listener?.onResult(false)
        this.dismiss()
    }

    private fun onPositiveClick(v: View) {
        listener?.onResult(true)
        this.dismiss()
    }
}
