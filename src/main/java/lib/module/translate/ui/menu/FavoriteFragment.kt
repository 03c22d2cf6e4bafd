/*
 * Shows the favorites flow of the shared TranslationHistoryViewModel in the same layout as the
 * history screen, and leaves all list work to listWords.
 */
package lib.module.translate.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import lib.module.core.viewmodel.TranslationHistoryViewModel
import translate.R

/** The starred translations, newest first. */
class FavoriteFragment : Hilt_FavoriteFragment() {

    /**
     * Scoped to the activity, so this screen and HistoryFragment share one instance and its flows.
     */
    private val saved by activityViewModels<TranslationHistoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listWords(view, saved, saved.favorites)
    }
}
