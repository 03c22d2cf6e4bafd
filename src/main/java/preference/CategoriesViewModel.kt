/*
 * Holds a fixed list of category names for the Categories tab to display.
 */
package preference

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The categories the image service knows, in the order the Categories tab shows them.
 */
@HiltViewModel
class CategoriesViewModel @Inject constructor() : ViewModel() {
    /**
     * The names are kept lowercase because these exact strings go to the category screen; only the
     * tab's labels are capitalised.
     */
    val categories: List<String> = listOf(
        "backgrounds", "fashion", "nature", "science", "education", "feelings", "health", "people",
        "religion", "places", "animals", "industry", "computer", "food", "sports", "transportation",
        "travel", "buildings", "business", "music"
    )
}
