/*
 * Sends a video file through an ACTION_SEND intent, either to one fixed package or through the
 * system chooser. It also copies the file into public Movies storage, through MediaStore from API
 * 29 and by a direct file copy below that.
 */
package share

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.selvevik.securemessaging.communication.R
import java.io.File

/** Shares a made clip (a file of the app) and saves a copy in the device's public Movies folder. */
class ShareHelper {

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception
     * becomes false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun shareToWhatsApp(context: Context, path: String) {
        // startActivity throws ActivityNotFoundException when that package is not installed;
        // isAppInstalled can tell this beforehand.
        context.startActivity(sendIntent(context, path).setPackage("com.whatsapp"))
    }

    fun shareToAll(context: Context, path: String) {
        context.startActivity(Intent.createChooser(sendIntent(context, path), null))
    }

    fun downloadFile(context: Context, path: String) {
        val source = File(path)
        // The millisecond stamp keeps successive saves from sharing a name.
        val name = "emoji_${System.currentTimeMillis()}.mp4"
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
            // From API 29 the row names the file and its Movies folder, and the bytes are streamed
            // into the returned uri.
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
            source.copyTo(File(dir, name))
        }
        Toast.makeText(context, R.string.emoji_sound_downloaded, Toast.LENGTH_SHORT).show()
    }

    private fun sendIntent(context: Context, path: String) = Intent(Intent.ACTION_SEND)
        .setType("video/mp4")
        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".emoji.fileprovider", File(path)))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
