/*
 * Opens with the translate screen for the type named in its intent, then swaps history, favourites
 * or the conversation screen into the same container on button taps. start() writes the type as
 * its enum name, and the lazy type reads it back by name, falling back to TEXT. Only the translate
 * screen is the base entry; the others go on the back stack, so back returns to it.
 */
package com.example.translateall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.ConfigKeys
import lib.module.conversation.ConversationFragment
import lib.module.translate.ui.menu.FavoriteFragment
import lib.module.translate.ui.menu.HistoryFragment
import lib.module.translate.ui.translate.TranslateFragment
import translate.R

/** Hosts the translate screen of one type, with the history and favourite lists and the conversation translator a tap away. */
class TranslateNavigatorActivity : Hilt_TranslateNavigatorActivity() {

    enum class TranslateType { TEXT, VOICE, PHOTO }

    companion object {
        const val EXTRA_TYPE = "translate_type"

        fun start(activity: Activity, type: TranslateType, configKeys: ConfigKeys?) {
            activity.startActivity(
                Intent(activity, TranslateNavigatorActivity::class.java)
                    .putExtra(EXTRA_TYPE, type.name)
                    .putExtra(ConfigKeys.CONFIG_KEY, configKeys)
            )
        }
    }

    private val type: TranslateType by lazy {
        // Example: an extra of "PHOTO" gives PHOTO; a missing or unknown string gives TEXT.
        TranslateType.entries.firstOrNull { it.name == intent.getStringExtra(EXTRA_TYPE) } ?: TranslateType.TEXT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.translate_navigator_activity)
        findViewById<TextView>(R.id.tv_tab_title).setText(
            when (type) {
                TranslateType.TEXT -> R.string.text_translate
                TranslateType.VOICE -> R.string.voice_translate
                TranslateType.PHOTO -> R.string.camera_translate
            }
        )
        // Goes through the dispatcher, so a pushed fragment is popped before the activity
        // finishes.
        findViewById<android.view.View>(R.id.img_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<android.view.View>(R.id.btn_history).setOnClickListener { open(HistoryFragment()) }
        findViewById<android.view.View>(R.id.btn_favorites).setOnClickListener { open(FavoriteFragment()) }
        findViewById<android.view.View>(R.id.btn_conversation).setOnClickListener { open(ConversationFragment()) }
        // After recreation the fragment manager restores the current fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, TranslateFragment.newInstance(type)).commit()
        }
    }

    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).addToBackStack(null).commit()
    }
}
