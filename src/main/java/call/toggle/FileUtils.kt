package call.toggle

import android.content.Context
import android.net.Uri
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
}
