package com.zentania.fsldj;

/** Drawables of the app module, read under this name; each is the R.drawable value. */
public final class Drawables {
  public static final int djx_favor_selected = R.drawable.djx_favor_selected;
  public static final int djx_favor_unselected = R.drawable.djx_favor_unselected;
  public static final int shape_empty = R.drawable.shape_empty;
  public static final int switch_0 = R.drawable.switch_0;
  public static final int switch_1 = R.drawable.switch_1;

  private Drawables() {
  }
}
