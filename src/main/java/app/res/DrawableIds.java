/*
 * Holds a flat table of named int identifiers, one public static field per drawable name, which
 * other code reads directly as DrawableIds.name. Nothing is computed: each field gets its value
 * from its own initializer when the class is first initialized. The values are all distinct and
 * rise strictly in declaration order, in contiguous runs separated by gaps. Because the fields are
 * not final, they are not compile-time constants, so readers see the current value at run time and
 * any code can overwrite one.
 */
package app.res;

/**
 * Declared abstract with no abstract members, so it cannot be created with new and serves only as
 * a holder for the static fields, though a subclass could still be declared. Static initializers
 * run in textual order on first access to any field, so every value below is set before any read
 * returns.
 */
public abstract class DrawableIds {
	
	/**
	 * First field of a contiguous run that ends at abc_vector_test. 2131231142 minus 2131231064 is
	 * 78, and the run spans 79 fields, so every value from 2131231064 to 2131231142 is taken
	 * exactly once. A new field needs a value outside that range.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131231064;
	public static int abc_action_bar_item_background_material = 2131231065;
	public static int abc_btn_borderless_material = 2131231066;
	public static int abc_btn_check_material = 2131231067;
	public static int abc_btn_check_material_anim = 2131231068;
	public static int abc_btn_check_to_on_mtrl_000 = 2131231069;
	public static int abc_btn_check_to_on_mtrl_015 = 2131231070;
	public static int abc_btn_colored_material = 2131231071;
	public static int abc_btn_default_mtrl_shape = 2131231072;
	public static int abc_btn_radio_material = 2131231073;
	public static int abc_btn_radio_material_anim = 2131231074;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131231075;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131231076;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131231077;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131231078;
	public static int abc_cab_background_internal_bg = 2131231079;
	public static int abc_cab_background_top_material = 2131231080;
	public static int abc_cab_background_top_mtrl_alpha = 2131231081;
	public static int abc_control_background_material = 2131231082;
	public static int abc_dialog_material_background = 2131231083;
	public static int abc_edit_text_material = 2131231084;
	public static int abc_ic_ab_back_material = 2131231085;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131231086;
	public static int abc_ic_clear_material = 2131231087;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131231088;
	public static int abc_ic_go_search_api_material = 2131231089;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231090;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131231091;
	public static int abc_ic_menu_overflow_material = 2131231092;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231093;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131231094;
	public static int abc_ic_menu_share_mtrl_alpha = 2131231095;
	public static int abc_ic_search_api_material = 2131231096;
	public static int abc_ic_voice_search_api_material = 2131231097;
	public static int abc_item_background_holo_dark = 2131231098;
	public static int abc_item_background_holo_light = 2131231099;
	public static int abc_list_divider_material = 2131231100;
	public static int abc_list_divider_mtrl_alpha = 2131231101;
	public static int abc_list_focused_holo = 2131231102;
	public static int abc_list_longpressed_holo = 2131231103;
	public static int abc_list_pressed_holo_dark = 2131231104;
	public static int abc_list_pressed_holo_light = 2131231105;
	public static int abc_list_selector_background_transition_holo_dark = 2131231106;
	public static int abc_list_selector_background_transition_holo_light = 2131231107;
	public static int abc_list_selector_disabled_holo_dark = 2131231108;
	public static int abc_list_selector_disabled_holo_light = 2131231109;
	public static int abc_list_selector_holo_dark = 2131231110;
	public static int abc_list_selector_holo_light = 2131231111;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131231112;
	public static int abc_popup_background_mtrl_mult = 2131231113;
	public static int abc_ratingbar_indicator_material = 2131231114;
	public static int abc_ratingbar_material = 2131231115;
	public static int abc_ratingbar_small_material = 2131231116;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131231117;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231118;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231119;
	public static int abc_scrubber_primary_mtrl_alpha = 2131231120;
	public static int abc_scrubber_track_mtrl_alpha = 2131231121;
	public static int abc_seekbar_thumb_material = 2131231122;
	public static int abc_seekbar_tick_mark_material = 2131231123;
	public static int abc_seekbar_track_material = 2131231124;
	public static int abc_spinner_mtrl_am_alpha = 2131231125;
	public static int abc_spinner_textfield_background_material = 2131231126;
	public static int abc_star_black_48dp = 2131231127;
	public static int abc_star_half_black_48dp = 2131231128;
	public static int abc_switch_thumb_material = 2131231129;
	public static int abc_switch_track_mtrl_alpha = 2131231130;
	public static int abc_tab_indicator_material = 2131231131;
	public static int abc_tab_indicator_mtrl_alpha = 2131231132;
	public static int abc_text_cursor_material = 2131231133;
	public static int abc_text_select_handle_left_mtrl = 2131231134;
	public static int abc_text_select_handle_middle_mtrl = 2131231135;
	public static int abc_text_select_handle_right_mtrl = 2131231136;
	public static int abc_textfield_activated_mtrl_alpha = 2131231137;
	public static int abc_textfield_default_mtrl_alpha = 2131231138;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131231139;
	public static int abc_textfield_search_default_mtrl_alpha = 2131231140;
	public static int abc_textfield_search_material = 2131231141;
	public static int abc_vector_test = 2131231142;
	/**
	 * Jumps from 2131231142 to 2131231444, so no field here holds any of the 301 values between
	 * them. A run of 15 consecutive values starts here and ends with design_snackbar_background at
	 * 2131231458.
	 */
	public static int avd_hide_password = 2131231444;
	public static int avd_show_password = 2131231445;
	public static int btn_checkbox_checked_mtrl = 2131231446;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231447;
	public static int btn_checkbox_unchecked_mtrl = 2131231448;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231449;
	public static int btn_radio_off_mtrl = 2131231450;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231451;
	public static int btn_radio_on_mtrl = 2131231452;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231453;
	public static int design_fab_background = 2131231454;
	public static int design_ic_visibility = 2131231455;
	public static int design_ic_visibility_off = 2131231456;
	public static int design_password_eye = 2131231457;
	public static int design_snackbar_background = 2131231458;
	/**
	 * Starts a short run at 2131231619 after another gap. ic_keyboard_black_24dp follows at
	 * 2131231620, but the next field skips to 2131231625, so no field in this class holds
	 * 2131231621 through 2131231624.
	 */
	public static int ic_clock_black_24dp = 2131231619;
	public static int ic_keyboard_black_24dp = 2131231620;
	public static int ic_mtrl_checked_circle = 2131231625;
	public static int ic_mtrl_chip_checked_black = 2131231626;
	public static int ic_mtrl_chip_checked_circle = 2131231627;
	public static int ic_mtrl_chip_close_circle = 2131231628;
	/**
	 * Ten consecutive values from 2131231653 to 2131231662, one for each material_ name.
	 */
	public static int material_cursor_drawable = 2131231653;
	public static int material_ic_calendar_black_24dp = 2131231654;
	public static int material_ic_clear_black_24dp = 2131231655;
	public static int material_ic_edit_black_24dp = 2131231656;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231657;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231658;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231659;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231660;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231661;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231662;
	/**
	 * A run of five from 2131231676 to 2131231680 follows a gap of 13 unused values after
	 * 2131231662.
	 */
	public static int mtrl_dialog_background = 2131231676;
	public static int mtrl_dropdown_arrow = 2131231677;
	public static int mtrl_ic_arrow_drop_down = 2131231678;
	public static int mtrl_ic_arrow_drop_up = 2131231679;
	public static int mtrl_ic_cancel = 2131231680;
	/**
	 * The value skips from 2131231680 to 2131231684, and the next field skips again to 2131231686,
	 * so gaps of single values also occur inside a name group. Deriving one id from another by
	 * adding an offset does not hold across such gaps. For example, mtrl_ic_cancel plus 1 is
	 * 2131231681, which no field here holds.
	 */
	public static int mtrl_ic_error = 2131231684;
	public static int mtrl_navigation_bar_item_background = 2131231686;
	public static int mtrl_popupmenu_background = 2131231687;
	/**
	 * After a 13-value gap from 2131231687, ten consecutive values run from 2131231701 to
	 * 2131231710. The run spans the mtrl_, navigation_ and notification_ names, so runs of numbers
	 * do not line up with name prefixes.
	 */
	public static int mtrl_tabs_default_indicator = 2131231701;
	public static int navigation_empty_icon = 2131231702;
	public static int notification_action_background = 2131231703;
	public static int notification_bg = 2131231704;
	public static int notification_bg_low = 2131231705;
	public static int notification_bg_low_normal = 2131231706;
	public static int notification_bg_low_pressed = 2131231707;
	public static int notification_bg_normal = 2131231708;
	public static int notification_bg_normal_pressed = 2131231709;
	public static int notification_icon_background = 2131231710;
	/**
	 * 2131231711 is skipped between notification_icon_background and this field. The notification
	 * values therefore form two ranges, 2131231703 to 2131231710 and 2131231712 to 2131231714,
	 * rather than one unbroken range.
	 */
	public static int notification_template_icon_bg = 2131231712;
	public static int notification_template_icon_low_bg = 2131231713;
	public static int notification_tile_bg = 2131231714;
	public static int notify_panel_notification_icon_bg = 2131231715;
	/**
	 * Starts an unbroken run of 33 fields from 2131231782 to 2131231814, ending at
	 * qmui_tips_point. The gap before it leaves 2131231716 through 2131231781 unassigned in this
	 * class.
	 */
	public static int qmui_divider = 2131231782;
	public static int qmui_divider_bottom_bitmap = 2131231783;
	public static int qmui_divider_top_bitmap = 2131231784;
	public static int qmui_icon_checkbox_checked = 2131231785;
	public static int qmui_icon_checkbox_normal = 2131231786;
	public static int qmui_icon_checkmark = 2131231787;
	public static int qmui_icon_chevron = 2131231788;
	public static int qmui_icon_notify_done = 2131231789;
	public static int qmui_icon_notify_error = 2131231790;
	public static int qmui_icon_notify_info = 2131231791;
	public static int qmui_icon_popup_close = 2131231792;
	public static int qmui_icon_popup_close_with_bg = 2131231793;
	public static int qmui_icon_pull_down = 2131231794;
	public static int qmui_icon_quick_action_more_arrow_left = 2131231795;
	public static int qmui_icon_quick_action_more_arrow_right = 2131231796;
	public static int qmui_icon_scroll_bar = 2131231797;
	public static int qmui_icon_switch_checked = 2131231798;
	public static int qmui_icon_switch_normal = 2131231799;
	public static int qmui_icon_tip_new = 2131231800;
	public static int qmui_icon_topbar_back = 2131231801;
	public static int qmui_popup_arrow_down = 2131231802;
	public static int qmui_popup_bg = 2131231803;
	public static int qmui_s_checkbox = 2131231804;
	public static int qmui_s_icon_switch = 2131231805;
	public static int qmui_s_list_item_bg_1 = 2131231806;
	public static int qmui_s_list_item_bg_2 = 2131231807;
	public static int qmui_s_switch_thumb = 2131231808;
	public static int qmui_s_switch_track = 2131231809;
	public static int qmui_switch_thumb = 2131231810;
	public static int qmui_switch_thumb_checked = 2131231811;
	public static int qmui_switch_track = 2131231812;
	public static int qmui_switch_track_checked = 2131231813;
	public static int qmui_tips_point = 2131231814;
	/**
	 * Starts the last run, three consecutive values from 2131231854 to 2131231856, after 39 unused
	 * values following 2131231814.
	 */
	public static int test_level_drawable = 2131231854;
	public static int tooltip_frame_dark = 2131231855;
	/**
	 * This field holds the largest value in the class, so every field lies between 2131231064 and
	 * 2131231856 inclusive. Because these values only ascend, a field appended below needs a value
	 * above 2131231856 to keep that order.
	 */
	public static int tooltip_frame_light = 2131231856;

	
}
