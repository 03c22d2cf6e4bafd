/*
 * Inflates every listed view-binding class through its static inflate method and requires each
 * public field to be non-null. A second test runs bind on an empty FrameLayout and checks that the
 * error names the missing view id.
 */
package app.ui.layouts

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Layouts inflate under the AppCompat light theme instead of the bare application context.
     */
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test fun everyBindingInflatesItsLayoutAndFindsEveryView() {
        listOf(AddVoiceBinding::class, CreateEmojiBinding::class, EditVideoBinding::class, EmojiGalleryPickerBinding::class,
            EmojiItemBinding::class, EmojiSoundHomeBinding::class,
            HorizontalEmojiItemBinding::class, MusicSampleBinding::class, PreviewBinding::class, RecordEditBinding::class,
            RecordSoundBinding::class, ViewAllBinding::class, ui.binding.AppAnalysisItemBinding::class,
            ui.binding.ChatTranslateItemBinding::class, ui.binding.CustomDialogBinding::class, ui.binding.DirectionDialogBinding::class,
            ui.binding.EmojiItemBinding::class, ui.binding.FavouriteAppItemBinding::class, ui.binding.MenuItemBinding::class,
            ui.binding.ModulePreviewBinding::class, ui.binding.RingtoneItemBinding::class, ui.binding.WallpaperItemBinding::class).forEach { k ->
            val inflate = k.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // inflate is static, so the receiver is null. The binding attaches its layout to a
            // fresh FrameLayout.
            val binding = inflate.invoke(null, LayoutInflater.from(ctx), FrameLayout(ctx), true)
            // Each failure is labelled Class.field, so the message names which view the layout
            // lacked.
            k.java.fields.forEach { assertNotNull("${k.simpleName}.${it.name}", it.get(binding)) }
        }
    }

    @Test fun bindNamesTheMissingView() {
        val e = assertThrows(NullPointerException::class.java) { ViewAllBinding.bind(FrameLayout(ctx)) }
        // Only the end of the message is checked, so the id's package prefix does not affect the
        // result.
        assertTrue(e.message!!.endsWith(":id/view_all_recycler"))
    }
}
