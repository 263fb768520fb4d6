/*
 * Static map from a binding layout's root tag to its R.layout id, filled once when the class
 * loads.
 */
package mapper;

import com.garvevia.base.R;

import java.util.HashMap;

/** Root tag "layout/<name>_0" of each base-module binding layout to its layout id. */
public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(8);

  static {
    // Keys use the "layout/<name>_0" form. Calling get with any other tag, such as a name without
    // the "_0" suffix, returns null.
    keys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
    keys.put("layout/activity_feedback_0", R.layout.activity_feedback);
    keys.put("layout/activity_login_default_0", R.layout.activity_login_default);
    keys.put("layout/activity_privacy_list_0", R.layout.activity_privacy_list);
    keys.put("layout/activity_web_0", R.layout.activity_web);
    keys.put("layout/dialog_channel_config_0", R.layout.dialog_channel_config);
    keys.put("layout/dialog_login_agreement_0", R.layout.dialog_login_agreement);
    keys.put("layout/item_sample_0", R.layout.item_sample);
  }
}
