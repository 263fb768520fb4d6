/*
 * Checks the generated data-binding classes against their layouts, inflated through a
 * ContextThemeWrapper on AppTheme so themed attributes resolve. Most tests run under a plain
 * Application, build each BindingImpl directly with a null component, set variables, execute
 * pending bindings, and read texts by child-index paths. The table test and the click test run
 * under App and inflate through DataBindingUtil. The drama fixture has total 30 and index 3, so
 * formatted texts such as "第3/30集" can be checked exactly.
 */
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

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.garvevia.base.base.ChannelConfigDialog;
import com.garvevia.base.databinding.ActivityLoginDefaultBindingImpl;
import com.garvevia.base.page.PrivacyListPage;
import com.garvevia.base.page.PolicyPage;
import com.garvevia.base.page.WebFragment;
import com.zentania.fsldj.module.home.HomeFragment;
import com.zentania.fsldj.module.main.MineFragment;
import com.zentania.fsldj.module.record.FavorFragment;
import com.zentania.fsldj.module.record.HistoryFragment;
import com.zentania.fsldj.module.record.RecordFragment;
import com.zentania.fsldj.module.search.SearchFragment;
import com.zentania.fsldj.module.theater.CategoryListFragment;
import com.zentania.fsldj.module.theater.DramaDetailFragment;
import com.zentania.fsldj.module.theater.TheaterFragment;
import com.zentania.fsldj.data.bean.DramaWrap;
import com.zentania.fsldj.module.icp.IcpViewModel;
import com.zentania.fsldj.App;
import com.zentania.fsldj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each binding is built on its inflated layout, as its mapper builds it, with a variable set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
  /**
   * A single themed inflater serves every test, so layouts that use theme attributes inflate even
   * under a plain Application.
   */
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

  private View inflate(int layoutId) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached,
    // which is the root each BindingImpl constructor takes.
    return inflater.inflate(layoutId, null, false);
  }

  /** The text of the view reached from root through the given child indexes. */
  private static String text(View root, int... path) {
    // text(root, 1, 0) is the first child of root's second child. A non-ViewGroup on the way
    // throws ClassCastException, and an index past the end gives null from getChildAt, then a
    // NullPointerException.
    View view = root;
    for (int index : path) {
      view = ((ViewGroup) view).getChildAt(index);
    }
    return ((TextView) view).getText().toString();
  }

  private static DJXDrama drama() {
    // Fields are set directly; total 30 and index 3 are the numbers that the "30集" and "第3/30集"
    // assertions read back.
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
    // The generated constructor takes a null component here; the layout is the one the binding was
    // generated for.
    DialogPwdBindingImpl binding = new DialogPwdBindingImpl(null, inflate(R.layout.dialog_pwd));
    binding.setViewModel(true);
    binding.executePendingBindings();
    assertNotNull(binding.etInputPwd);
    assertNotNull(binding.etConfirmPwd);
    // With the view model set to true, the title at child 0 is expected to read 关闭青少年模式.
    assertEquals("关闭青少年模式", text(binding.getRoot(), 0));
  }

  /** Rows are bound as the list adapter binds them: variable 1 is the item, 3 the position. */
  @Test
  public void dramaRowsShowTheirItem() {
    ItemSearchBindingImpl search = new ItemSearchBindingImpl(null, inflate(R.layout.item_search));
    // setVariable returns true only for variable ids the binding declares; 1 is accepted and 3
    // rejected, so this row has no position variable.
    assertTrue(search.setVariable(1, drama()));
    assertFalse(search.setVariable(3, 0));
    search.executePendingBindings();
    assertEquals("山海", text(search.getRoot(), 1, 0));
    // The type and total are joined as "都市 · 30集".
    assertEquals("都市 · 30集", text(search.getRoot(), 1, 1));

    ItemIcpDramaBindingImpl icp = new ItemIcpDramaBindingImpl(null, inflate(R.layout.item_icp_drama));
    icp.setVariable(1, drama());
    icp.executePendingBindings();
    assertEquals("ICP-1", text(icp.getRoot(), 1, 2));

    ItemFavorBindingImpl favor = new ItemFavorBindingImpl(null, inflate(R.layout.item_favor));
    // Favor rows take a DramaWrap around the drama rather than the drama itself.
    favor.setVariable(1, new DramaWrap(drama()));
    favor.executePendingBindings();
    // Index 3 of total 30 shows as "第3/30集".
    assertEquals("第3/30集", text(favor.getRoot(), 1, 1));
    assertEquals(R.id.iv_favor, favor.ivFavor.getId());

    ItemHistoryBindingImpl history = new ItemHistoryBindingImpl(null, inflate(R.layout.item_history));
    history.setVariable(1, new DramaWrap(drama()));
    history.executePendingBindings();
    // In the history row, title and progress sit under child 2 instead of child 1.
    assertEquals("山海", text(history.getRoot(), 2, 0));
    assertEquals("第3/30集", text(history.getRoot(), 2, 1));

    ItemDramaBindingImpl grid = new ItemDramaBindingImpl(null, inflate(R.layout.item_drama));
    grid.setVariable(1, drama());
    grid.executePendingBindings();
    // In the grid row, the title TextView is a direct child at index 1.
    assertEquals("山海", text(grid.getRoot(), 1));
  }

  @Test
  public void viewsWithIdsAreMapped() {
    // Only ids are checked here: each mapped field must hold the view with the same id from the
    // inflated layout.
    ActivityMainBindingImpl main = new ActivityMainBindingImpl(null, inflate(R.layout.activity_main));
    assertEquals(R.id.radioGroup, main.radioGroup.getId());
    assertEquals(R.id.attach_layout, main.attachLayout.getId());
    DialogTipBindingImpl tip = new DialogTipBindingImpl(null, inflate(R.layout.dialog_tip));
    assertEquals(R.id.btnConfirm, tip.btnConfirm.getId());
    // The base module's login layout uses that module's own R class for both its layout and its
    // ids.
    ActivityLoginDefaultBindingImpl login = new ActivityLoginDefaultBindingImpl(null,
        inflate(com.garvevia.base.R.layout.activity_login_default));
    assertEquals(com.garvevia.base.R.id.loginByWechat, login.loginByWechat.getId());
    FragmentIcpDramaBindingImpl icp = new FragmentIcpDramaBindingImpl(null,
        inflate(R.layout.fragment_icp_drama));
    // The view model is set without executePendingBindings, so only the mapped tvEmpty field is
    // checked.
    icp.setViewModel(new IcpViewModel(ApplicationProvider.getApplicationContext()));
    assertEquals(R.id.tvEmpty, icp.tvEmpty.getId());
  }

  /**
   * Every layout goes through DataBindingUtil (the app mapper and its dependencies) into its own
   * binding class, which takes its variable (2 page, 1 item, 5 view model; 0 none) and binds it.
   */
  @Test
  @Config(application = App.class)
  public void everyLayoutInflatesIntoItsBindingThroughTheMapper() {
    // Each row holds a layout id, a variable id and a value. A row with 0 has no variable and its
    // null value is never used; {R.layout.dialog_pwd, 5, true} sets the Boolean view model as in
    // pwdDialogTitleFollowsTeenagerMode.
    Object[][] table = {
        {R.layout.activity_main, 0, null}, {R.layout.dialog_pwd, 5, true}, {R.layout.dialog_tip, 0, null},
        {R.layout.fragment_category_list, 2, new CategoryListFragment()},
        {R.layout.fragment_drama_detail, 2, new DramaDetailFragment()},
        {R.layout.fragment_favor, 2, new FavorFragment()}, {R.layout.fragment_history, 2, new HistoryFragment()},
        {R.layout.fragment_home, 2, new HomeFragment()},
        {R.layout.fragment_icp_drama, 5, new IcpViewModel(ApplicationProvider.getApplicationContext())},
        {R.layout.fragment_mine, 2, new MineFragment()}, {R.layout.fragment_record, 2, new RecordFragment()},
        {R.layout.fragment_search, 2, new SearchFragment()}, {R.layout.fragment_theater, 2, new TheaterFragment()},
        {R.layout.item_drama, 1, drama()}, {R.layout.item_favor, 1, new DramaWrap(drama())},
        {R.layout.item_history, 1, new DramaWrap(drama())}, {R.layout.item_icp_drama, 1, drama()},
        {R.layout.item_search, 1, drama()},
        {com.garvevia.base.R.layout.activity_account_setting, 0, null},
        {com.garvevia.base.R.layout.activity_feedback, 0, null},
        {com.garvevia.base.R.layout.activity_login_default, 0, null},
        {com.garvevia.base.R.layout.activity_privacy_list, 2, new PrivacyListPage()},
        {com.garvevia.base.R.layout.activity_web, 0, null},
        {com.garvevia.base.R.layout.dialog_channel_config, 2, new ChannelConfigDialog()},
        {com.garvevia.base.R.layout.dialog_login_agreement, 0, null},
        {com.garvevia.base.R.layout.item_sample, 0, null},
    };
    for (Object[] row : table) {
      int layout = (Integer) row[0];
      // The entry name, such as fragment_mine, labels every assertion so that a failure names its
      // layout.
      String name = inflater.getContext().getResources().getResourceEntryName(layout);
      // DataBindingUtil returns null for a layout it has no binding for, and the next assertion
      // reports that by name.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
      assertNotNull(name, binding);
      // fragment_mine must map to FragmentMineBindingImpl, the concrete Impl class rather than the
      // abstract binding.
      assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
      int variable = (Integer) row[1];
      // For a variable row, setVariable must accept the value. For 0, the && skips setVariable and
      // both sides are false, so a row whose variable the binding rejects fails here.
      assertEquals(name, variable != 0, variable != 0 && binding.setVariable(variable, row[2]));
      // Runs every row's bindings, so an expression that fails on its value throws here.
      binding.executePendingBindings();
    }
  }

  /**
   * Capitalizes each underscore-separated part, so "item_icp_drama" gives "ItemIcpDrama"; an empty
   * part, as from a double underscore, makes charAt(0) throw StringIndexOutOfBoundsException.
   */
  private static String camel(String name) {
    StringBuilder out = new StringBuilder();
    for (String part : name.split("_")) {
      out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return out.toString();
  }

  /** The Mine rows and the link rows get their click handlers from the page variable. */
  @Test
  @Config(application = App.class)
  public void pageRowsGetTheirClickHandlers() {
    ViewDataBinding mine = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
    mine.setVariable(2, new MineFragment());
    mine.executePendingBindings();
    ViewGroup root = (ViewGroup) mine.getRoot();
    // Rows 0, 2, 3 and 4 of the Mine root are expected to have listeners; child 1 is not checked.
    for (int index : new int[] {0, 2, 3, 4}) {
      assertTrue("mine row " + index, root.getChildAt(index).hasOnClickListeners());
    }

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The theme is set before the page is added, so its layout inflates with AppTheme attributes.
    activity.setTheme(R.style.AppTheme);
    PrivacyListPage page = new PrivacyListPage();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // Runs pending main-looper work after the commit, so the page is fully set up before the click
    // on its child 1.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    ((ViewGroup) page.requireView()).getChildAt(1).performClick();
    // getNextStartedActivity removes the intent from the shadow's queue; it is expected to host
    // WebFragment with the privacy URL.
    Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(WebFragment.class.getName(), started.getStringExtra("fragmentClass"));
    assertEquals(PolicyPage.Companion.getPrivacyUrl(), started.getStringExtra("url"));
  }
}
