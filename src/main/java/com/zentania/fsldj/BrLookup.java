/*
 * Maps binding variable ids 0 to 6 to their names for DataBinderMapperImpl.convertBrIdToString;
 * ids outside that range return null.
 */
package com.zentania.fsldj;

import android.util.SparseArray;

public abstract class BrLookup {
  public static final SparseArray<String> sKeys = new SparseArray<String>(7);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "item");
    sKeys.put(2, "page");
    sKeys.put(3, "position");
    sKeys.put(4, "selectedItem");
    sKeys.put(5, "viewModel");
    sKeys.put(6, "vm");
  }
}
