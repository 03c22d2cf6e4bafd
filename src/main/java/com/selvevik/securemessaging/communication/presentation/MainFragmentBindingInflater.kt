/*
 * Inflates the main screen's view binding from a LayoutInflater, as the inflater function passed
 * to MainFragment's base class.
 */
package com.selvevik.securemessaging.communication.presentation

import android.view.LayoutInflater
import com.selvevik.securemessaging.communication.databinding.FragmentMainBinding

object MainFragmentBindingInflater : (LayoutInflater) -> FragmentMainBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater)
    }
}
