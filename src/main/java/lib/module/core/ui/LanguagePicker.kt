/*
 * Shows a dialog with the view model's languages in a RecyclerView and a search box that narrows
 * the list. Tapping a row hands a downloaded language to onPicked and closes the dialog. For a
 * language that is not downloaded, the tap starts a download in the fragment's view lifecycle
 * scope and reports the result. The adapter asks the view model for download state each time a row
 * is bound, so refresh() after a finished download is enough to redraw the row's icons. Typing
 * calls filter, which rebuilds the shown list from the full list, then shows the empty message if
 * nothing matches.
 */
package lib.module.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.module.core.viewmodel.LanguageViewModel
import lib.module.core.viewmodel.LanguageViewModel.DownloadResult
import resources.R
import translation.TranslateLanguage

/**
 * The language list of the translate screens, with a search box. A downloaded language is picked
 * at once; tapping one that is not downloaded downloads its model first.
 */
object LanguagePicker {

    fun show(fragment: Fragment, viewModel: LanguageViewModel, onPicked: (TranslateLanguage) -> Unit) {
        val context = fragment.requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.chat_module_fragment_language_pick, null)
        val empty = view.findViewById<TextView>(R.id.emptyMessage)
        val dialog = AlertDialog.Builder(context).setTitle(R.string.chat_module_choose_language).setView(view).create()
        // lateinit because the click lambda uses the adapter it is passed into; the adapter is
        // assigned before any row exists to be clicked.
        lateinit var adapter: LanguageAdapter
        adapter = LanguageAdapter(viewModel) { language ->
            if (viewModel.isDownloaded(language)) {
                onPicked(language)
                dialog.dismiss()
            } else {
                // A coroutine in the view lifecycle scope is cancelled when the fragment's view is
                // destroyed, so no toast or refresh runs on a view that is gone.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    when (viewModel.download(language)) {
                        // A finished download only redraws the rows; the dialog stays open, and a
                        // second tap on the now downloaded language picks it.
                        DownloadResult.DONE -> adapter.refresh()
                        DownloadResult.ALREADY_DOWNLOADING ->
                            Toast.makeText(context, R.string.chat_module_already_downloading, Toast.LENGTH_SHORT).show()
                        DownloadResult.ERROR ->
                            Toast.makeText(context, R.string.chat_module_download_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.recycler_languages).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<EditText>(R.id.et_search).doAfterTextChanged {
            // The Editable passed to the callback is nullable, so null becomes the empty string,
            // which matches every language.
            adapter.filter(it?.toString().orEmpty())
            empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        dialog.show()
    }

    private class LanguageAdapter(
        private val viewModel: LanguageViewModel,
        private val onClick: (TranslateLanguage) -> Unit,
    ) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

        /**
         * Starts as the full list, the same result as filter(""), because every name contains the
         * empty string.
         */
        private var shown = viewModel.languages

        fun filter(query: String) {
            // The query is trimmed and matched case-insensitively anywhere in the name, so " fr "
            // becomes "fr" and matches "French".
            shown = viewModel.languages.filter { it.name.contains(query.trim(), ignoreCase = true) }
            notifyDataSetChanged()
        }

        fun refresh() = notifyDataSetChanged()

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.txt_language_name)
            val download: View = view.findViewById(R.id.img_download)
            val done: View = view.findViewById(R.id.img_done)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.chat_module_layout_language_item, parent, false))

        override fun getItemCount() = shown.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = shown[position]
            // Download state is looked up on each bind rather than stored with the list, so it is
            // current after refresh().
            val downloaded = viewModel.isDownloaded(language)
            holder.name.text = "${language.flag} ${language.name}"
            holder.download.visibility = if (downloaded) View.GONE else View.VISIBLE
            holder.done.visibility = if (downloaded) View.VISIBLE else View.GONE
            // The listener is set again on every bind because holders are recycled; without this,
            // a reused row would still report the language it showed before.
            holder.itemView.setOnClickListener { onClick(language) }
        }
    }
}
