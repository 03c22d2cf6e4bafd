/*
 * Adapts a LongSparseArray's keys to a Kotlin LongIterator by walking positions 0 to size - 1
 * through keyAt.
 */
package u1;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public abstract class LongSparseArrayKeys {
    /**
     * Yields keys in ascending order. hasNext re-reads size on each call, so check it before every
     * call to nextLong.
     */
    public static final LongIterator keyIterator(LongSparseArray sparseArray) {
        return new LongIterator() {
            public int index;

            @Override
            public long nextLong() {
                // Returns the key at the current position, then advances; for three entries the
                // calls read positions 0, 1 and 2.
                return sparseArray.keyAt(index++);
            }

            @Override
            public boolean hasNext() {
                return index < sparseArray.size();
            }
        };
    }
}
