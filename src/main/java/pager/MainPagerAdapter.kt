/*
 * Supplies ViewPager2 with one preview fragment per MenuIcon entry, building each page through
 * that entry's card factory and the shared ad keys.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.helper.ads.library.core.utils.ConfigKeys
import menu.MenuIcon

/** The modules' preview cards, one page per carousel icon. */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = MenuIcon.entries.size

    /**
     * The position indexes entries directly, so page 3 is CHAT_TRANSLATE, and reordering MenuIcon
     * reorders the pages.
     */
    override fun createFragment(position: Int): Fragment = MenuIcon.entries[position].card(keys)

    companion object {
        /** The ad keys a module opened from the main screen reads. */
        val keys = ConfigKeys("module_inters_enable", "module_native_enable", "rewarded_enabled")
    }
}
