package mapper;

import android.util.SparseArray;

/** Binding variable id to name: the app's one BR table (com.zentania.fsldj.BrLookup). */
public abstract class BrLookup {
  public static final SparseArray<String> keys = com.zentania.fsldj.BrLookup.sKeys;
}
