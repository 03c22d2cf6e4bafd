/*
 * Drives the ringtone screens and the sound actions they request. onCreate reads the ConfigKeys
 * passed by start(), builds a two-page ViewPager2 with matching tab titles, and attaches a native
 * banner ad. handleSoundAction asks for confirmation, then takes the write-settings path, the
 * contact path or a share. The contact path is asynchronous, so the chosen sound waits in
 * contactSound until the permission result and the contact picker return. Both set paths first
 * copy the sound file into the media store and use the content URI that results.
 */
package com.example.ringtonemodule

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ads.AdPlacement.AdsType
import app.ui.DialogListener
import com.example.ringtonemodule.data.Sound
import com.google.android.material.tabs.TabLayoutMediator
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.selvevik.securemessaging.communication.R
import java.io.File
import ringtone.ui.ConfirmDialogFragment
import ringtone.ui.RingtoneFragment
import timber.log.Timber

/**
 * The ringtone module: a pager of the categories page and the favourites page, whose fragments share
 * this activity's view models; it sets a sound as a default sound or a contact's ringtone, or shares it.
 */
class RingtoneXmlMainActivity : AppCompatActivity() {

    /**
     * Set by onCreate from the launching intent; null when there were no extras or no such
     * parcelable. Readable from outside, assignable only here.
     */
    var configKeys: ConfigKeys? = null
        private set

    /** The sound waiting for the contact the user picks. */
    private var contactSound: Sound? = null

    /**
     * Both contact permissions must be granted before the picker opens; refusing either shows a
     * toast and opens nothing.
     */
    private val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) pickContact.launch(null) else toast(R.string.ringtone_contacts_refused)
    }

    /**
     * Used by contactsPermission's callback, which runs only after both launchers exist; a
     * cancelled pick gives a null contact and does nothing.
     */
    private val pickContact = registerForActivityResult(ActivityResultContracts.PickContact()) { contact ->
        val sound = contactSound
        if (contact != null && sound != null) setContactRingtone(contact, sound)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ConfigKeys.extraKey() must match the key start() writes under; BundleCompat reads the
        // parcelable the same way on old and new API levels.
        configKeys = intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.extraKey(), ConfigKeys::class.java) }
        setContentView(R.layout.ringtone_activity)
        val pager = findViewById<ViewPager2>(R.id.ringtone_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            // Page 0 is categories and page 1 favourites, matching the titles the
            // TabLayoutMediator sets; each fragment learns its page from the position.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = RingtoneFragment.newInstance(position)
        }
        // attach() must run after the adapter is set, since the mediator takes its page count from
        // the adapter.
        TabLayoutMediator(findViewById(R.id.ringtone_tabs), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.ringtone_tab_categories else R.string.ringtone_tab_favourites)
        }.attach()
        AdUtils.attachAd(this) { attach(findViewById(R.id.ad_layout), AdsType.NATIVE_BANNER, configKeys?.nativeEnableKey) }
    }

    /**
     * Asks first, then sets [sound] for [target]: "ringtone", "notif" or "alarm" (the device default),
     * "contact" (a picked contact's ringtone) or "share".
     */
    fun handleSoundAction(sound: Sound, target: String) {
        ConfirmDialogFragment.show(this, object : DialogListener {
            override fun onResult(status: Boolean) {
                if (!status) return
                // Any target other than share, contact, notif or alarm, including "ringtone",
                // becomes the device ringtone.
                when (target) {
                    "share" -> share(sound)
                    "contact" -> {
                        // Stored because the permission request and the contact pick finish in
                        // later callbacks that only get their own result.
                        contactSound = sound
                        contactsPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
                    }
                    "notif" -> setDefault(sound, RingtoneManager.TYPE_NOTIFICATION)
                    "alarm" -> setDefault(sound, RingtoneManager.TYPE_ALARM)
                    else -> setDefault(sound, RingtoneManager.TYPE_RINGTONE)
                }
            }
        })
    }

    private fun setDefault(sound: Sound, type: Int) {
        // Default sounds are system settings: without the special access, send the user to grant it.
        if (!Settings.System.canWrite(this)) {
            toast(R.string.ringtone_allow_write_settings)
            // The package: URI opens this app's own entry in the write-settings screen; nothing
            // retries the action on return, so the user must choose it again.
            startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
            return
        }
        // return toast(...) leaves with Unit when the copy fails, so no default is ever set to a
        // null URI.
        val uri = saveToMediaStore(sound, type) ?: return toast(R.string.ringtone_set_failed)
        // type is the same constant that flagged the media store row, so TYPE_ALARM stores the
        // file as an alarm and sets the alarm default.
        RingtoneManager.setActualDefaultRingtoneUri(this, type, uri)
        toast(R.string.ringtone_set_done)
    }

    private fun setContactRingtone(contact: Uri, sound: Sound) {
        // A contact's sound is always stored with IS_RINGTONE in the ringtones folder.
        val uri = saveToMediaStore(sound, RingtoneManager.TYPE_RINGTONE) ?: return toast(R.string.ringtone_set_failed)
        val values = ContentValues().apply { put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString()) }
        val updated = try {
            // update returns the number of changed rows, so 0 means the contact URI matched
            // nothing and counts as a failure; any exception is logged and counts as a failure
            // too.
            contentResolver.update(contact, values, null, null) > 0
        } catch (e: Exception) {
            Timber.e(e, "Contact ringtone not set")
            false
        }
        toast(if (updated) R.string.ringtone_set_done else R.string.ringtone_set_failed)
    }

    /** Copies the sound into the device's media store, flagged for [type]; null when that fails. */
    private fun saveToMediaStore(sound: Sound, type: Int): Uri? {
        // Picks the flag column and the public folder together. Anything other than notification
        // or alarm, ringtone included, is filed as a ringtone.
        val (flag, folder) = when (type) {
            RingtoneManager.TYPE_NOTIFICATION -> MediaStore.Audio.Media.IS_NOTIFICATION to Environment.DIRECTORY_NOTIFICATIONS
            RingtoneManager.TYPE_ALARM -> MediaStore.Audio.Media.IS_ALARM to Environment.DIRECTORY_ALARMS
            else -> MediaStore.Audio.Media.IS_RINGTONE to Environment.DIRECTORY_RINGTONES
        }
        val values = ContentValues().apply {
            // DISPLAY_NAME keeps the source file's name, while TITLE carries the sound's own name.
            put(MediaStore.MediaColumns.DISPLAY_NAME, File(sound.soundUri).name)
            put(MediaStore.MediaColumns.TITLE, sound.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
            put(flag, true)
            // RELATIVE_PATH is set only from API 29 on; earlier versions insert the row without a
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        }
        return try {
            // insert creates the row first; a null URI or output stream returns null before any
            // bytes are copied.
            val uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val out = contentResolver.openOutputStream(uri) ?: return null
            // use closes both streams even when the copy throws, and the catch below turns any
            // failure into null.
            out.use { o -> File(sound.soundUri).inputStream().use { it.copyTo(o) } }
            uri
        } catch (e: Exception) {
            Timber.e(e, "Sound not saved to the media store")
            null
        }
    }

    private fun share(sound: Sound) {
        // The authority must match a FileProvider declared as the package name plus .ringtones,
        // and the file must lie in a path it exposes, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.ringtones", File(sound.soundUri))
        val send = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.ringtone_target_share)))
    }

    private fun toast(text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    companion object {
        // Puts keys under the same extraKey that onCreate reads; null keys leave configKeys null
        // in the new activity.
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, RingtoneXmlMainActivity::class.java)
            intent.putExtra(ConfigKeys.extraKey(), keys)
            activity.startActivity(intent)
        }
    }
}
