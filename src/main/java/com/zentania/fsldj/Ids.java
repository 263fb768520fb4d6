package com.zentania.fsldj;

/** View ids of the app's layouts, read under this name; each is the R.id value. */
public final class Ids {
  public static final int ad_layout = R.id.ad_layout;
  public static final int attach_layout = R.id.attach_layout;
  public static final int fl = R.id.fl;
  public static final int iv_favor = R.id.iv_favor;
  public static final int progressBar = R.id.progressBar;

  private Ids() {
  }
}
