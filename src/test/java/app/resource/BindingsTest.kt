/*
 * Compares the two view-binding fragment bases across detach and attach. The dialog-fragment base
 * keeps one binding and gives back the same root view. The plain fragment base drops its binding
 * once its view is destroyed.
 */
package app.resource

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.binding.WallpaperItemBinding

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * createBinding returns the current binding and counts only the calls made while that binding
     * was already set.
     */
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
        // Detaching both fragments destroys their views.
        fm.beginTransaction().detach(k).detach(c).commitNow()
        assertNull(c.binding)
        fm.beginTransaction().attach(k).commitNow()
        assertSame(root, k.binding!!.root)
        // The kept binding's root is reused as the fragment's view after attach.
        assertSame(root, k.view)
        // Two counted calls mean createBinding ran on both view creations with the binding already
        // present.
        assertEquals(2, k.created)
    }
}
