package lib.module.conversation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.MessageAdapter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lib.module.core.ui.LanguagePicker
import lib.module.core.viewmodel.LanguageViewModel
import model.ChatMessage
import translate.R
import java.util.Locale

/**
 * Two-sided conversation translator: the left speaker writes in the left language (outgoing, right
 * bubbles), the right speaker in the right language (incoming, left bubbles); each turn is shown
 * with its translation and can be spoken or copied.
 */
class ConversationFragment : HiltConversationFragment() {

    private val languages by viewModels<LanguageViewModel>()
    private lateinit var adapter: MessageAdapter
    private var speech: TextToSpeech? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speech = TextToSpeech(requireContext().applicationContext, null)
        adapter = MessageAdapter(mutableListOf()) { id, message ->
            when (id) {
                R.id.btn_speech -> speak(message)
                R.id.iv_source_copy_ic -> copy(message.sourceText)
                R.id.iv_target_copy_ic -> copy(message.targetText)
            }
        }
        val list = view.findViewById<RecyclerView>(R.id.rv_messages)
        list.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        list.adapter = adapter
        val left = view.findViewById<TextView>(R.id.left_lang_selection)
        val right = view.findViewById<TextView>(R.id.right_lang_selection)
        left.setOnClickListener { LanguagePicker.show(this, languages) { languages.setSource(it) } }
        right.setOnClickListener { LanguagePicker.show(this, languages) { languages.setTarget(it) } }
        view.findViewById<View>(R.id.iv_btn_change_direction).setOnClickListener { languages.swap() }
        val input = view.findViewById<EditText>(R.id.inputBox)
        view.findViewById<View>(R.id.btn_translate_left).setOnClickListener { addTurn(input, outgoing = true, list) }
        view.findViewById<View>(R.id.btn_translate_right).setOnClickListener { addTurn(input, outgoing = false, list) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(languages.source, languages.target) { s, t -> s to t }.collect { (s, t) ->
                    left.text = "${s.flag} ${s.name}"
                    right.text = "${t.flag} ${t.name}"
                }
            }
        }
    }

    private fun addTurn(input: EditText, outgoing: Boolean, list: RecyclerView) {
        val text = input.text.toString()
        if (text.isBlank()) return
        viewLifecycleOwner.lifecycleScope.launch {
            val translated = languages.translate(text, reverse = !outgoing)
            if (translated == null) {
                Toast.makeText(requireContext(), R.string.chat_module_you_should_download_language_first, Toast.LENGTH_SHORT).show()
                return@launch
            }
            input.text.clear()
            adapter.addMessage(ChatMessage(text, translated, outgoing))
            list.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /** Speaks the translation in the language it was translated into. */
    private fun speak(message: ChatMessage) {
        val language = if (message.isOutgoing) languages.target.value else languages.source.value
        val tts = speech ?: return
        tts.language = Locale(language.code)
        tts.speak(message.targetText, TextToSpeech.QUEUE_FLUSH, null, message.hashCode().toString())
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", text))
        Toast.makeText(requireContext(), R.string.chat_module_copied, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        speech?.shutdown()
        speech = null
        super.onDestroyView()
    }
}
