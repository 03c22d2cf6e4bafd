// Stands in for FFmpegKit (FFmpegKit.execute, FFmpegSession, ReturnCode.isSuccess): each command is
// handed to Debian's `ffmpeg` program and run to its end; the session keeps the exit code, the state
// and the log.
package ffmpeg

import java.io.IOException

object FFmpegRunner {

    fun execute(command: String): FFmpegSession = try {
        val process = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-hide_banner") + arguments(command))
            .redirectErrorStream(true).start()
        val log = process.inputStream.bufferedReader().readText()
        FFmpegSession(process.waitFor(), FFmpegSession.State.COMPLETED, log)
    } catch (e: IOException) {
        FFmpegSession(null, FFmpegSession.State.FAILED, e.toString())
    }

    // Splits on spaces as FFmpegKit does; text in "..." or '...' stays one argument, without the quotes.
    fun arguments(command: String): List<String> {
        val args = mutableListOf<String>()
        val current = StringBuilder()
        var quote: Char? = null
        var started = false
        for (c in command) {
            when {
                quote != null && c == quote -> quote = null
                quote == null && (c == '"' || c == '\'') -> { quote = c; started = true }
                quote == null && c == ' ' -> {
                    if (started) args += current.toString()
                    current.clear(); started = false
                }
                else -> { current.append(c); started = true }
            }
        }
        if (started) args += current.toString()
        return args
    }
}

/**
 * returnCode is a plain Int? here, while FFmpegKit's getReturnCode gives a ReturnCode object, so
 * FFmpegReturnCodes.isSuccess takes the Int in place of ReturnCode.isSuccess.
 */
class FFmpegSession(val returnCode: Int?, val state: State, private val output: String) {
    enum class State { COMPLETED, FAILED }

    fun getOutput(): String = output
}

object FFmpegReturnCodes {
    fun isSuccess(returnCode: Int?): Boolean = returnCode == 0
}
