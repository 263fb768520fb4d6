package com.zentania.fsldj;

/** Layouts of the app module, read under this name; each is the R.layout value. */
public final class LayoutIds {
  public static final int activity_splash = R.layout.activity_splash;
  public static final int item_drama = R.layout.item_drama;
  public static final int item_favor = R.layout.item_favor;
  public static final int item_history = R.layout.item_history;
  public static final int item_icp_drama = R.layout.item_icp_drama;
  public static final int item_search = R.layout.item_search;

  private LayoutIds() {
  }
}
