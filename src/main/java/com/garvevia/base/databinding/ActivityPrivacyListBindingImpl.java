/*
 * Binds a PrivacyListPage to four text views by giving each a click listener that holds the page.
 * setPage stores the page, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits and reattaches the listeners. Access to mDirtyFlags is synchronized, so a change
 * made during a pass sets its bit again and schedules another pass.
 */
package com.garvevia.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvevia.base.page.PrivacyListPage;

public class ActivityPrivacyListBindingImpl extends ActivityPrivacyListBinding {
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  /**
   * Each listener object is created on the first pass that has a page and then reused; later
   * passes only swap its page field.
   */
  private BaseStateClickListener mPageAgreement;
  private PageFirstClickListener mPageFirst;
  private PageSecondClickListener mPageSecond;
  private PageThirdClickListener mPageThird;
  // flags: 0x1L: page, 0x2L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPrivacyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four text views; their tags are cleared once the views are
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ActivityPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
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
    // Sets the invalidate bit so the first pass attaches listeners even before any page is set.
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
    // Id 2 is the same id setPage reports through notifyPropertyChanged; any other id is refused
    // with false.
    if (2 == variableId) {
      setPage((PrivacyListPage) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable PrivacyListPage page) {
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
    // Mask 0x3 covers the page bit and the invalidate bit; for example, after a pass clears the
    // flags, setPage alone makes them 0x1, the test passes and all four listeners are reattached.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    BaseStateClickListener pageAgreement = null;
    PageFirstClickListener pageFirst = null;
    PageSecondClickListener pageSecond = null;
    PageThirdClickListener pageThird = null;
    if (mPage != null) {
      pageAgreement = mPageAgreement == null ? (mPageAgreement = new BaseStateClickListener()) : mPageAgreement;
      pageAgreement.page = mPage;
      pageFirst = mPageFirst == null ? (mPageFirst = new PageFirstClickListener()) : mPageFirst;
      pageFirst.page = mPage;
      pageSecond = mPageSecond == null ? (mPageSecond = new PageSecondClickListener()) : mPageSecond;
      pageSecond.page = mPage;
      pageThird = mPageThird == null ? (mPageThird = new PageThirdClickListener()) : mPageThird;
      pageThird.page = mPage;
    }
    // With no page, each listener stays null, so these calls remove any earlier click handling.
    this.mboundView1.setOnClickListener(pageAgreement);
    this.mboundView2.setOnClickListener(pageFirst);
    this.mboundView3.setOnClickListener(pageSecond);
    this.mboundView4.setOnClickListener(pageThird);
  }
}
