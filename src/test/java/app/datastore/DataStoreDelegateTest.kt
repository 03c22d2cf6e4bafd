/*
 * Checks that a preferences DataStore, obtained as a Context property through createDataStore,
 * writes a string key and reads the same value back from its data flow.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private val Context.store by createDataStore("test_prefs")

@RunWith(RobolectricTestRunner::class)
class DataStoreDelegateTest {
    @Test
    fun storesAndReadsBack() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val key = stringPreferencesKey("lang")
        // edit suspends until the change has been applied, so the first() read after it sees "nb".
        ctx.store.edit { it[key] = "nb" }
        assertEquals("nb", ctx.store.data.first()[key])
    }
}
