/*
 * Gives the emoji module directories under app storage, file copies, and a readable file path for
 * a picked uri. getPathFromUri tries the MediaStore path first through mediaPath, and copies the
 * content into the cache only when that path is missing or unreadable.
 */
package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** The emoji module's file places and copies. */
class EmojiFileHelper {

    /** filesDir/[name], made when missing; null when it can't be made. */
    fun getDirectory(context: Context, name: String): File? =
        File(context.filesDir, name).takeIf { it.isDirectory || it.mkdirs() }

    /** Copies [source] over [destination]; nothing to do when both are the same file. */
    fun copyFile(source: File, destination: File) {
        // Opening the output stream first would truncate a file that is also the source, so
        // copying a file onto itself would empty it.
        if (source.canonicalPath == destination.canonicalPath) return
        source.inputStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
    }

    /**
     * A file path for [uri]: a content uri's MediaStore path, or else a copy in the cache; a file
     * uri's path; a bare path as it is.
     */
    fun getPathFromUri(context: Context, uri: Uri): String = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> mediaPath(context, uri) ?: File(context.cacheDir, uri.lastPathSegment ?: "picked").also { copy ->
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        }.absolutePath
        ContentResolver.SCHEME_FILE -> uri.path!!
        else -> uri.toString()
    }

    /**
     * Any exception, a null or empty cursor, or an unreadable path yields null, which sends
     * getPathFromUri to the cache copy.
     */
    private fun mediaPath(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }?.takeIf { File(it).canRead() }
    } catch (e: Exception) {
        null
    }
}
