/*
 * Guides the user through enabling this app's keyboard and making it the default input method,
 * then shows a test area for typing, copying and sharing text. onCreate applies the module style,
 * reads ConfigKeys from the launch intent and wires the buttons, and updateStepViews redraws both
 * steps from the live system state each time the screen resumes. Two polling runnables are posted
 * on the main-thread handler when a step is started. They call isKeyboardEnabled or
 * isDefaultKeyboard and then updateStepViews until their step completes, and onDestroy removes
 * them.
 */
package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.BundleCompat
import ads.AdPlacement
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardActivityMainBinding
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdUtils
import com.example.messengerallinone.core.BaseActivity
import dialog.KeyboardSetupDialog
import com.selvevik.securemessaging.communication.R.attr as AttrResourceIds
import app.keyboard.resources.DrawableResourceIds
import app.keyboard.resources.KeyboardStyleableIds
import app.keyboard.resources.StringResources
import app.keyboard.resources.StyleResources

class KeyboardTranslateMainActivity :
    BaseActivity<TranslateKeyboardActivityMainBinding>(ActivityInflater) {

    /**
     * Null when the launch intent carried no ConfigKeys; the ad calls then receive null keys.
     */
    private var configKeys: ConfigKeys? = null

    internal val mainHandler: Handler by lazy { Handler(mainLooper) }

    /**
     * Lazy, so each poller is a single instance: the removeCallbacks calls here and in the
     * checkers match the exact Runnable that was posted.
     */
    val enabledPoller: EnabledKeyboardChecker by lazy {
        EnabledKeyboardChecker(this)
    }

    /**
     * Same single-instance rule as enabledPoller; this one serves the default-keyboard step.
     */
    val defaultPoller: DefaultKeyboardChecker by lazy {
        DefaultKeyboardChecker(this)
    }

    companion object {


        fun start(context: Activity, configKeys: ConfigKeys) {
            val intent = Intent(context, KeyboardTranslateMainActivity::class.java).apply {
                // Stored under the same CREATOR bundle key that onCreate reads back, so both sides
                // must keep using bundleKey().
                putExtra(ConfigKeys.CREATOR.bundleKey(), configKeys)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the style attribute from the current theme and falls back to
        // StyleResources.KeyboardAppUi when it is unset. The style is then layered over the theme
        // with force set to true, and the TypedArray is recycled once the id has been read.
        val attrs = obtainStyledAttributes(
            null,
            KeyboardStyleableIds.KeyboardAppUiStyle
        )

        val themeResId = attrs.getResourceId(
            KeyboardStyleableIds.KeyboardAppUiStyle_keyboard_keyboardModuleStyle,
            StyleResources.KeyboardAppUi
        )
        theme.applyStyle(themeResId, true)
        attrs.recycle()
        binding.backButton.setOnClickListener(::onBackClicked)
        configKeys = intent.extras?.let {
            BundleCompat.getParcelable(
                it,
                ConfigKeys.CREATOR.bundleKey(),
                ConfigKeys::class.java
            )
        }

        binding.content.stepTwoButton.setOnClickListener(::onSetDefaultClicked)
        binding.content.stepOneButton.setOnClickListener(::onEnableKeyboardClicked)
        binding.content.nextButton.setOnClickListener(::onNextClicked)
        binding.content.copyButton.setOnClickListener(::onCopyClicked)
        binding.content.shareButton.setOnClickListener(::onShareClicked)
        binding.content.closeButton.setOnClickListener(::onCloseClicked)
        // The test area shows only when both steps are already done; the setup area shows in the
        // other three cases.
        binding.content.testLayout.visibility = if (isKeyboardEnabled() && isDefaultKeyboard()) View.VISIBLE else View.GONE
        binding.content.setLayout.visibility = if (isKeyboardEnabled() && isDefaultKeyboard()) View.GONE else View.VISIBLE

        // Passes the native ad container and the enable key, which is null when configKeys is
        // missing.
        AdUtils.attachAd(this) {
            attach(binding.content.nativeLayout, AdPlacement.AdsType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both pollers so no 100 ms retry keeps running, and keeps holding this activity,
        // after it is gone.
        mainHandler.removeCallbacks(defaultPoller)
        mainHandler.removeCallbacks(enabledPoller)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the steps when the user comes back from the system settings or the input
        // method picker.
        updateStepViews()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSetDefaultClicked(view: View) {
        // Already the default: no picker is shown and no polling starts.
        if (isDefaultKeyboard()) return
        // Polling starts before the picker opens, so the step view updates as soon as the user
        // picks this keyboard, without waiting for onResume.
        mainHandler.postDelayed(defaultPoller, 100)
        val input = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        input.showInputMethodPicker()
    }

    private fun onEnableKeyboardClicked(view: View) {
        // The dialog's settings action posts enabledPoller and then opens the input method
        // settings screen.
        if (isKeyboardEnabled()) return
        KeyboardSetupDialog(
            context = this,
            onGoToSettings = InputMethodSettingsAction(this)
        )
            .show(supportFragmentManager, null)
    }

    private fun onNextClicked(view: View) {
        // Checks run in order; for example, enabled but not default falls to the third branch.
        // Only when both hold does it request the interstitial, with showTestLayout as the
        // completion callback.
        if (!isKeyboardEnabled() && !isDefaultKeyboard()) {
            Toast.makeText(
                this,
                getString(StringResources.please_complete_above_steps_to_proceed),
                Toast.LENGTH_SHORT
            ).show()
        } else if (!isKeyboardEnabled() && isDefaultKeyboard()) {
            Toast.makeText(
                this,
                getString(StringResources.please_enable_keyboard_to_proceed),
                Toast.LENGTH_SHORT
            ).show()
        } else if (isKeyboardEnabled() && !isDefaultKeyboard()) {
            Toast.makeText(
                this,
                getString(StringResources.please_set_default_keyboard_to_proceed),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            AdUtils.showInterstitial(this, configKeys?.interstitialEnableKey, "keyboard_translate_next", ::showTestLayout)
        }
    }

    private fun showTestLayout() {
        binding.content.testLayout.apply { visibility = View.VISIBLE }
        binding.content.setLayout.apply { visibility = View.GONE }
        // Focuses the test field so the user can try the keyboard right away.
        binding.content.testInput.requestFocus()
    }

    private fun onCopyClicked(view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the test field's current text as plain text; empty text gives an empty clip.
        val clip = ClipData.newPlainText("label", binding.content.testInput.text.toString())
        clipboard.setPrimaryClip(clip)
    }

    private fun onShareClicked(view: View) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, binding.content.testInput.text.toString())
        }

        // Wrapped in a chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(intent, "Share in..."))
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Each step has two looks. Done shows a check icon and the passive background and turns off
     * clicks; pending shows its numbered icon and the active background and stays clickable.
     */
    fun updateStepViews() {
        if (isKeyboardEnabled()) {
            binding.content.stepOneIcon.setImageResource(DrawableResourceIds.translate_keyboard_ic_check)

            binding.content.stepOneButton.apply {
                TypedValue()
                    .also {
                        // Passing true follows references, so resourceId is the drawable that the
                        // theme attribute points to.
                        theme.resolveAttribute(
                            AttrResourceIds.keyboard_module_home_btn_bg_passive,
                            it,
                            true
                        )
                    }
                    .also { setBackgroundResource(it.resourceId) }
                isClickable = false
                isFocusable = false
            }
        } else {
            binding.content.stepOneIcon.setImageResource(
                DrawableResourceIds.translate_keyboard_ic_circle_1
            )
            binding.content.stepOneButton.apply {
                TypedValue()
                    .also {
                        theme.resolveAttribute(
                            AttrResourceIds.keyboard_module_home_btn_bg_active,
                            it,
                            true
                        )
                    }
                    .also { setBackgroundResource(it.resourceId) }
                isClickable = true
                isFocusable = true
            }
        }

        if (isDefaultKeyboard()) {
            binding.content.stepTwoIcon.setImageResource(DrawableResourceIds.translate_keyboard_ic_check)
            binding.content.stepTwoButton.apply {
                TypedValue()
                    .also {
                        theme.resolveAttribute(
                            AttrResourceIds.keyboard_module_home_btn_bg_passive,
                            it,
                            true
                        )
                    }
                    .also { setBackgroundResource(it.resourceId) }
                isClickable = false
                isFocusable = false
            }
        } else {
            binding.content.stepTwoIcon.setImageResource(
                DrawableResourceIds.translate_keyboard_ic_circle_2
            )
            binding.content.stepTwoButton.apply {
                TypedValue()
                    .also {
                        theme.resolveAttribute(
                            AttrResourceIds.keyboard_module_home_btn_bg_active,
                            it,
                            true
                        )
                    }
                    .also { setBackgroundResource(it.resourceId) }
                isClickable = true
                isFocusable = true
            }
        }

        // The selected state marks Next as ready only when both steps are done.
        binding.content.nextButton.isSelected = isKeyboardEnabled() && isDefaultKeyboard()
    }

    fun isKeyboardEnabled(): Boolean {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // True if the service of any enabled input method lives in this app's package; an empty
        // list gives false.
        val enabledMethods = inputManager.enabledInputMethodList
        for (method in enabledMethods) {
            if (method.serviceInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun isDefaultKeyboard(): Boolean {
        // The setting holds the default input method as package/class. For package a.b, for
        // example, it must equal a.b/com.example.translatekeyboardmodule.latin.LatinIME, and a
        // null setting never matches.
        val currentInputMethod = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )

        return currentInputMethod == "$packageName/com.example.translatekeyboardmodule.latin.LatinIME"
    }
}
