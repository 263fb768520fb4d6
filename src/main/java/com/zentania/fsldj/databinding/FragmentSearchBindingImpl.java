/*
 * Binds the search layout to its page and view model. Clicks on two text views call handlers that
 * hold the current page, and etSearch both shows and writes back the view model's searchKeyword
 * LiveData. Setters and LiveData changes OR bits into mDirtyFlags under the object lock, then
 * request a rebind. executeBindings later takes and clears those flags in one locked step and
 * updates only the views the set bits touch. The constructor clears the view tags and calls
 * invalidateAll, so the first pass sets every binding.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.search.SearchFragment;
import com.zentania.fsldj.module.search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  /**
   * Maps the ids of views with no binding expression to their slots in the bindings array;
   * mapBindings fills slots 4 to 9 from this table, and the constructor's casts of those indices
   * depend on it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zentania.fsldj.R.id.llHot, 4);
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvHotTitle, 5);
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvHot, 6);
    sViewsWithIds.put(com.zentania.fsldj.R.id.llResult, 7);
    sViewsWithIds.put(com.zentania.fsldj.R.id.tvSearchEmpty, 8);
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvResult, 9);
  }

  private final TextView mboundView1;
  private final TextView mboundView3;
  private SearchBackHandler mPageBackHandler;
  private SearchActionHandler mPageSearchHandler;
  // two-way text: edits of etSearch go back into viewModel.searchKeyword
  private final androidx.databinding.InverseBindingListener etSearchAndroidTextAttrChanged =
      new SearchTextInverseListener(this);
  // flags: 0x1L: local field 0, 0x2L: page, 0x4L: viewModel, 0x8L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the tagged views,
    // and slots 4 to 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 gives one observable slot, id 0, which executeBindings uses for
    // the searchKeyword LiveData.
    super(bindingComponent, root, 1,
        (EditText) bindings[2],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (RecyclerView) bindings[6],
        (LinearLayout) bindings[7],
        (TextView) bindings[8],
        (RecyclerView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.etSearch.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind; until that pass runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x8 alone reaches every block of executeBindings: each
      // mask it tests (0xa, 0xd and 0x8) includes that bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // These are the same ids that setPage and setViewModel pass to notifyPropertyChanged; any
    // other id returns false, so callers can tell the variable does not belong to this layout.
    if (2 == variableId) {
      setPage((SearchFragment) variable);
    } else if (5 == variableId) {
      setViewModel((SearchViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable SearchFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the searchKeyword LiveData; a change there sets bit 0x1,
    // and returning true asks for a rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing the flags together means a change that lands during the pass sets a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchBackHandler pageBackHandler = null;
    // Mask 0xa is page (0x2) or invalidateAll (0x8). The handler object is made once and reused,
    // with only its searchFragment repointed, so the click lambda reaches the current page. With a
    // null page the local handler stays null and the click listener is removed.
    if ((dirtyFlags & 0xaL) != 0 && mPage != null) {
      if (mPageBackHandler == null) {
        mPageBackHandler = new SearchBackHandler();
      }
      pageBackHandler = mPageBackHandler;
      pageBackHandler.searchFragment = mPage;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      final SearchBackHandler handler = pageBackHandler;
      this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onClick());
    }
    SearchActionHandler pageSearchHandler = null;
    if ((dirtyFlags & 0xaL) != 0 && mPage != null) {
      if (mPageSearchHandler == null) {
        mPageSearchHandler = new SearchActionHandler();
      }
      pageSearchHandler = mPageSearchHandler;
      pageSearchHandler.searchFragment = mPage;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      final SearchActionHandler handler = pageSearchHandler;
      this.mboundView3.setOnClickListener(handler == null ? null : v -> handler.onClick());
    }
    java.lang.String keyword = null;
    // Mask 0xd is slot 0 (0x1), viewModel (0x4) or invalidateAll (0x8). For example, setViewModel
    // sets 0x4, and 0x4 & 0xd is nonzero, so the text is re-read while the click blocks (0x4 & 0xa
    // = 0) are skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.String> keywordData =
          mViewModel != null ? mViewModel.getSearchKeyword() : null;
      // Re-registers slot 0 on the current LiveData, which drops the previous one; with a null
      // view model the slot is unregistered and the text is set to null.
      updateLiveDataRegistration(0, keywordData);
      if (keywordData != null) {
        keyword = keywordData.getValue();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyword);
    }
    // Installed only on a full rebind (0x8), which the constructor triggers; later page or view
    // model changes leave the same watcher in place.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null,
          null, etSearchAndroidTextAttrChanged);
    }
  }
}
