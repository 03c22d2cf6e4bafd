/*
 * Shows one translate feature card chosen by a type string. It sets the card title, logs a view
 * event, and on a button click shows an interstitial ad before opening the matching translate
 * screen. The config keys and the type are kept in the fragment arguments, so a re-created
 * fragment restores them in onCreate. Text, voice and camera open one navigator activity in
 * different modes; keyboard opens its own activity.
 */
package translate.chat

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.resource.BaseBindingFragment
import app.resource.StringRes
import app.ui.showNextIfChanged
import ui.binding.ModulePreviewBinding as FragmentModulePreviewBinding
import com.example.translateall.TranslateNavigatorActivity
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import com.helper.ads.library.core.utils.ConfigKeys
import analytics.AnalyticsAccess
import com.helper.ads.library.core.utils.AdUtils
import platform.Platform

class TranslateFragment2 : BaseBindingFragment<FragmentModulePreviewBinding>(FragmentModulePreviewBinding::inflate) {
lateinit var configKeys: ConfigKeys
lateinit var type: String

companion object {
private const val KEY_TYPE = "translate_type"

/**
 * Both fields are set here, before the view exists, and kept in the arguments, from which onCreate
 * sets them again in a re-created fragment.
 */
fun newInstance(configKeys: ConfigKeys, type: String): TranslateFragment2 {
val fragment = TranslateFragment2()
fragment.configKeys = configKeys
fragment.type = type
fragment.arguments = bundleOf(ConfigKeys.CONFIG_KEY to configKeys, KEY_TYPE to type)
return fragment
}
}

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
// Both values must be present in the arguments, because a missing one throws at the non-null
// assertion.
configKeys = BundleCompat.getParcelable(requireArguments(), ConfigKeys.CONFIG_KEY, ConfigKeys::class.java)!!
type = requireArguments().getString(KEY_TYPE)!!
}

override fun createBinding(): FragmentModulePreviewBinding? {
return binding?.also {
    // Any unlisted type falls back to the chat title; for example, "voice" gives voice_translate
    // and "other" gives chat_translate.
    val titleRes = when(type) {
        "text" -> StringRes.text_translate
        "camera" -> StringRes.camera_translate
        "voice" -> StringRes.voice_translate
        "keyboard" -> StringRes.keyboard_translate
        else -> StringRes.chat_translate
    }
    it.txtTitle.setText(titleRes)
    it.btnGo.setOnClickListener { onItemClicked(it)}
}
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
super.onViewCreated(view, savedInstanceState)
// The event name is the type plus a suffix, so "camera" logs camera_translate.
AnalyticsAccess.of(Platform).logEvent("${type}_translate", null)
binding?.let {
    it.switcher?.showNextIfChanged(binding?.layoutEmpty)
}
}

private fun onItemClicked(view: View) {
// The screen opens from the callback passed to showInterstitial, and the event key includes the
// type, for example chat_all_item_text_clicked.
AdUtils.showInterstitial(this, configKeys.interstitialEnableKey, "chat_all_item_${type}_clicked") {
    runTranslateAction()
}
}

private fun runTranslateAction() {
openTranslateFeature()
}

fun openTranslateFeature() {
// Nothing to open until the type has been set
if (this::type.isInitialized) {
// "camera" maps to the PHOTO mode. Any other type, which still gets the chat title, opens nothing.
when (type) {
"text" -> {
TranslateNavigatorActivity.start(requireActivity(), TranslateNavigatorActivity.TranslateType.TEXT, configKeys)
}
"voice" -> {
TranslateNavigatorActivity.start(requireActivity(), TranslateNavigatorActivity.TranslateType.VOICE, configKeys)
}
"camera" -> {
TranslateNavigatorActivity.start(requireActivity(), TranslateNavigatorActivity.TranslateType.PHOTO, configKeys)
}
"keyboard" -> {
KeyboardTranslateMainActivity.start(requireActivity(), configKeys)
}
}
}
}
}
