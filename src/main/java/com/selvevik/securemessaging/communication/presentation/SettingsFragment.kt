/*
 * Builds the settings screen: createBinding wires each control on the inflated binding and returns
 * it, or returns null when there is no binding. The ad-consent switch shows the stored consent,
 * and each click goes through a change dialog, which alone can turn the switch back on. Consent
 * requests, the consent-visibility observer and the consent-settings event run only while the
 * hosting activity is alive and is a MainActivity. A subscriptions row, shown only under a remote
 * flag and an active purchase, opens the store's subscription page.
 */
package com.selvevik.securemessaging.communication.presentation

import util.ActivityChecker
import adconfig.AdsManager
import analytics.ScreenTracker
import app.ui.InfoDialog
import platform.Platform
import analytics.AnalyticsAccess
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.databinding.FragmentSettingsBinding
import consent.ConsentManager
import privacy.AdConsentStorage

class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingsBinding>(SettingsBindingInflater) {

    override fun createBinding(): FragmentSettingsBinding? {
        val binding = binding ?: return null

        binding.backButton.setOnClickListener(::onBackButtonClick)

        val context = binding.root.context
        val hasConsent = AdConsentStorage(context).hasConsent()
        // Comparing to true leaves the switch unchecked when the stored value is null or false.
        binding.adConsentSwitch.isChecked = hasConsent == true

        binding.adConsentSwitch.setOnClickListener { view ->
            onAdConsentSwitchClick(binding, view)
        }

        val activity = activity
        if (ActivityChecker.isAlive(activity) && activity is MainActivity) {
            ConsentManager.observeAdConsent(activity) { visibility ->
                updateAdConsentVisibility(binding, visibility)
            }
        }

        // Visible only when the subscribe_enable flag is on and a purchase is active; otherwise
        // the row takes no space.
        binding.subsManagement.visibility =
            if (AdsManager.getBoolean("subscribe_enable") && CoreSharedPreferences.purchaseIsActive)
                View.VISIBLE else View.GONE
        binding.subsManagement.setOnClickListener(::openSubscriptions)

        binding.txtAdConsent.setOnClickListener(::onConsentSettingsClick)
        binding.infoButton.setOnClickListener(::openInfoDialog)
        binding.consentButton.setOnClickListener(::onConsentClick)

        return binding
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    private fun onConsentClick(view: View) {
        showConsentForm()
    }

    private fun onAdConsentSwitchClick(binding: FragmentSettingsBinding, view: View) {
        val context = view.context
        val hasConsent = AdConsentStorage(context).hasConsent()

        // Inverts the stored value, so false gives true while true or null give false; the change
        // dialog is asked to set this value.
        val consentValue = hasConsent == false

        // Unchecks at once; the switch is checked again only when the dialog runs its callback,
        // through checkAdConsentSwitch.
        binding.adConsentSwitch.isChecked = false

        AdConsentStorage.dialogs.showChangeDialog(view.context, consentValue) {
            checkAdConsentSwitch(
                binding
            )
        }
    }

    private fun checkAdConsentSwitch(binding: FragmentSettingsBinding) {
        binding.adConsentSwitch.isChecked = true
    }

    private fun updateAdConsentVisibility(binding: FragmentSettingsBinding, visibility: Int) {
        // Codes 0 and 1 hide the consent-settings text; any other code shows it.
        binding.txtAdConsent.visibility = when (visibility) {
            0, 1 -> View.GONE

            else -> View.VISIBLE
        }
    }

    private fun openSubscriptions(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }

    private fun onConsentSettingsClick(view: View) {
        val activity = activity
        if (ActivityChecker.isAlive(activity) && activity is MainActivity) {
            // Passes force = true and a result handler that ignores the outcome.
            ConsentManager.requestConsent(activity, force = true, ::onConsentResult)
            AnalyticsAccess.of(Platform).logEvent("settings_consent", null)
        }
    }

    private fun onConsentResult(hasConsent: Boolean) {
        /* no-op */
    }

    private fun openInfoDialog(view: View) {
        InfoDialog.show(requireContext(), 2132082797)
    }

    /**
     * Public entry that requests consent the same way as the consent-settings text does, but logs
     * no analytics event.
     */
    fun showConsentForm() {
        val activity = activity
        if (ActivityChecker.isAlive(activity) && activity is MainActivity) {
            ConsentManager.requestConsent(activity, true) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.logScreen("SettingsFragment")
    }
}
