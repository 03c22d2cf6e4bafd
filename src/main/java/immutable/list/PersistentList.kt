/*
 * Indexes elements through a 32-way trie plus a tail: indexes below tailOffset follow 5-bit
 * segments from root to a leaf, and the rest sit in tail. append and removeLast move whole leaves
 * between tail and trie, adding or dropping a level as needed; add and removeAt shift elements one
 * by one through get and set.
 */
package immutable.list

/**
 * A mutable list kept as a 32-way trie of full leaves plus a tail holding the last 1 to 32
 * elements. The root is null while the tail holds every element.
 */
internal class PersistentList<E> : AbstractMutableList<E>() {
  private var root: Array<Any?>? = null
  /**
   * Bits shifted off at the root level; 0 means root is itself a leaf, and each further level adds
   * 5.
   */
  private var rootShift = 0
  private var tail = arrayOfNulls<Any?>(32)
  private var count = 0

  override val size: Int get() = count

  fun getModCount(): Int = modCount
  fun getRoot(): Array<Any?>? = root
  fun getRootShift(): Int = rootShift
  fun getTail(): Array<Any?> = tail

  /**
   * Counts trie elements: count 32 gives 0, all in the tail; count 33 gives 32, leaving 1 in the
   * tail.
   */
  private fun tailOffset(): Int = if (count == 0) 0 else TrieUtils.rootSize(count)

  private fun leafFor(index: Int): Array<Any?> {
    if (index >= tailOffset()) return tail
    var node = root!!
    var shift = rootShift
    while (shift > 0) {
      @Suppress("UNCHECKED_CAST")
      node = node[TrieUtils.indexSegment(index, shift)] as Array<Any?>
      shift -= 5
    }
    return node
  }

  @Suppress("UNCHECKED_CAST")
  override fun get(index: Int): E {
    if (index < 0 || index >= count) throw IndexOutOfBoundsException("index: $index, size: $count")
    return leafFor(index)[index and 31] as E
  }

  override fun set(index: Int, element: E): E {
    val old = get(index)
    leafFor(index)[index and 31] = element
    return old
  }

  override fun add(index: Int, element: E) {
    if (index < 0 || index > count) throw IndexOutOfBoundsException("index: $index, size: $count")
    // On [a,b,c], add(1,x) appends c, shifts b into slot 2, then writes x, giving [a,x,b,c].
    append(if (index == count) element else get(count - 1))
    for (i in count - 2 downTo index + 1) set(i, get(i - 1))
    if (index < count - 1) set(index, element)
    modCount++
  }

  override fun removeAt(index: Int): E {
    val old = get(index)
    for (i in index until count - 1) set(i, get(i + 1))
    removeLast()
    modCount++
    return old
  }

  override fun listIterator(index: Int): MutableListIterator<E> {
    if (index < 0 || index > count) throw IndexOutOfBoundsException("index: $index, size: $count")
    return PersistentListIterator(this, index)
  }

  private fun append(element: E) {
    val offset = tailOffset()
    if (count - offset < 32) {
      tail[count - offset] = element
      count++
      return
    }
    val leaf = tail
    tail = arrayOfNulls(32)
    tail[0] = element
    val current = root
    if (current == null) {
      root = leaf
    } else {
      // A trie of 1 shl (rootShift + 5) elements is full at this height, e.g. one 32-element leaf
      // at shift 0, so the old root becomes child 0 of a new root.
      if (offset == 1 shl (rootShift + 5)) {
        root = arrayOfNulls<Any?>(32).also { it[0] = current }
        rootShift += 5
      }
      var node = root!!
      var shift = rootShift
      while (shift > 5) {
        val segment = TrieUtils.indexSegment(offset, shift)
        @Suppress("UNCHECKED_CAST")
        node = (node[segment] ?: arrayOfNulls<Any?>(32).also { node[segment] = it }) as Array<Any?>
        shift -= 5
      }
      node[TrieUtils.indexSegment(offset, 5)] = leaf
    }
    count++
  }

  private fun removeLast() {
    val offset = tailOffset()
    count--
    if (count > offset || count == 0) {
      tail[count - offset] = null
      return
    }
    // The tail is now empty: the last leaf of the trie becomes the tail.
    val leafStart = count - 32
    // count now equals the trie size, so the leaf to promote starts 32 earlier; a trie of a single
    // leaf simply hands that leaf over.
    if (rootShift == 0) {
      tail = root!!
      root = null
      return
    }
    var node = root!!
    var shift = rootShift
    while (shift > 5) {
      @Suppress("UNCHECKED_CAST")
      node = node[TrieUtils.indexSegment(leafStart, shift)] as Array<Any?>
      shift -= 5
    }
    @Suppress("UNCHECKED_CAST")
    tail = node[TrieUtils.indexSegment(leafStart, 5)] as Array<Any?>
    node[TrieUtils.indexSegment(leafStart, 5)] = null
    // Drops levels whose only used child is child 0: with rootShift 5 and 32 elements left, the
    // lone leaf becomes the root.
    while (rootShift > 0 && leafStart <= 1 shl rootShift) {
      @Suppress("UNCHECKED_CAST")
      root = root!![0] as Array<Any?>
      rootShift -= 5
    }
  }
}
