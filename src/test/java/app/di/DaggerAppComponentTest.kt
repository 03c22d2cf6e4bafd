/*
 * Walks the generated Dagger/Hilt graph by hand. It goes from the application component to the
 * retained component and the activity component, and builds the view-model component from the
 * application and retained components together. It checks that the activity's view-model key map
 * and the view-model provider map cover the same nine classes. It also checks that application
 * bindings are singletons while view models are built fresh on every get. A second test shows the
 * builder refuses to build without its context module.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.selvevik.securemessaging.communication.App
import common.ChatRepository
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import image.RandomViewModel
import imagelist.ImageCategoryViewModel
import lib.module.core.viewmodel.LanguageViewModel
import lib.module.core.viewmodel.TranslationHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preference.CategoriesViewModel
import search.FavoriteImagesViewModel
import shared.ChatRepositoryProvider
import viewmodel.ChatViewModel

@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    @Test
    fun viewModelKeysAreTheRealClassesAndScopesHold() {
        val app = RuntimeEnvironment.getApplication() as App
        // The flag shows that App was injected when Robolectric created it.
        assertTrue(app.injected)
        val component = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolder(null))
            .build() as DaggerAppComponent.ActivityRetainedComponentImpl
        // get() without setup() returns the activity without running its lifecycle. The component
        // only needs the instance.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val keys = (retained.activityComponentBuilder().activity(activity).build()
            as DaggerAppComponent.ActivityComponentImpl).viewModelKeys
        // The builder needs both a SavedStateHandle and a retained lifecycle before build() can be
        // called.
        val providers = DaggerAppComponent.ViewModelBuilder(component, retained).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build().hiltViewModelMap

        val viewModels = listOf(RandomViewModel::class.java, ChatViewModel::class.java, FavoriteImagesViewModel::class.java,
            ImageCategoryViewModel::class.java, ChatRepositoryProvider::class.java, ChatRepository::class.java,
            CategoriesViewModel::class.java, LanguageViewModel::class.java, TranslationHistoryViewModel::class.java)
        // Equal sizes plus the per-class lookups below mean the key map holds exactly these nine
        // classes.
        assertEquals(viewModels.size, keys.size)
        for (type in viewModels) {
            // Each key maps to true, the value returned by create in classes such as
            // PresenterBinding.
            assertEquals(true, keys[type])
            // The class name is the failure message, so a missing provider is named in the report.
            assertNotNull(type.name, providers[type])
        }
        // Application bindings are built once; view models anew on every get.
        assertSame(component.gsonProvider.get(), component.gsonProvider.get())
        val categories = providers[CategoriesViewModel::class.java] as javax.inject.Provider<*>
        assertNotSame(categories.get(), categories.get())
    }

    @Test
    fun builderNeedsTheContextModule() {
        // Dagger builders throw IllegalStateException when a required module was never set.
        assertThrows(IllegalStateException::class.java) { DaggerAppComponent.builder().build() }
    }
}
