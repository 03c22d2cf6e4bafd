/*
 * Shows a full-screen dialog with a transparent window that loads a native mediation ad into its
 * container and closes from a close button. The companion show function creates the fragment,
 * stores the caller's listener, then shows it. The binding is set in onCreateView and read through
 * safeBinding afterwards, so the ad load and click wiring in onViewCreated depend on that order.
 * Closing reports true to the listener before dismissing.
 */
package com.selvevik.securemessaging.communication.presentation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selvevik.securemessaging.communication.databinding.FragmentAdDialogBinding
import mediation.MediationAd
import adsize.SizedNativeStyle
import app.resource.DrawableRes
import app.ui.DialogListener

class AdDialogFragment : DialogFragment() {

	private var binding: FragmentAdDialogBinding? = null
	private val safeBinding: FragmentAdDialogBinding
		get() = binding!!

	private var dismissListener: DialogListener? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Replaces the window's default background, so only the inflated layout shows around the
		// ad.
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentAdDialogBinding.inflate(inflater, container, false)
		return safeBinding.root
	}

	override fun onStart() {
		super.onStart()
		// Sizing is applied in onStart because the dialog window exists by then; both dimensions
		// fill the screen.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val loader = MediationAd("app_lovin_native_large_id")
		val activity = requireActivity()
		loader.loadNative(activity, safeBinding.adContainer, SizedNativeStyle(-2), "app_lovin_native_large_enabled") {
			setIcon(ContextCompat.getDrawable(requireContext(), DrawableRes.media_ad_icon))
		}

		safeBinding.closeButton.setOnClickListener(::onDismissClick)
	}
	private fun onDismissClick(view: View) {
		dismissListener?.onResult(true)
		dismiss()
	}

	private fun setDismissListener(listener: DialogListener) {
		this.dismissListener = listener
	}

	companion object {
		fun show(fragmentManager: FragmentManager, dialogListener: DialogListener) {
			AdDialogFragment().apply {
				setDismissListener(dialogListener)
				show(fragmentManager, tag)
			}
		}
	}
}
