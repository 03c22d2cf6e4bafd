/*
 * Shows the full history and defines listWords, which both list screens use to bind a flow of
 * saved translations to a RecyclerView. Star and delete taps go straight to
 * TranslationHistoryViewModel, while copy puts the translated text on the clipboard. The flow is
 * collected only while the view is started. The empty view shows whenever the latest list has no
 * entries.
 */
package lib.module.translate.ui.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lib.module.core.database.model.TranslatedWordData
import lib.module.core.viewmodel.TranslationHistoryViewModel
import translate.R

/** Every saved translation, newest first. */
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Scoped to the activity, so this screen, FavoriteFragment and TranslateFragment share one
     * instance.
     */
    private val saved by activityViewModels<TranslationHistoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listWords(view, saved, saved.history)
    }
}

/** Lists [words] with mark, copy and delete; the empty view shows while there are none. */
internal fun Fragment.listWords(view: View, saved: TranslationHistoryViewModel, words: Flow<List<TranslatedWordData>>) {
    // The three lambdas are star, copy and delete, in the order of the adapter's constructor.
    val adapter = TranslatedWordAdapter(saved::toggleFavorite, { word ->
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the translated side, not the source text.
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", word.textTarget))
        Toast.makeText(requireContext(), R.string.chat_module_copied, Toast.LENGTH_SHORT).show()
    }, saved::delete)
    view.findViewById<RecyclerView>(R.id.rv_translated_word).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
    val empty = view.findViewById<View>(R.id.custom_empty_view)
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and starts again on return, so
        // updates never reach a stopped view.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            words.collect {
                adapter.submitList(it)
                // Toggled on every emission, so deleting the last row shows the empty view again.
                empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
