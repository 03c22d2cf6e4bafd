/*
 * Tests the list iterator of PersistentList against a MutableList model. trie(n) appends 0 until
 * n, so 1100 elements give the deep trie the first test walks end to end in both directions. The
 * same sequence of next, set, add, previous and remove is then run on both lists, and the results
 * must be equal. The rules test checks the standard ListIterator errors and the fail-fast check
 * after an outside change.
 */
package immutable.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistentListIteratorTest {
  private fun trie(n: Int) = PersistentList<Int>().apply { repeat(n) { add(it) } }

  @Test
  fun walksAndEditsATrieOfThreeLevels() {
    val list = trie(1100)
    val it = list.listIterator()
    val forward = mutableListOf<Int>()
    while (it.hasNext()) forward += it.next()
    val backward = mutableListOf<Int>()
    while (it.hasPrevious()) backward += it.previous()
    assertEquals((0 until 1100).toList(), forward)
    assertEquals((1099 downTo 0).toList(), backward)

    val model = (0 until 1100).toMutableList()
    for (l in listOf(list, model)) {
      // Trace: ten next calls from 1020 end at index 1029, set puts -1 there, and add inserts -2
      // at 1030. previous and remove then take the -2 back out. Seventy previous steps reach index
      // 960, where set puts -3.
      val i = l.listIterator(1020)
      repeat(10) { i.next() }
      i.set(-1)
      i.add(-2)
      i.previous()
      i.remove()
      repeat(70) { i.previous() }
      i.set(-3)
      // The walk restarts at 960, so -3 is read first and, being divisible by 3, is removed, while
      // -1 stays.
      while (i.hasNext()) if (i.next() % 3 == 0) i.remove()
    }
    assertEquals(model, list)
  }

  @Test
  fun iteratorRules() {
    val list = trie(40)
    val it = list.listIterator()
    assertThrows(NoSuchElementException::class.java) { it.previous() }
    assertThrows(IllegalStateException::class.java) { it.remove() }
    assertThrows(IllegalStateException::class.java) { it.set(0) }
    while (it.hasNext()) it.next()
    assertThrows(NoSuchElementException::class.java) { it.next() }
    // After the last next, remove deletes the final element; a second remove without a move in
    // between is illegal.
    it.remove()
    assertThrows(IllegalStateException::class.java) { it.remove() }
    assertThrows(NoSuchElementException::class.java) { TrieIterator<Int>(list.getRoot()!!, 32, 32, 1).next() }
    list.add(7)
    // Adding to the list behind the iterator's back makes its next move throw.
    assertThrows(ConcurrentModificationException::class.java) { it.previous() }
  }
}
