/*
 * Inflates the permission layout and wires its OK button to run the stored onGoToSettings action,
 * when present, and then dismiss the dialog.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.keyboard.resources.LayoutResources
import app.keyboard.resources.ViewIds

/**
 * Explains that the translate keyboard has to be enabled; OK runs onGoToSettings and closes. A
 * dialog restored by the system has no action, so OK only closes it then.
 */
class KeyboardSetupDialog() : DialogFragment() {

    /**
     * Kept only in memory and set only by the secondary constructor; the no-argument constructor
     * leaves it null.
     */
    private var onGoToSettings: (() -> Unit)? = null

    constructor(context: Context, onGoToSettings: () -> Unit) : this() {
        this.onGoToSettings = onGoToSettings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.translate_keyboard_permission_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.btn_ok).setOnClickListener {
            // The action runs before dismiss(), while the dialog is still shown.
            onGoToSettings?.invoke()
            dismiss()
        }
    }
}
