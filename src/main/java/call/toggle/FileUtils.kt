package call.toggle

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class FileUtils {
    /**
     * A missing source returns without copying. Any exception is printed and swallowed, so callers
     * get no failure signal.
     */
    fun copyFile(sourceFilePath: File, destinationFilePath: File) {
        try {
            if (!sourceFilePath.exists()) {
                return
            }

            val sourceChannel: FileChannel? = FileInputStream(sourceFilePath).channel
            // Opening the output stream creates the destination or truncates it.
            val destinationChannel: FileChannel? = FileOutputStream(destinationFilePath).channel

            if (destinationChannel != null && sourceChannel != null) {
                // Copies sourceChannel.size() bytes into the destination, starting at position 0.
                destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
            }

            sourceChannel?.close()
            destinationChannel?.close()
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
