package app.state

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleViewModelTest {
    @Test fun keepsTheToggleInItsStore() {
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ToggleViewModel::class.java]
        assertFalse(vm.getEnabled())
        vm.setEnabled(true)
        assertSame(vm, ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ToggleViewModel::class.java])
    }
}
