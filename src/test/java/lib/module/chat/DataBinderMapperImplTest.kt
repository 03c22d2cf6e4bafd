package lib.module.chat

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test fun mappersOfNoLayoutBindNothing() {
        val view = View(RuntimeEnvironment.getApplication())
        listOf(DataBinderMapperImpl(), lib.module.conversation.DataBinderMapperImpl(),
            com.gitlab.dorrario.DataBinderMapperImpl(), com.helper.ads.library.core.DataBinderMapperImpl()).forEach {
            assertNull(it.getDataBinder(null, view, 1))
            assertNull(it.getDataBinder(null, arrayOf(view), 1))
            assertEquals(0, it.getLayoutId("layout/item_0"))
            assertNull(it.convertBrIdToString(0))
        }
    }
}
