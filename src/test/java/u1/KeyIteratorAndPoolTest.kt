/*
 * Checks that keyIterator yields a LongSparseArray's keys as primitive longs in ascending order
 * whatever the insertion order. It also checks that an ObjectPool works wherever androidx
 * Pools.Pool is expected, here passing through to a SimplePool.
 */
package u1

import android.util.LongSparseArray
import androidx.core.util.Pools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyIteratorAndPoolTest {
    @Test
    fun keyIteratorYieldsKeysAscending() {
        // 9 is inserted before 2; LongSparseArray keeps keys sorted, so 2 comes out first.
        val array = LongSparseArray<String>().apply { put(9, "b"); put(2, "a") }
        val keys = mutableListOf<Long>()
        val it = LongSparseArrayKeys.keyIterator(array)
        while (it.hasNext()) keys += it.nextLong()
        assertEquals(listOf(2L, 9L), keys)
    }

    @Test
    fun poolIsUsableAsAndroidxPool() {
        val inner = Pools.SimplePool<Any>(1)
        // This assignment compiles only because ObjectPool is a Pools.Pool.
        val pool: Pools.Pool<Any> = object : ObjectPool {
            override fun release(value: Any) = inner.release(value)
            override fun acquire(): Any? = inner.acquire()
        }
        val item = Any().also { pool.release(it) }
        assertSame(item, pool.acquire())
        // The SimplePool of size 1 held one item; once it is taken, acquire returns null.
        assertNull(pool.acquire())
    }
}
