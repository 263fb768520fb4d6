package com.zentania.fsldj.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.garvevia.base.databinding.ActivityLoginDefaultBindingImpl;
import com.zentania.fsldj.data.bean.DramaWrap;
import com.zentania.fsldj.module.icp.IcpViewModel;
import com.zentania.fsldj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each binding is built on its inflated layout, as its mapper builds it, with a variable set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

  private View inflate(int layoutId) {
    return inflater.inflate(layoutId, null, false);
  }

  /** The text of the view reached from root through the given child indexes. */
  private static String text(View root, int... path) {
    View view = root;
    for (int index : path) {
      view = ((ViewGroup) view).getChildAt(index);
    }
    return ((TextView) view).getText().toString();
  }

  private static DJXDrama drama() {
    DJXDrama drama = new DJXDrama();
    drama.title = "山海";
    drama.type = "都市";
    drama.desc = "简介";
    drama.icpNumber = "ICP-1";
    drama.total = 30;
    drama.index = 3;
    return drama;
  }

  @Test
  public void pwdDialogTitleFollowsTeenagerMode() {
    DialogPwdBindingImpl binding = new DialogPwdBindingImpl(null, inflate(R.layout.dialog_pwd));
    binding.setViewModel(true);
    binding.executePendingBindings();
    assertNotNull(binding.etInputPwd);
    assertNotNull(binding.etConfirmPwd);
    assertEquals("关闭青少年模式", text(binding.getRoot(), 0));
  }

  /** Rows are bound as the list adapter binds them: variable 1 is the item, 3 the position. */
  @Test
  public void dramaRowsShowTheirItem() {
    ItemSearchBindingImpl search = new ItemSearchBindingImpl(null, inflate(R.layout.item_search));
    assertTrue(search.setVariable(1, drama()));
    assertFalse(search.setVariable(3, 0));
    search.executePendingBindings();
    assertEquals("山海", text(search.getRoot(), 1, 0));
    assertEquals("都市 · 30集", text(search.getRoot(), 1, 1));

    ItemIcpDramaBindingImpl icp = new ItemIcpDramaBindingImpl(null, inflate(R.layout.item_icp_drama));
    icp.setVariable(1, drama());
    icp.executePendingBindings();
    assertEquals("ICP-1", text(icp.getRoot(), 1, 2));

    ItemFavorBindingImpl favor = new ItemFavorBindingImpl(null, inflate(R.layout.item_favor));
    favor.setVariable(1, new DramaWrap(drama()));
    favor.executePendingBindings();
    assertEquals("第3/30集", text(favor.getRoot(), 1, 1));
    assertEquals(R.id.iv_favor, favor.ivFavor.getId());

    ItemHistoryBindingImpl history = new ItemHistoryBindingImpl(null, inflate(R.layout.item_history));
    history.setVariable(1, new DramaWrap(drama()));
    history.executePendingBindings();
    assertEquals("山海", text(history.getRoot(), 2, 0));
    assertEquals("第3/30集", text(history.getRoot(), 2, 1));

    ItemDramaBindingImpl grid = new ItemDramaBindingImpl(null, inflate(R.layout.item_drama));
    grid.setVariable(1, drama());
    grid.executePendingBindings();
    assertEquals("山海", text(grid.getRoot(), 1));
  }

  @Test
  public void viewsWithIdsAreMapped() {
    ActivityMainBindingImpl main = new ActivityMainBindingImpl(null, inflate(R.layout.activity_main));
    assertEquals(R.id.radioGroup, main.radioGroup.getId());
    assertEquals(R.id.attach_layout, main.attachLayout.getId());
    DialogTipBindingImpl tip = new DialogTipBindingImpl(null, inflate(R.layout.dialog_tip));
    assertEquals(R.id.btnConfirm, tip.btnConfirm.getId());
    ActivityLoginDefaultBindingImpl login = new ActivityLoginDefaultBindingImpl(null,
        inflate(com.garvevia.base.R.layout.activity_login_default));
    assertEquals(com.garvevia.base.R.id.loginByWechat, login.loginByWechat.getId());
    FragmentIcpDramaBindingImpl icp = new FragmentIcpDramaBindingImpl(null,
        inflate(R.layout.fragment_icp_drama));
    icp.setViewModel(new IcpViewModel(ApplicationProvider.getApplicationContext()));
    assertEquals(R.id.tvEmpty, icp.tvEmpty.getId());
  }
}
