/*
 * Supplies a ViewPager2 with three fixed fragment pages; any position other than 0, 1 or 2 throws,
 * which getItemCount's value of 3 prevents.
 */
package app.tabs

import preference.PreferenceModel
import search.SearchTask
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import image.ImageLoadTarget

class MainPagerAdapter(fr:Fragment):FragmentStateAdapter(fr) {
    override fun createFragment(position: Int) = when(position){
        0-> PreferenceModel()
        1-> ImageLoadTarget()
        2-> SearchTask()
        else -> throw IllegalArgumentException()
    }

    override fun getItemCount(): Int = 3
}
