package mapper;

import com.garvevia.base.R;

/** Layouts of the base module, read under this name; each is the R.layout value. */
public class LayoutIds {
  public static final int activity_account_setting = R.layout.activity_account_setting;
  public static final int activity_feedback = R.layout.activity_feedback;
  public static final int activity_login_default = R.layout.activity_login_default;
  public static final int activity_privacy_list = R.layout.activity_privacy_list;
  public static final int activity_web = R.layout.activity_web;
  public static final int dialog_channel_config = R.layout.dialog_channel_config;
  public static final int dialog_login_agreement = R.layout.dialog_login_agreement;
  public static final int item_sample = R.layout.item_sample;
}
