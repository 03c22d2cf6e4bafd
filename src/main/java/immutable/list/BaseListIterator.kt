/*
 * Holds the cursor bookkeeping for a list iterator, so subclasses only need to read elements and
 * move the cursor.
 */
package immutable.list

import java.util.NoSuchElementException

/**
 * A list iterator whose cursor is [index] over [size] elements; subclasses read the elements.
 */
internal abstract class BaseListIterator<out E>(var index: Int, var size: Int) : ListIterator<E> {
  override fun hasNext(): Boolean = index < size
  override fun hasPrevious(): Boolean = index > 0
  override fun nextIndex(): Int = index
  /**
   * At the start index is 0, so previousIndex is -1; index runs from 0 to size.
   */
  override fun previousIndex(): Int = index - 1

  fun ensureHasNext() {
    if (!hasNext()) throw NoSuchElementException()
  }

  fun ensureHasPrevious() {
    if (!hasPrevious()) throw NoSuchElementException()
  }
}
