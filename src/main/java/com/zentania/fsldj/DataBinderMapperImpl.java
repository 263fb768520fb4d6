/*
 * Creates the data binding object for a view inflated from one of this module's eighteen layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local number from 1 to 18. The
 * switch in getDataBinder then checks the view's tag against that layout's expected tag string and
 * constructs the matching binding class. getLayoutId goes the other way through LayoutIdLookup,
 * and convertBrIdToString reads BrLookup, while collectDependencies returns four mappers from
 * other modules. Adding a layout means adding it to INTERNAL_LAYOUT_ID_LOOKUP, to the switch under
 * the same local number, and to LayoutIdLookup with the same tag string.
 */
package com.zentania.fsldj;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentania.fsldj.databinding.ActivityMainBindingImpl;
import com.zentania.fsldj.databinding.DialogPwdBindingImpl;
import com.zentania.fsldj.databinding.DialogTipBindingImpl;
import com.zentania.fsldj.databinding.FragmentCategoryListBindingImpl;
import com.zentania.fsldj.databinding.FragmentDramaDetailBindingImpl;
import com.zentania.fsldj.databinding.FragmentFavorBindingImpl;
import com.zentania.fsldj.databinding.FragmentHistoryBindingImpl;
import com.zentania.fsldj.databinding.FragmentHomeBindingImpl;
import com.zentania.fsldj.databinding.FragmentIcpDramaBindingImpl;
import com.zentania.fsldj.databinding.FragmentMineBindingImpl;
import com.zentania.fsldj.databinding.FragmentRecordBindingImpl;
import com.zentania.fsldj.databinding.FragmentSearchBindingImpl;
import com.zentania.fsldj.databinding.FragmentTheaterBindingImpl;
import com.zentania.fsldj.databinding.ItemDramaBindingImpl;
import com.zentania.fsldj.databinding.ItemFavorBindingImpl;
import com.zentania.fsldj.databinding.ItemHistoryBindingImpl;
import com.zentania.fsldj.databinding.ItemIcpDramaBindingImpl;
import com.zentania.fsldj.databinding.ItemSearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must match the case labels in getDataBinder; 0 is never used as a value because
   * SparseIntArray.get returns 0 for an absent key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pwd, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favor, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icp_drama, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favor, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icp_drama, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    result.add(new com.nopever.viewx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Picks the binding class by local number, then checks the tag, so a view whose tag names
   * another layout is not bound with this layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in this table gives 0, so the check below fails and the method returns
    // null, and this mapper does not claim that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose view has no tag throws a
      // RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.fragment_home the lookup gives 8, case 8 expects the tag
      // "layout/fragment_home_0" and builds FragmentHomeBindingImpl; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // Each case calls equals on the tag constant, so a tag object that is not a String never
          // matches and reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_pwd_0".equals(tag)) {
            return new DialogPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pwd is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_drama_detail_0".equals(tag)) {
            return new FragmentDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_favor_0".equals(tag)) {
            return new FragmentFavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favor is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_icp_drama_0".equals(tag)) {
            return new FragmentIcpDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icp_drama is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_drama_0".equals(tag)) {
            return new ItemDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_favor_0".equals(tag)) {
            return new ItemFavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favor is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_icp_drama_0".equals(tag)) {
            return new ItemIcpDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icp_drama is invalid. Received: " + tag);
        }
        // This is the highest local number; a new layout would take 19 both here and in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  18: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags are the same strings getDataBinder checks, so "layout/item_search_0" gives
    // R.layout.item_search. An unknown tag gives null here and 0 is returned, and the null check
    // avoids unboxing a null Integer.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id BrLookup does not hold, so callers receive null for
    // anything outside 0 to 6.
    String tmpVal = BrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
