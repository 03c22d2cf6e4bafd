/*
 * Home screen whose three buttons each open TranslateNavigatorActivity with a TranslateType and
 * the ConfigKeys from its own intent; the back button finishes it.
 */
package com.example.translateall

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.example.translateall.TranslateNavigatorActivity.TranslateType
import com.helper.ads.library.core.utils.ConfigKeys
import translate.R

/** The translate module's home: text, voice and photo translate. */
class TranslateAllMainActivity : Hilt_TranslateAllMainActivity() {

    /**
     * Lazy, so the intent is read on the first button tap; null when nothing was put under
     * CONFIG_KEY.
     */
    private val configKeys: ConfigKeys? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.CONFIG_KEY, ConfigKeys::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.translate_all_main_activity)
        findViewById<android.view.View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btn_text).setOnClickListener { open(TranslateType.TEXT) }
        findViewById<android.view.View>(R.id.btn_voice).setOnClickListener { open(TranslateType.VOICE) }
        findViewById<android.view.View>(R.id.btn_camera).setOnClickListener { open(TranslateType.PHOTO) }
    }

    /**
     * Passes the same keys on, so the next screen keeps them.
     */
    private fun open(type: TranslateType) = TranslateNavigatorActivity.start(this, type, configKeys)
}
