package call.toggle

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

class FileUtils {
    /**
     * Copies what the content resolver reads from [source] (a picked file, whatever its uri). A
     * source that cannot be opened is not copied. Any exception is printed and swallowed, so callers
     * get no failure signal.
     */
    fun copyFile(context: Context, source: Uri, destinationFilePath: File) {
        try {
            context.contentResolver.openInputStream(source)?.use { input ->
                // Opening the output stream creates the destination or truncates it.
                FileOutputStream(destinationFilePath).use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * uri must be non-null or !! throws. Returns the DATA column of the first row, or the literal
     * "Not found" if there is no cursor or no row.
     */
    fun getFilePathFromUri(context: Context, uri: Uri?): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri!!, projection, null, null, null)

        var filePath: String? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                filePath = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        return filePath ?: "Not found"
    }
}
