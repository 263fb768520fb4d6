package app.res;

/** The view-tag key of the click debounce: QMUI's R.id.qmui_click_timestamp. */
public class ResIds {
  public static final int qmui_click_timestamp = com.qmuiteam.qmui.R.id.qmui_click_timestamp;
}
