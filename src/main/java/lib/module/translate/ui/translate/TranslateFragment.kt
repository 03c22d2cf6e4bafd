/*
 * One screen for text, voice and photo translation, chosen by the TranslateType given to
 * newInstance. Voice and photo only add ways to fill the source box before the same translate step
 * runs. translate gets the text for the current pair from LanguageViewModel, shows it, and saves
 * it through the shared TranslationHistoryViewModel. The stored row is kept in last, which copy,
 * speak and the star act on. The text-to-speech engine lives from onViewCreated to onDestroyView.
 */
package lib.module.translate.ui.translate

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.translateall.TranslateNavigatorActivity.TranslateType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lib.module.core.database.model.TranslatedWordData
import lib.module.core.ui.LanguagePicker
import lib.module.core.viewmodel.LanguageViewModel
import lib.module.core.viewmodel.TranslationHistoryViewModel
import translate.R
import textrecognition.TextRecognizer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Translates typed text (voice: spoken text; photo: the text read in a picked picture, kept beside it),
 * saves each translation to the history, and copies, speaks or stars the result.
 */
class TranslateFragment : Hilt_TranslateFragment() {

    companion object {
        private const val ARG_TYPE = "translate_type"

        /**
         * Stores the type by its enum name, which the type property reads back.
         */
        fun newInstance(type: TranslateType) = TranslateFragment().apply { arguments = bundleOf(ARG_TYPE to type.name) }
    }

    /**
     * Scoped to this fragment, so each translate screen keeps its own language pair, while the
     * history view model is shared with the activity.
     */
    private val languages by viewModels<LanguageViewModel>()
    private val saved by activityViewModels<TranslationHistoryViewModel>()
    private val type: TranslateType by lazy {
        // A missing or unknown name falls back to TEXT.
        TranslateType.entries.firstOrNull { it.name == arguments?.getString(ARG_TYPE) } ?: TranslateType.TEXT
    }
    /**
     * Only recognize assigns it, so a picture stays attached to every later save until another
     * picture is picked.
     */
    private var thumb: Bitmap? = null
    /**
     * The row from the latest successful save, with its stored id. Copy, speak and the star do
     * nothing while it is null.
     */
    private var last: TranslatedWordData? = null
    private var speech: TextToSpeech? = null

    private val voiceInput = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // Only the first recognition candidate is used. It replaces the source text and is
        // translated at once.
        if (text != null) {
            view?.findViewById<EditText>(R.id.et_source)?.setText(text)
            translate()
        } else {
            Toast.makeText(requireContext(), R.string.translate_nothing_heard, Toast.LENGTH_SHORT).show()
        }
    }

    private val photoInput = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) recognize(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_translate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the application context, so the engine holds no reference to the activity.
        speech = TextToSpeech(requireContext().applicationContext, null)
        val source = view.findViewById<TextView>(R.id.tv_source_language)
        val target = view.findViewById<TextView>(R.id.tv_target_language)
        source.setOnClickListener { LanguagePicker.show(this, languages) { languages.setSource(it) } }
        target.setOnClickListener { LanguagePicker.show(this, languages) { languages.setTarget(it) } }
        view.findViewById<View>(R.id.toggle).setOnClickListener { languages.swap() }
        view.findViewById<View>(R.id.iv_clear_btn).setOnClickListener { view.findViewById<EditText>(R.id.et_source).text.clear() }
        view.findViewById<View>(R.id.btn_start_translation).setOnClickListener { translate() }
        view.findViewById<View>(R.id.btn_voice).apply {
            // The voice and camera buttons each show only for their own type, so text mode shows
            // neither.
            visibility = if (type == TranslateType.VOICE) View.VISIBLE else View.GONE
            setOnClickListener { listen() }
        }
        view.findViewById<View>(R.id.btn_camera).apply {
            visibility = if (type == TranslateType.PHOTO) View.VISIBLE else View.GONE
            setOnClickListener {
                try {
                    // A device with no app to pick an image throws ActivityNotFoundException,
                    // which is shown as a toast.
                    photoInput.launch("image/*")
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), R.string.translate_input_unavailable, Toast.LENGTH_SHORT).show()
                }
            }
        }
        view.findViewById<View>(R.id.iv_copy_ic).setOnClickListener { copy() }
        view.findViewById<View>(R.id.iv_speech_ic).setOnClickListener { speak() }
        view.findViewById<ImageView>(R.id.iv_favorite_ic).setOnClickListener { toggleFavorite() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Combining the flows redraws both labels whenever either changes, including after
                // swap.
                combine(languages.source, languages.target) { s, t -> s to t }.collect { (s, t) ->
                    source.text = "${s.flag} ${s.name}"
                    target.text = "${t.flag} ${t.name}"
                }
            }
        }
    }

    private fun listen() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languages.source.value.code)
        try {
            voiceInput.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.translate_input_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows the picture, reads its text and translates it. */
    private fun recognize(picture: Uri) {
        // Both openInputStream and decodeStream can yield null. In either case the preview is
        // hidden and thumb becomes null.
        val bitmap = requireContext().contentResolver.openInputStream(picture)?.use { BitmapFactory.decodeStream(it) }
        thumb = bitmap
        view?.findViewById<ImageView>(R.id.image)?.apply {
            setImageBitmap(bitmap)
            visibility = if (bitmap == null) View.GONE else View.VISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A read failure is treated like a picture with no text: a toast and no translation.
            val text = try {
                TextRecognizer(requireContext()).process(picture)
            } catch (e: IOException) {
                ""
            }
            if (text.isBlank()) {
                Toast.makeText(requireContext(), R.string.translate_no_text_found, Toast.LENGTH_SHORT).show()
                return@launch
            }
            view?.findViewById<EditText>(R.id.et_source)?.setText(text)
            translate()
        }
    }

    private fun translate() {
        // A result callback can arrive after the view is gone, in which case nothing happens.
        val view = view ?: return
        val text = view.findViewById<EditText>(R.id.et_source).text.toString()
        if (text.isBlank()) {
            Toast.makeText(requireContext(), R.string.translate_type_text, Toast.LENGTH_SHORT).show()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null means a model of the pair is missing, and then nothing is shown or saved.
            val translated = languages.translate(text)
            if (translated == null) {
                Toast.makeText(requireContext(), R.string.chat_module_you_should_download_language_first, Toast.LENGTH_SHORT).show()
                return@launch
            }
            view.findViewById<TextView>(R.id.tv_translate).text = translated
            // Waits for the insert so that last holds the stored id, which toggleFavorite and
            // speak pass on.
            last = saved.save(
                TranslatedWordData(
                    null, text, translated, languages.source.value.code, languages.target.value.code,
                    type.ordinal, 0, thumb?.let { png(it) },
                )
            )
            showFavorite()
        }
    }

    private fun toggleFavorite() {
        // The unchanged word goes to the view model while the local copy is flipped at once, so
        // the star changes without waiting for the database.
        val word = last ?: return
        saved.toggleFavorite(word)
        last = word.copy(favorite = if (word.favorite == 1) 0 else 1)
        showFavorite()
    }

    private fun showFavorite() {
        view?.findViewById<ImageView>(R.id.iv_favorite_ic)?.isSelected = last?.favorite == 1
    }

    private fun copy() {
        val text = last?.textTarget ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", text))
        Toast.makeText(requireContext(), R.string.chat_module_copied, Toast.LENGTH_SHORT).show()
    }

    private fun speak() {
        val word = last ?: return
        val tts = speech ?: return
        // The stored target code, such as de, becomes the speaking locale.
        tts.language = Locale(word.langTarget.orEmpty())
        // QUEUE_FLUSH drops whatever is still being spoken, so a second tap restarts the speech.
        tts.speak(word.textTarget, TextToSpeech.QUEUE_FLUSH, null, word.id.toString())
    }

    private fun png(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    override fun onDestroyView() {
        // Released with the view because it was created in onViewCreated. The next view creates a
        // new one.
        speech?.shutdown()
        speech = null
        super.onDestroyView()
    }
}
