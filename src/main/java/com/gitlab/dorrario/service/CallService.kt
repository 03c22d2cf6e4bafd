/*
 * Handles each call the system reports. It registers the call with CallManager at once, then on
 * the IO dispatcher looks up the number's own background, else the default row, and the contact.
 * It then starts the call screen from the main thread with these as arguments. When the registered
 * call is removed, it clears CallManager, which makes the call screen finish.
 */
package com.gitlab.dorrario.service

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import android.telecom.Call
import android.telecom.InCallService
import arguments.CallFragmentArgs
import com.gitlab.dorrario.CallScreenMainActivity
import com.gitlab.dorrario.data.ScreenDatabase
import com.gitlab.dorrario.objects.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telecom.CallManager

/**
 * The in-call service (disabled until Calculate enables it): for each call it finds the number's
 * own background, else the default, and shows the in-call screen with it.
 */
class CallService : InCallService() {
    /**
     * SupervisorJob keeps one failed lookup from cancelling the launches for other calls;
     * onDestroy cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.onCall(this, call)
        // For a tel: handle the scheme-specific part is the number; a call without a handle gives
        // an empty string.
        val number = call.details?.handle?.schemeSpecificPart.orEmpty()
        scope.launch {
            val args = withContext(Dispatchers.IO) { argsFor(number) }
            // NEW_TASK is required because the activity is started from a service, not from an
            // activity.
            startActivity(Intent(this@CallService, CallScreenMainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(args.toBundle()))
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        // Only the call CallManager holds is cleared, so removing an older call leaves a newer one
        // in place.
        if (CallManager.currentCall.value == call) CallManager.onCall(this, null)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun argsFor(number: String): CallFragmentArgs {
        val db = ScreenDatabase.getInstance(this)
        // Numbers are stored without dashes.
        val own = db.roomObjectDao().findByName(number.replace("-", ""))
        // The default table is read only when the number has no row of its own.
        val default = if (own == null) db.backgroundDao().getFirst() else null
        // With neither row, the background is an empty string and the video flag is false.
        return CallFragmentArgs(number, own?.backgroundPath ?: default?.backgroundPath.orEmpty(), lookUp(number),
            own?.isVideo ?: default?.isVideo ?: false)
    }

    private fun lookUp(number: String): Contact? {
        // An empty number skips the query and gives no contact.
        if (number.isEmpty()) return null
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        // Columns are read by index in projection order, 0 the display name and 1 the photo uri,
        // and use closes the cursor.
        return contentResolver.query(uri, arrayOf(PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_URI), null, null, null)?.use {
            if (it.moveToFirst()) Contact(it.getString(0), number, it.getString(1)) else null
        }
    }
}
