package app.resource

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.binding.*

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyBindingInflatesItsLayout() {
        val i = LayoutInflater.from(a)
        val p = FrameLayout(a)
        val all: List<ViewBinding> = listOf(
            AppAnalysisItemBinding.inflate(i, p, false), ChatTranslateItemBinding.inflate(i, p, false),
            CustomDialogBinding.inflate(i), DirectionDialogBinding.inflate(i, null, false),
            EmojiItemBinding.inflate(i, p, false), FavouriteAppItemBinding.inflate(i, p, false),
            MenuItemBinding.inflate(i, p, false), ModulePreviewBinding.inflate(i),
            RingtoneItemBinding.inflate(i, p, true), WallpaperItemBinding.inflate(i, p, false))
        assertEquals(1, p.childCount)
        val m = all[7] as ModulePreviewBinding
        assertTrue(m.recycler.layoutManager is GridLayoutManager)
        assertEquals(listOf(2, 2), listOf(m.switcher.childCount, m.switcherRecycler.childCount))
        assertTrue((all[2] as CustomDialogBinding).txtTitle.layoutParams is ViewGroup.MarginLayoutParams)
    }

    class Kept : BaseBindingDialogFragment<WallpaperItemBinding>({ WallpaperItemBinding.inflate(it, null, false) }) {
        var created = 0
        override fun createBinding() = binding?.also { created++ }
    }

    class Cleared : BaseBindingFragment<WallpaperItemBinding>({ WallpaperItemBinding.inflate(it, null, false) }) {
        override fun createBinding() = binding
    }

    @Test
    fun dialogBaseKeepsItsBindingWhileFragmentBaseClearsIt() {
        val fm = a.supportFragmentManager
        val k = Kept()
        val c = Cleared()
        fm.beginTransaction().add(android.R.id.content, k).add(android.R.id.content, c).commitNow()
        val root = k.binding!!.root
        assertNotNull(c.binding)
        fm.beginTransaction().detach(k).detach(c).commitNow()
        assertNull(c.binding)
        fm.beginTransaction().attach(k).commitNow()
        assertSame(root, k.binding!!.root)
        assertSame(root, k.view)
        assertEquals(2, k.created)
    }
}
