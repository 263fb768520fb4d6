package res;

import com.garvevia.base.R;

/** View ids the base module reads under this name; each is the R.id value. */
public final class ResourceIds {
  public static final int native_ad_view = R.id.native_ad_view;
  public static final int parentPanel = R.id.parentPanel;
  public static final int toolbar = R.id.toolbar;

  private ResourceIds() {
  }
}
