/*
 * Binds the mine layout's page to four TextViews, giving each a reused listener object whose
 * mineFragment field points at the current page. Setters and invalidateAll raise bits in a dirty
 * mask under the instance lock. executeBindings snapshots and clears the mask, then tests 0x3,
 * which covers both existing bits, so it rebuilds all four listeners on any pass. The listener
 * objects go to setOnClickListener directly, not wrapped in lambdas.
 */
package com.zentania.fsldj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zentania.fsldj.module.main.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only nativeAdView and switchTeenager are found by id, into slots 5 and 6. Slots 1 to 4 hold
    // the TextViews kept as mboundView1 to mboundView4.
    sViewsWithIds.put(com.zentania.fsldj.R.id.native_ad_view, 5);
    sViewsWithIds.put(com.zentania.fsldj.R.id.switchTeenager, 6);
  }

  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  /**
   * Each listener is made on the first bind that has a page and kept for reuse; later binds only
   * replace its mineFragment.
   */
  private MineClickListener mPageMineClick;
  private CopyEmailListener mPageCopyEmail;
  private OpenAboutListener mPageOpenAbout;
  private OpenFeedbackListener mPageOpenFeedback;
  // flags: 0x1L: page, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests a seven-slot array: the root at 0, the four TextViews at 1 to 4, and the two
    // id-mapped views at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[5],
        (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      setPage((MineFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable MineFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineClickListener pageMineClick = null;
    // For example, setPage(fragment) sets the flags to 0x1. Since 0x1 & 0x3 is nonzero and mPage
    // is non-null, the listener is created or reused and aimed at fragment.
    if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
      if (mPageMineClick == null) {
        mPageMineClick = new MineClickListener();
      }
      pageMineClick = mPageMineClick;
      pageMineClick.mineFragment = mPage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When mPage is null, pageMineClick stays null and this clears the TextView's click
      // listener; the same holds for the three listeners below.
      this.mboundView1.setOnClickListener(pageMineClick);
    }
    CopyEmailListener pageCopyEmail = null;
    if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
      if (mPageCopyEmail == null) {
        mPageCopyEmail = new CopyEmailListener();
      }
      pageCopyEmail = mPageCopyEmail;
      pageCopyEmail.mineFragment = mPage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView2.setOnClickListener(pageCopyEmail);
    }
    OpenAboutListener pageOpenAbout = null;
    if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
      if (mPageOpenAbout == null) {
        mPageOpenAbout = new OpenAboutListener();
      }
      pageOpenAbout = mPageOpenAbout;
      pageOpenAbout.mineFragment = mPage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setOnClickListener(pageOpenAbout);
    }
    OpenFeedbackListener pageOpenFeedback = null;
    if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
      if (mPageOpenFeedback == null) {
        mPageOpenFeedback = new OpenFeedbackListener();
      }
      pageOpenFeedback = mPageOpenFeedback;
      pageOpenFeedback.mineFragment = mPage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setOnClickListener(pageOpenFeedback);
    }
  }
}
