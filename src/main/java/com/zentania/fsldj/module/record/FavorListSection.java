package com.zentania.fsldj.module.record;

import com.garvevia.base.base.BaseListAdapter;
import com.garvevia.base.base.ViewActionListener;
import com.zentania.fsldj.R;

import monitor.MultiAdapter;

import java.util.List;

/**
 * The child-click ids (items) are returned as stored, with no copy or null check.
 */
public final class FavorListSection extends BaseListAdapter {
  public List items;

  public MultiAdapter presenter;

  @Override
  public final List getChildClickIds() {
    return items;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.item_favor;
  }

  /**
   * The presenter also serves as the click listener for every item.
   */
  @Override
  public final ViewActionListener getItemClickListener() {
    return presenter;
  }
}
