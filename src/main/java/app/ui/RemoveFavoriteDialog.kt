/*
 * Asks a yes/no question about removing an item from favorites and passes the answer to a lambda
 * before closing. The item's name is formatted into the do_you_want_to_remove_from_favorites
 * message. showDialog stores the item and the lambda on a new instance before showing it.
 * onCreateView inflates the layout, onViewCreated fills in the text and wires the buttons, and
 * onStart sizes, styles and dims the window.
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

/**
 * Asks whether to add packageItem to favorites and reports true for yes or false for no to
 * the listener, then dismisses.
 */
class RemoveFavoriteDialog : DialogFragment() {

    private var binding: DirectionDialogBinding? = null
    private var packageItem: Language? = null
    private var resultListener: ((Boolean) -> Unit)? = null
    /**
     * Valid only after onCreateView has assigned binding; any earlier access throws a
     * NullPointerException.
     */
    private val getBinding get() = binding!!

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            packageItem: Language, dismissedWith: (Boolean) -> Unit) {
            val dialog = RemoveFavoriteDialog()
            dialog.setPackageItem(packageItem)
            dialog.setResultListener(dismissedWith)
            // The tag is still null before the fragment is added, so the dialog is shown without
            // one.
            dialog.show(fragmentManager, dialog.tag)
        }
    }
    private fun setPackageItem(app: Language) {
        packageItem = app
    }

    private fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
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
        // Sized in onStart because the dialog window exists by then, so the window wraps the
        // inflated content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val context: Context? = this.context
        // Without an attached context, the window keeps its default background.
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    DrawableRes.direction_dialog_bg
                )
            )
        }
        dialog?.window?.setDimAmount(0.5f)

    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no packageItem, the text view keeps whatever the layout defines.
        packageItem?.let { item ->
            getBinding.textInfo.text = getString(StringRes.do_you_want_to_remove_from_favorites, item.name)
        }

        getBinding.selectNo.setOnClickListener(::onNegativeClick)
        getBinding.selectYes.setOnClickListener(::onPositiveClick)
    }

    private fun onNegativeClick(v: View) {
        // The lambda hears false before the dialog closes; with no lambda the button only
        // dismisses.
        resultListener?.invoke(false)
        this.dismiss()
    }

    private fun onPositiveClick(v: View) {
        // The lambda hears true before the dialog closes.
        resultListener?.invoke(true)
        this.dismiss()
    }
}
