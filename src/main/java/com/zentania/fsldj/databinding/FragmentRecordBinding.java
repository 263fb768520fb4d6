/*
 * Declares the typed binding for fragment_record, exposing the TabLayout tabRecord and the
 * ViewPager2 vp and holding one page slot. The subclass supplies setPage, and callers create an
 * instance with inflate.
 */
package com.zentania.fsldj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentania.fsldj.module.record.RecordFragment;

/** Binding of layout fragment_record. */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array and never reassigned.
   */
  public final TabLayout tabRecord;

  public final ViewPager2 vp;

  /**
   * Stored only by the subclass's setPage; getPage returns it as stored, and it stays null until
   * set.
   */
  @Bindable
  protected RecordFragment mPage;

  protected FragmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TabLayout tabRecord,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecord = tabRecord;
    this.vp = vp;
  }

  public abstract void setPage(@Nullable RecordFragment page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }

  /** Inflates fragment_record unattached, with the default component. */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves attaching the root to the caller.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater,
        com.zentania.fsldj.R.layout.fragment_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
