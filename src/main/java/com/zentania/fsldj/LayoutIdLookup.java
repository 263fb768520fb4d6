/*
 * Maps each layout's tag string to its resource id, for DataBinderMapperImpl.getLayoutId. The keys
 * must be the exact strings that getDataBinder compares tags against, one per layout in
 * INTERNAL_LAYOUT_ID_LOOKUP, or a tag will resolve to 0.
 */
package com.zentania.fsldj;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  /**
   * With initial capacity 18 the HashMap rounds its table to 32 slots with a resize threshold of
   * 24, so the 18 entries fit without a resize.
   */
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

  static {
    sKeys.put("layout/activity_main_0", R.layout.activity_main);
    sKeys.put("layout/dialog_pwd_0", R.layout.dialog_pwd);
    sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
    sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
    sKeys.put("layout/fragment_drama_detail_0", R.layout.fragment_drama_detail);
    sKeys.put("layout/fragment_favor_0", R.layout.fragment_favor);
    sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
    sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    sKeys.put("layout/fragment_icp_drama_0", R.layout.fragment_icp_drama);
    sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
    sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
    sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
    sKeys.put("layout/item_drama_0", R.layout.item_drama);
    sKeys.put("layout/item_favor_0", R.layout.item_favor);
    sKeys.put("layout/item_history_0", R.layout.item_history);
    sKeys.put("layout/item_icp_drama_0", R.layout.item_icp_drama);
    sKeys.put("layout/item_search_0", R.layout.item_search);
  }
}
