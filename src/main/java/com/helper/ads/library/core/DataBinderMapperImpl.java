package com.helper.ads.library.core;

import D1.a_2;

import android.util.SparseIntArray;

/**
 * Initial capacity 0. Being static final, one instance is shared by every user of this class.
 */
public class DataBinderMapperImpl extends a_2 {
  public static final SparseIntArray emptyIntArray = new SparseIntArray(0);
}
