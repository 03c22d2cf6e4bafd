/*
 * Inflates the settings screen's view binding from a LayoutInflater, as the inflater function
 * handed to SettingsFragment's base class.
 */
package com.selvevik.securemessaging.communication.presentation

import android.view.LayoutInflater
import com.selvevik.securemessaging.communication.databinding.FragmentSettingsBinding

object SettingsBindingInflater : (LayoutInflater) -> FragmentSettingsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater)
    }
}
