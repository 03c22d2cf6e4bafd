package lib.module.conversation;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends D1.a_2 {
    /**
     * This array starts empty with capacity 0. It is static and final, so every instance shares
     * it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
}
