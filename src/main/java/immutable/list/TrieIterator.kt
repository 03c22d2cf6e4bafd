package immutable.list

import java.util.NoSuchElementException

/**
 * An iterator over the elements of a [PersistentList] that iterates by moving along the trie of the
 * list and returns elements in the order they appear in the trie.
 */
internal class TrieIterator<out T>(
  root: Array<Any?>,
  index: Int,
  size: Int,
  private var height: Int
) : BaseListIterator<T>(index, size) {

  /**
   * path[0] is the root and path[height - 1] is the leaf holding the current element.
   */
  private var path: Array<Any?> = arrayOfNulls(height)
  /**
   * True when index == size; path then still points at the last leaf, not past it.
   */
  private var atLastLeaf = false

  init {
    path[0] = root
    // When index == size we need to index the last leaf instead of the succeeding 'empty' one
    atLastLeaf = index == size
    // Fill path with first branch/leaf to the right based on index
    fillPath(index - if (atLastLeaf) 1 else 0, 1)
  }

  /**
   * Returns the current element at the end of the path.
   */
  private fun currentElement(): T {
    val leaf = path[height - 1] as Array<Any?>
    // The low 5 bits pick one of 32 slots in a leaf: index 37 gives slot 5.
    val currentIndex = index and 0x1f
    return leaf[currentIndex] as T
  }

  /**
   * Fills all the currentNode's path with nodes or leafs based on [index]. The [startLevel] can be
   * used to reuse a previously set path, that is, start from the next branch node when the level
   * has to be increased inside a tree.
   */
  private fun fillPath(index: Int, startLevel: Int) {
    // With height 3 and startLevel 1, level 1 uses shift 10 and the leaf uses shift 5; leaf slots
    // use shift 0.
    var shift = (height - startLevel) * 5
    var level = startLevel
    while (level < height) {
      val previousNode = path[level - 1] as Array<Any?>
      // Put the sub-branch based on the part of the index at the current shift
      path[level] = previousNode[TrieUtils.indexSegment(index, shift)]
      shift -= 5
      level++
    }
  }

  /**
   * Shifts the currently filled path based on the current index, removing the number of [shifts]
   * performed and then filling the rest of the branches and leafs on the right side of the tree.
   */
  private fun shiftPath(shifts: Int) {
    var level = 0
    // Find the trie level where the shift is set
    while (TrieUtils.indexSegment(index, level) == shifts) {
      level += 5
    }
    // 0 means the cursor stayed in the same leaf and the path is still valid.
    if (level > 0) {
      // Shift retrieved and path can be filled
      val startLevel = height - 1 - (level / 5)
      fillPath(index, startLevel + 1)
    }
  }

  /**
   * Resets [TrieIterator] with the new elements. This enables reusing the iterator if necessary,
   * instead of creating a new object.
   */
  fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
    this.index = index
    this.size = size
    this.height = height
    // Only grows the array; slots at or beyond height are ignored.
    if (path.size < height) {
      path = arrayOfNulls(height)
    }
    path[0] = root
    atLastLeaf = index == size
    val currentIndex = index - if (atLastLeaf) 1 else 0
    fillPath(currentIndex, 1)
  }

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    val element = currentElement()
    index++
    if (index == size) {
      atLastLeaf = true
      return element
    }
    // If there are more elements in the current leaf then shift with 0 otherwise find current
    // shift
    shiftPath(0)
    return element
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()
    index--
    if (atLastLeaf) {
      atLastLeaf = false
      return currentElement()
    }
    // The last leaf is special because it is set on the next item
    shiftPath(31)
    return currentElement()
  }
}
