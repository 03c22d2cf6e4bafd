/*
 * Inflates the image-list layout, fills its list with one TextView per category from
 * CategoriesViewModel, and navigates to the image category screen with the tapped name. The
 * private adapter takes its list and click callback at construction, and that list is a fixed val,
 * so the rows never change while the view lives.
 */
package preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.library.wallpaper.ui.home.HomePagerFragmentDirections
import databinding.WallpaperImageListBinding
import utils.safeNavigateTo
import wallpaper.R

/**
 * The Categories tab: a grid of category names; a tap opens that category's images.
 */
class PreferenceModel : BaseFragment() {

    private val viewModel: CategoriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = WallpaperImageListBinding.inflate(inflater, container, false)
        binding.list.adapter = CategoryAdapter(viewModel.categories, ::openCategory)
        return binding.root
    }

    private fun openCategory(category: String) {
        safeNavigateTo(HomePagerFragmentDirections) {
            toImageCategoryFragment(category)
        }
    }

    private class CategoryAdapter(
        private val categories: List<String>,
        private val onClick: (String) -> Unit
    ) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

        class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

        override fun getItemCount() = categories.size

        /**
         * The item layout's root must be a TextView, or the cast throws ClassCastException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.wallpaper_item_category, parent, false) as TextView
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            // Only the label is capitalised: nature shows as Nature, while a tap still passes
            // nature.
            holder.name.text = category.replaceFirstChar { it.uppercase() }
            // The listener is set on every bind, so a recycled holder opens the category it now
            // shows.
            holder.name.setOnClickListener { onClick(category) }
        }
    }
}
