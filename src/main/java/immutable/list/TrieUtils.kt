package immutable.list

/**
 * Index arithmetic for the trie: 32 slots per node and 5 index bits per level; rootSize(33) is 32.
 */
internal object TrieUtils {
  /** Number of elements held in the trie of a list of [size] > 0 elements; the rest are in the tail. */
  fun rootSize(size: Int): Int = (size - 1) and 31.inv()

  /** The 5-bit part of [index] that picks a child at the trie level of [shift]. */
  fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
}
