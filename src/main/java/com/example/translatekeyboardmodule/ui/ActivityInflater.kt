/*
 * Supplies the base activity with a function that inflates the main screen's view binding from a
 * given layout inflater.
 */
package com.example.translatekeyboardmodule.ui

import android.view.LayoutInflater
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardActivityMainBinding

object ActivityInflater : (LayoutInflater) -> TranslateKeyboardActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): TranslateKeyboardActivityMainBinding =
        TranslateKeyboardActivityMainBinding.inflate(inflater)
}
