// Stand-in for on-device translation with one model per language downloaded before use (the ML Kit
// Translate pattern, not served by any registry here). The languages are listed, a model
// "download" is recorded on the device (the app's preferences), and translate returns the text
// marked with the target language code.
package translation

import android.content.Context

data class TranslateLanguage(val code: String, val name: String, val flag: String)

class OnDeviceTranslator(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun downloadedModels(): Set<String> = prefs.getStringSet(KEY_MODELS, emptySet())!!.toSet()

    fun isDownloaded(code: String): Boolean = code in downloadedModels()

    /** Records the model of a listed language as downloaded; an unknown code fails. */
    suspend fun download(code: String) {
        requireNotNull(find(code)) { "No translation model for $code" }
        // Nothing is fetched, so this never waits on or fails from a network, unlike ML Kit's
        // model download.
        prefs.edit().putStringSet(KEY_MODELS, downloadedModels() + code).apply()
    }

    /** Fails unless both models are downloaded, as an on-device translator would. */
    suspend fun translate(text: String, from: String, to: String): String {
        check(isDownloaded(from) && isDownloaded(to)) { "Model not downloaded: $from -> $to" }
        // No translation happens: "hi" from en to fr gives "[fr] hi", whereas ML Kit returns the
        // text in the target language.
        return "[$to] $text"
    }

    companion object {
        private const val PREFS = "translation_models"
        private const val KEY_MODELS = "downloaded"

        val LANGUAGES = listOf(
            TranslateLanguage("en", "English", "\uD83C\uDDEC\uD83C\uDDE7"),
            TranslateLanguage("es", "Spanish", "\uD83C\uDDEA\uD83C\uDDF8"),
            TranslateLanguage("fr", "French", "\uD83C\uDDEB\uD83C\uDDF7"),
            TranslateLanguage("de", "German", "\uD83C\uDDE9\uD83C\uDDEA"),
            TranslateLanguage("it", "Italian", "\uD83C\uDDEE\uD83C\uDDF9"),
            TranslateLanguage("pt", "Portuguese", "\uD83C\uDDF5\uD83C\uDDF9"),
            TranslateLanguage("ru", "Russian", "\uD83C\uDDF7\uD83C\uDDFA"),
            TranslateLanguage("tr", "Turkish", "\uD83C\uDDF9\uD83C\uDDF7"),
            TranslateLanguage("ar", "Arabic", "\uD83C\uDDF8\uD83C\uDDE6"),
            TranslateLanguage("hi", "Hindi", "\uD83C\uDDEE\uD83C\uDDF3"),
            TranslateLanguage("zh", "Chinese", "\uD83C\uDDE8\uD83C\uDDF3"),
            TranslateLanguage("ja", "Japanese", "\uD83C\uDDEF\uD83C\uDDF5"),
            TranslateLanguage("ko", "Korean", "\uD83C\uDDF0\uD83C\uDDF7"),
            TranslateLanguage("nb", "Norwegian", "\uD83C\uDDF3\uD83C\uDDF4"),
        )

        fun find(code: String?): TranslateLanguage? = LANGUAGES.firstOrNull { it.code == code }
    }
}
