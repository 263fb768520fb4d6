/*
 * Connects the history layout to its page through two reused handler objects, one behind btnClear
 * and one behind llEmpty. Setters record what changed in a dirty mask under the instance lock and
 * then request a rebind. executeBindings snapshots and clears that mask, then rebuilds both
 * listeners when a page change or a full invalidation is pending. The view model is stored and
 * flagged but not read while binding.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.fsldj.module.record.HistoryFragment;
import com.zentania.fsldj.module.record.HistoryViewModel;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only rvHistory is mapped by id, to slot 3. btnClear and llEmpty in slots 1 and 2 come from
    // mapBindings' own scan, and the constructor clears their tags.
    sViewsWithIds.put(com.zentania.fsldj.R.id.rvHistory, 3);
  }

  /**
   * Each handler is made lazily on the first bind that has a page and is reused afterwards, with
   * only its historyFragment field replaced.
   */
  private ClearHistoryAction mPageClearAction;
  private HistoryFragmentHandler mPageHandler;
  // flags: 0x1L: page, 0x2L: viewModel, 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.btnClear.setTag(null);
    this.llEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (2 == variableId) {
      setPage((HistoryFragment) variable);
    } else if (5 == variableId) {
      setViewModel((HistoryViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable HistoryFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and resetting under the lock means a setter that runs mid-bind leaves its bit for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClearHistoryAction pageClearAction = null;
    // 0x5 covers page and invalidateAll, so a change to the view model alone (0x2) leaves both
    // listeners as they were. For example, setPage after the first bind gives flags 0x1, and 0x1 &
    // 0x5 = 0x1, so both listeners are rebuilt.
    if ((dirtyFlags & 0x5L) != 0 && mPage != null) {
      if (mPageClearAction == null) {
        mPageClearAction = new ClearHistoryAction();
      }
      pageClearAction = mPageClearAction;
      pageClearAction.historyFragment = mPage;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      final ClearHistoryAction handler = pageClearAction;
      // When mPage is null the listener is set to null, so btnClear stops reacting instead of
      // keeping the previous page's action.
      this.btnClear.setOnClickListener(handler == null ? null : v -> handler.onAction());
    }
    HistoryFragmentHandler pageHandler = null;
    if ((dirtyFlags & 0x5L) != 0 && mPage != null) {
      if (mPageHandler == null) {
        mPageHandler = new HistoryFragmentHandler();
      }
      pageHandler = mPageHandler;
      pageHandler.historyFragment = mPage;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      final HistoryFragmentHandler handler = pageHandler;
      this.llEmpty.setOnClickListener(handler == null ? null : v -> handler.onClick());
    }
  }
}
