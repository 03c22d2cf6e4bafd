/*
 * A dialog with an icon, a title and OK and cancel buttons, sized to most of the screen width. It
 * offers two ways to configure it. Some setters write to the views at once. The title, button
 * texts, listeners and hideCancelOnShow are held as properties until showDialog copies the
 * non-null ones onto the views and shows the dialog. Because showDialog runs last, a pending
 * property overrides whatever an immediate setter wrote to the same view.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resource.StyleRes
import ui.binding.CustomDialogBinding

class InfoDialog(context: Context) : Dialog(
    context, StyleRes.Dialog
) {

    /**
     * Inflated without a parent when the dialog is constructed, so the immediate setters can reach
     * the views before the dialog is shown.
     */
    private val binding: CustomDialogBinding = CustomDialogBinding.inflate(LayoutInflater.from(context))

    var title: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var hideCancelOnShow: Boolean = false
    var confirmListener: ((View) -> Unit)? = null
    var cancelListener: ((View) -> Unit)? = null

    init {
        // Back presses and outside taps do not close the dialog, so its buttons must do so.
        setCancelable(false)

        binding.btnCancel.apply {
            // Default cancel action; showDialog replaces it when cancelListener is set.
            setOnClickListener {
                dismiss()
            }
        }
        setContentView(binding.root)
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Size the dialog to 85% of the screen width
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        val screenWidth = size.x
        // For example, a 1080 px wide screen gives a dialog 918 px wide.
        val width = (screenWidth * 0.85).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }
    fun setIconRes(@DrawableRes res: Int) {
        binding.imgIcon.setImageResource(res)
    }

    fun setConfirmClickListener(listener: (View) -> Unit) {
        // The OK button does not dismiss on its own; the listener must call dismiss if it should
        // close.
        binding.btnOk.setOnClickListener(listener)
    }

    fun setConfirmTextRes(@StringRes textRes: Int) {
        binding.btnOk.setText(textRes)
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        binding.txtTitle.setText(titleRes)
    }

    fun hideCancelButton() {
        binding.btnCancel.apply {
            visibility = View.GONE
        }
    }

    /**
     * Only stores the listener and returns this for chaining; it takes effect when showDialog
     * runs.
     */
    fun setPendingConfirmListener(listener: (View) -> Unit): InfoDialog {
        this.confirmListener = listener
        return this
    }

    fun setTitleFromRes(@StringRes title: Int): InfoDialog {
        // The string is resolved now but reaches the title view only in showDialog, where it
        // replaces any text set by setTitleRes.
        this.title = context.getString(title)
        return this
    }

    fun showDialog() {
        // A null property leaves the view as it is, so values from the immediate setters stay in
        // place.
        title?.let { binding.txtTitle.text = it }
        confirmText?.let { binding.btnOk.text = it }
        cancelText?.let { binding.btnCancel.text = it }
        // Replaces any OK listener installed earlier through setConfirmClickListener.
        confirmListener?.let { listener ->
            binding.btnOk.setOnClickListener(listener)
        }

        if (cancelListener != null) {
            // cancelListener is read when the button is clicked, then the dialog dismisses itself.
            binding.btnCancel.setOnClickListener { cancelListener?.invoke(it); dismiss() }
        }

        if (hideCancelOnShow) binding.btnCancel.visibility = View.GONE
        // Calling this again while the dialog is showing only reapplies the pending values.
        if (!isShowing) {
            show()
        }
    }

    fun setTitleMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // The cast throws ClassCastException unless the title's layout params carry margins; the
        // params are reassigned so the new margins take effect.
        val layoutParams = binding.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = top
        layoutParams.leftMargin = left
        layoutParams.rightMargin = right
        layoutParams.bottomMargin = bottom
        binding.txtTitle.layoutParams = layoutParams
    }

    companion object {
        /** A plain notice: the text and an OK button that closes it. */
        fun show(context: Context, @StringRes text: Int) = InfoDialog(context).apply {
            setTitleRes(text)
            hideCancelButton()
            // The cancel button is hidden and the dialog cannot be cancelled, so this OK button is
            // the only way to close the notice.
            setConfirmClickListener { dismiss() }
        }.showDialog()
    }
}
