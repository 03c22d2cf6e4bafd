package u1;

import android.util.LongSparseArray;

import hb.L_2;

public abstract class d_2 {
    /**
     * Yields keys in ascending order. hasNext re-reads size on each call, so check it before every
     * call to b.
     */
    public static final L_2 a(LongSparseArray sparseArray) {
        return new L_2() {
            public int index;

            @Override
            public long b() {
                return sparseArray.keyAt(index++);
            }

            @Override
            public boolean hasNext() {
                return index < sparseArray.size();
            }
        };
    }
}
