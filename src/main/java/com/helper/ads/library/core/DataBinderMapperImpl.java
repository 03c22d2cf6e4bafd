/*
 * A data-binding mapper that maps nothing: both getDataBinder overloads and convertBrIdToString
 * return null, and getLayoutId returns 0 for every tag.
 */
package com.helper.ads.library.core;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A shared SparseIntArray created with zero initial capacity.
   */
  public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
