package com.gitlab.dorrario;

import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Zero initial capacity; this single instance is shared by every caller.
   */
  public static final SparseIntArray emptySparseArray = new SparseIntArray(0);
}
