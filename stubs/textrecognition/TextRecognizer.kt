// Stand-in for on-device text recognition in pictures (the ML Kit Text Recognition pattern, not
// served by any registry here): the picture is written to a file and handed to Debian's
// `tesseract` program, whose output is the text read.
package textrecognition

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the trimmed whole text comes back, whereas ML Kit's result also holds text blocks and lines
 * with their positions.
 */
class TextRecognizer(private val context: Context) {

    /** The text printed in the picture, trimmed; blank when there is none. */
    suspend fun process(picture: Uri): String = withContext(Dispatchers.IO) {
        val file = File.createTempFile("recognize", null, context.cacheDir)
        try {
            context.contentResolver.openInputStream(picture)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            val process = ProcessBuilder("tesseract", file.path, "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val text = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("tesseract exited with ${process.exitValue()}")
            text.trim()
        } finally {
            file.delete()
        }
    }
}
