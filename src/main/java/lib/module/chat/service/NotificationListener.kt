package lib.module.chat.service

import android.app.Notification
import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import app.ui.Language
import chatrepository.RemoteDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lib.module.core.database.model.ChatMessages
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each message notification of a listed messenger app into chat_table. The repository is
 * set by the graph (NotificationInjector) when the service is created.
 */
class NotificationListener : Hilt_NotificationListener() {

    companion object {
        fun isAccessEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    lateinit var repository: RemoteDataHolder

    // One write at a time, so rows keep the order the notifications came in.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    // Messengers repost a conversation's notification on every update; the last text seen per
    // conversation keeps those reposts from being stored twice.
    private val lastSeen = HashMap<String, String>()

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val message = toMessage(sbn) ?: return
        val key = "${message.packageName}/${message.title}"
        if (lastSeen[key] == message.body) return
        lastSeen[key] = message.body!!
        scope.launch { repository.save(message) }
    }

    private fun toMessage(sbn: StatusBarNotification): ChatMessages? {
        val notification = sbn.notification
        if (Language.languages().none { it.code == sbn.packageName }) return null
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return null
        val extras = notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val body = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        if (title.isNullOrBlank() || body.isNullOrBlank()) return null
        val count = extras.getParcelableArray(Notification.EXTRA_MESSAGES)?.size ?: 1
        return ChatMessages(
            null, sbn.packageName, appName(sbn.packageName), body, title,
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(sbn.postTime)), 0, 0, count,
        )
    }

    private fun appName(packageName: String): String =
        try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: Exception) {
            Language.languages().firstOrNull { it.code == packageName }?.name ?: packageName
        }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
