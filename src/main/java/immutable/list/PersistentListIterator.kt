/*
 * Walks a PersistentList in both directions. The first TrieUtils.rootSize(size) elements are read
 * through a TrieIterator over the list's root, and the rest are read straight from the tail
 * buffer. It keeps a snapshot of the list's mod count and checks it before each operation, so a
 * change made to the list by other code throws ConcurrentModificationException. add and remove
 * change the list through the list itself, then reset takes the new size and count and rebuilds
 * the trie iterator at the current index. set only refreshes the count and rebuilds.
 */
package immutable.list

import java.util.ConcurrentModificationException

/**
 * An iterator over the elements of a [PersistentList].
 */
internal class PersistentListIterator<E>(
  private val list: PersistentList<E>,
  index: Int
) : BaseListIterator<E>(index, list.size), MutableListIterator<E> {
  private var trieIterator: TrieIterator<E>? = null
  private var modCount = list.getModCount()
  /**
   * -1 means remove and set throw IllegalStateException until next or previous returns an element;
   * reset after add or remove sets it back to -1.
   */
  private var lastReturned = -1

  init {
    rebuildIterator()
  }

  private fun reset() {
    size = list.size
    modCount = list.getModCount()
    lastReturned = -1
    rebuildIterator()
  }

  override fun add(element: E) {
    checkForComodification()
    list.add(index, element)
    index++
    reset()
  }

  private fun checkForComodification() {
    if (modCount != list.getModCount()) {
      throw ConcurrentModificationException()
    }
  }

  private fun checkHasLastReturned() {
    if (lastReturned == -1) {
      throw IllegalStateException()
    }
  }

  private fun rebuildIterator() {
    val root = list.getRoot()
    if (root == null) {
      trieIterator = null
      return
    }
    // Only the elements stored in the trie are walked by the trie iterator; the rest live in the tail
    val baseSize = TrieUtils.rootSize(list.size)
    val trieIndex = index.coerceAtMost(baseSize)
    // A root shift of 5 gives height 2: the root plus one leaf level.
    val height = list.getRootShift() / 5 + 1
    val iterator = trieIterator
    if (iterator == null) {
      trieIterator = TrieIterator(root, trieIndex, baseSize, height)
    } else {
      iterator.reset(root, trieIndex, baseSize, height)
    }
  }

  override fun next(): E {
    checkForComodification()
    ensureHasNext()
    lastReturned = index
    val iterator = trieIterator
    return if (iterator == null) {
      val buffer = list.getTail()
      val currentIndex = index
      index = currentIndex + 1
      buffer[currentIndex] as E
    } else if (iterator.hasNext()) {
      index++
      iterator.next()
    } else {
      // Past the trie: with 32 trie elements, index 35 reads tail[3].
      val buffer = list.getTail()
      val currentIndex = index
      index = currentIndex + 1
      buffer[currentIndex - iterator.size] as E
    }
  }

  override fun previous(): E {
    checkForComodification()
    ensureHasPrevious()
    lastReturned = index - 1
    val iterator = trieIterator
    return if (iterator == null) {
      val buffer = list.getTail()
      index += -1
      buffer[index] as E
    } else if (index > iterator.size) {
      val buffer = list.getTail()
      index += -1
      buffer[index - iterator.size] as E
    } else {
      index += -1
      iterator.previous()
    }
  }

  override fun remove() {
    checkForComodification()
    checkHasLastReturned()
    list.removeAt(lastReturned)
    if (lastReturned < index) {
      index = lastReturned
    }
    reset()
  }

  override fun set(element: E) {
    checkForComodification()
    checkHasLastReturned()
    list.set(lastReturned, element)
    modCount = list.getModCount()
    rebuildIterator()
  }
}
