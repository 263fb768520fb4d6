package com.zentania.fsldj.module.record;

import com.garvevia.base.base.BaseListAdapter;
import com.garvevia.base.base.ViewActionListener;
import com.zentania.fsldj.R;

import monitor.MultiAdapter;

import java.util.List;

/**
 * The child-click ids (clickIds) are returned as stored, with no copy or null check.
 */
public final class FavorListAdapter extends BaseListAdapter {
  public List clickIds;

  public MultiAdapter clickListener;

  @Override
  public final List getChildClickIds() {
    return clickIds;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.item_favor;
  }

  /**
   * The same listener serves every item.
   */
  @Override
  public final ViewActionListener getItemClickListener() {
    return clickListener;
  }
}
