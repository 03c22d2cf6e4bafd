/*
 * Holds a screen's source and target languages as state flows, together with the set of language
 * codes whose on-device models are present, and translates between the pair through
 * OnDeviceTranslator. Screens change the pair with setSource, setTarget or swap. They call
 * download for a missing model, which refreshes downloaded once it succeeds. translate first
 * checks that both models are present.
 */
package lib.module.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import translation.OnDeviceTranslator
import translation.TranslateLanguage

/**
 * The language pair of a translate screen, the on-device models and translation between the
 * pair. Shared by the chat translate, conversation and text translate screens.
 */
class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Outcome of download. ALREADY_DOWNLOADING means a download of the same code is still running
     * in this view model.
     */
    enum class DownloadResult { DONE, ALREADY_DOWNLOADING, ERROR }

    private val translator = OnDeviceTranslator(application)

    val languages: List<TranslateLanguage> = OnDeviceTranslator.LANGUAGES

    /**
     * Source starts as the first language and target as the second, so the list must hold at least
     * two entries or creating the view model throws.
     */
    private val _source = MutableStateFlow(languages.first())
    val source: StateFlow<TranslateLanguage> = _source

    private val _target = MutableStateFlow(languages[1])
    val target: StateFlow<TranslateLanguage> = _target

    /**
     * Read once at creation, then refreshed only after a download succeeds.
     */
    private val _downloaded = MutableStateFlow(translator.downloadedModels())
    val downloaded: StateFlow<Set<String>> = _downloaded

    /**
     * Codes with a download in flight. A false result from add turns a second request for the same
     * code into ALREADY_DOWNLOADING.
     */
    private val downloading = mutableSetOf<String>()

    fun setSource(language: TranslateLanguage) {
        _source.value = language
    }

    fun setTarget(language: TranslateLanguage) {
        _target.value = language
    }

    fun swap() {
        val source = _source.value
        _source.value = _target.value
        _target.value = source
    }

    fun isDownloaded(language: TranslateLanguage) = language.code in _downloaded.value

    suspend fun download(language: TranslateLanguage): DownloadResult {
        if (!downloading.add(language.code)) return DownloadResult.ALREADY_DOWNLOADING
        return try {
            translator.download(language.code)
            _downloaded.value = translator.downloadedModels()
            DownloadResult.DONE
        } catch (e: Exception) {
            DownloadResult.ERROR
        } finally {
            // Removed on success and on failure alike, so a failed code can be requested again.
            downloading.remove(language.code)
        }
    }

    /** Null when a model of the pair is not downloaded yet. */
    suspend fun translate(text: String, reverse: Boolean = false): String? {
        // With reverse the pair is read the other way round. For example, source en and target de
        // translates from de to en.
        val from = if (reverse) _target.value else _source.value
        val to = if (reverse) _source.value else _target.value
        if (!isDownloaded(from) || !isDownloaded(to)) return null
        return translator.translate(text, from.code, to.code)
    }
}
