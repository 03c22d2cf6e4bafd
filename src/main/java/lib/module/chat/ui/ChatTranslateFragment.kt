package lib.module.chat.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import lib.module.chat.ChatMainActivity
import lib.module.core.database.model.ChatMessages
import lib.module.core.ui.LanguagePicker
import lib.module.core.viewmodel.LanguageViewModel
import packages.PackageType
import resources.R
import viewmodel.ChatViewModel

/**
 * One conversation with each message translated from the left language (the chat's) into the
 * right one (the user's); a reply is written in the right language, translated back, copied or
 * sent to the messenger app.
 */
class ChatTranslateFragment : HiltChatTranslateFragment() {

    private val viewModel by activityViewModels<ChatViewModel>()
    private val languages by viewModels<LanguageViewModel>()

    private val groupId: String by lazy { requireArguments().getString("group_id").orEmpty() }
    private val packageId: String by lazy { requireArguments().getString("package_id").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_module_fragment_chat_translate, container, false)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ChatMainActivity)?.showTitle(groupId)
        viewModel.markRead(packageId, groupId)
        val adapter = BubbleAdapter()
        view.findViewById<RecyclerView>(R.id.rv_messages).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            this.adapter = adapter
        }
        val left = view.findViewById<TextView>(R.id.left_lang_selection)
        val right = view.findViewById<TextView>(R.id.right_lang_selection)
        left.setOnClickListener { LanguagePicker.show(this, languages) { languages.setSource(it) } }
        right.setOnClickListener { LanguagePicker.show(this, languages) { languages.setTarget(it) } }
        view.findViewById<View>(R.id.iv_btn_change_direction).setOnClickListener { languages.swap() }
        val input = view.findViewById<EditText>(R.id.inputBox)
        view.findViewById<View>(R.id.btn_translate).setOnClickListener { translateInput(input) }
        view.findViewById<View>(R.id.btn_copy).setOnClickListener { copy(input.text.toString()) }
        view.findViewById<View>(R.id.btn_send).setOnClickListener { send(input) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    combine(languages.source, languages.target) { s, t -> s to t }.collect { (s, t) ->
                        left.text = "${s.flag} ${s.name}"
                        right.text = "${t.flag} ${t.name}"
                    }
                }
                combine(viewModel.messages(packageId, groupId), languages.source, languages.target, languages.downloaded) { m, _, _, _ -> m }
                    .mapLatest { messages -> messages.map { it to languages.translate(it.body.orEmpty()) } }
                    .collect {
                        adapter.submit(it)
                        view.findViewById<RecyclerView>(R.id.rv_messages).scrollToPosition(maxOf(it.size - 1, 0))
                    }
            }
        }
    }

    private fun translateInput(input: EditText) {
        val text = input.text.toString()
        if (text.isBlank()) return
        viewLifecycleOwner.lifecycleScope.launch {
            val translated = languages.translate(text, reverse = true)
            if (translated == null) {
                Toast.makeText(requireContext(), R.string.chat_module_you_should_download_language_first, Toast.LENGTH_SHORT).show()
            } else {
                input.setText(translated)
            }
        }
    }

    private fun copy(text: String) {
        if (text.isBlank()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(groupId, text))
        Toast.makeText(requireContext(), R.string.chat_module_copied, Toast.LENGTH_SHORT).show()
    }

    /** Keeps the reply in the conversation and hands it to the messenger app (or any app if it is missing). */
    private fun send(input: EditText) {
        val text = input.text.toString()
        if (text.isBlank()) return
        viewModel.saveSent(packageId, groupId, PackageType.fromId(packageId).name, text)
        input.text.clear()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            startActivity(Intent(intent).setPackage(packageId))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /** Received messages on the left, sent ones on the right, each with its translation below. */
    private class BubbleAdapter : RecyclerView.Adapter<BubbleAdapter.Holder>() {
        private var items: List<Pair<ChatMessages, String?>> = emptyList()

        fun submit(items: List<Pair<ChatMessages, String?>>) {
            this.items = items
            notifyDataSetChanged()
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val source: TextView = view.findViewById(R.id.message_source_text)
            val target: TextView = view.findViewById(R.id.message_target_text)
        }

        override fun getItemViewType(position: Int) = items[position].first.isSender

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = if (viewType == 1) R.layout.chat_module_row_chat_sender_message else R.layout.chat_module_row_chat_receiver_message
            return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (message, translation) = items[position]
            holder.source.text = message.body
            holder.target.text = translation
            holder.target.visibility = if (translation == null) View.GONE else View.VISIBLE
        }
    }
}
