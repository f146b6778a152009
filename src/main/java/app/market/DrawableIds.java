/*
 * Maps names to fixed int values and does nothing else: there are no methods and no mutable state,
 * only public static final int fields. Each field is set from a literal, so it is a compile-time
 * constant that javac copies into every class that reads it. Values rise strictly from the top of
 * the table to the bottom, from 2131230727 to 2131231358, so no two names share a number. Numbers
 * skipped between neighbours belong to no name here, so a lookup by one of them finds nothing in
 * this table.
 */
package app.market;

/**
 * Declared final, so it cannot be subclassed. Its fields are read statically: for example,
 * DrawableIds.back yields 2131230822 without creating an object.
 */
public final class DrawableIds {
    /**
     * Fields are inlined at compile time. A class that reads abc_ab_share_pack_mtrl_alpha stores
     * 2131230727 in its own bytecode, so a value changed here reaches that class only after it is
     * recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    /**
     * abc_btn_check_material and abc_btn_check_material_anim differ by one, 2131230730 against
     * 2131230731. Every field is a plain int, so the compiler accepts either where the other was
     * meant, and a mix-up shows only at run time.
     */
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int account_country_code_searchbar = 2131230813;
    public static final int account_one_key_login = 2131230814;
    /**
     * The run from abc_ab_share_pack_mtrl_alpha through account_sysdk_demo_anim takes every number
     * from 2131230727 to 2131230815, 89 values with no gap.
     */
    public static final int account_sysdk_demo_anim = 2131230815;
    /**
     * The sequence jumps from 2131230815 to 2131230820, so 2131230816 through 2131230819 match no
     * name in this table.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    /**
     * As a constant expression, back can serve as a case label in a switch on an int, as in case
     * DrawableIds.back:. A field that is not final, or one set at run time, could not.
     */
    public static final int back = 2131230822;
    public static final int blue_loading = 2131230823;
    /**
     * bookshelf_remove skips 2131230824 through 2131230826. Going from blue_loading at 2131230823
     * to this entry is a step of four, not one.
     */
    public static final int bookshelf_remove = 2131230827;
    public static final int bottom_option_dialog_border = 2131230828;
    public static final int bottom_option_dialog_icon = 2131230829;
    public static final int bottom_option_dialog_line = 2131230830;
    public static final int bottom_post = 2131230831;

    public static final int bottom_user = 2131230832;
    public static final int bottom_user_fill = 2131230833;
    public static final int btn_checkbox_checked_mtrl = 2131230834;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230835;
    public static final int btn_checkbox_unchecked_mtrl = 2131230836;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230837;
    public static final int btn_radio_off_mtrl = 2131230838;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230839;
    public static final int btn_radio_on_mtrl = 2131230840;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230841;
    public static final int btn_selector = 2131230842;
    public static final int button_hollow_5 = 2131230843;
    public static final int button_hollow_full = 2131230844;
    public static final int button_hollow_full_2 = 2131230845;
    public static final int button_solid_full = 2131230846;

    /**
     * checked is 2131230852 and unchecked is 2131231346. No value ties a pair of related names
     * together, so one number cannot be derived from the other by arithmetic. The step from
     * 2131230846 also leaves 2131230847 through 2131230851 unnamed.
     */
    public static final int checked = 2131230852;
    public static final int circle_bg_access = 2131230853;
    public static final int circle_bg_clear = 2131230854;
    public static final int circle_bg_pick = 2131230855;
    public static final int circle_bg_second = 2131230856;
    public static final int circle_loading = 2131230857;
    public static final int clock = 2131230858;
    public static final int close = 2131230859;
    public static final int code_expand = 2131230860;
    /**
     * cursor skips 2131230861 and 2131230862, and delete below it skips 2131230864. None of these
     * numbers has a name here.
     */
    public static final int cursor = 2131230863;

    public static final int delete = 2131230865;
    public static final int delete_white = 2131230866;
    public static final int design_bottom_navigation_item_background = 2131230867;
    public static final int design_fab_background = 2131230868;
    public static final int design_ic_visibility = 2131230869;
    public static final int design_ic_visibility_off = 2131230870;
    public static final int design_password_eye = 2131230871;
    public static final int design_snackbar_background = 2131230872;
    public static final int dialog_border = 2131230873;
    public static final int dictionary_location = 2131230874;
    /**
     * The step from dictionary_location at 2131230874 to 2131230914 leaves 39 numbers unnamed,
     * 2131230875 through 2131230913.
     */
    public static final int dlg_border = 2131230914;
    public static final int dlg_btn_bottom_left_selector = 2131230915;
    public static final int dlg_btn_bottom_mid_selector = 2131230916;
    public static final int dlg_btn_bottom_right_selector = 2131230917;
    public static final int dlg_btn_bottom_single_selector = 2131230918;
    public static final int dlg_btn_done_selector = 2131230919;
    public static final int dlg_btn_selector = 2131230920;
    public static final int dlg_top_action_selector = 2131230921;

    /**
     * down_arrow skips 2131230922 and 2131230923. The one-number gaps before download's
     * neighbours, edit_clear and fragmentation_help, leave 2131230926 and 2131230930 unnamed in
     * the same way.
     */
    public static final int down_arrow = 2131230924;
    public static final int download = 2131230925;

    public static final int edit_clear = 2131230927;
    public static final int feed_back = 2131230928;
    public static final int flip = 2131230929;
    public static final int fragmentation_help = 2131230931;
    public static final int fragmentation_ic_expandable = 2131230932;
    public static final int fragmentation_ic_right = 2131230933;
    public static final int fragmentation_ic_stack = 2131230934;
    public static final int grid_line = 2131230935;

    /**
     * horizontal_line follows grid_line at 2131230935 with 2131230948, which leaves twelve
     * numbers, 2131230936 through 2131230947, with no name.
     */
    public static final int horizontal_line = 2131230948;
    public static final int horizontal_line_5dp = 2131230949;
    public static final int http_empty = 2131230950;
    public static final int http_error = 2131230951;
    public static final int ic_default_color = 2131230952;
    public static final int ic_launcher = 2131230953;

    public static final int ic_mtrl_chip_checked_black = 2131230956;
    public static final int ic_mtrl_chip_checked_circle = 2131230957;
    public static final int ic_mtrl_chip_close_circle = 2131230958;
    public static final int ic_search_bar = 2131230959;
    public static final int img_load_failed = 2131230962;

    /**
     * 2131230963 through 2131231009, 47 numbers, have no name. From location onward, every number
     * up to menu at 2131231076 is taken, 67 values in a row, and that run holds all the market_
     * entries.
     */
    public static final int location = 2131231010;
    public static final int login_bg = 2131231011;
    public static final int market_add_address_ic_vector = 2131231012;
    public static final int market_addr = 2131231013;
    public static final int market_address_item_select_ic_vector = 2131231014;
    public static final int market_address_select_bg_shape = 2131231015;
    public static final int market_alternative = 2131231016;
    public static final int market_collect_char_shape = 2131231017;
    public static final int market_comment = 2131231018;
    public static final int market_contribute_icon = 2131231019;
    public static final int market_contribute_shape = 2131231020;
    public static final int market_default_address_ic_sel_vector = 2131231021;
    public static final int market_default_address_ic_unsel_vector = 2131231022;
    public static final int market_default_address_label_bg_shape = 2131231023;
    public static final int market_default_address_nor_select = 2131231024;
    public static final int market_delivery_baishi = 2131231025;
    public static final int market_delivery_shentong = 2131231026;
    public static final int market_delivery_shunfeng = 2131231027;
    public static final int market_delivery_youzheng = 2131231028;
    public static final int market_delivery_yuantong = 2131231029;
    public static final int market_delivery_yunda = 2131231030;
    public static final int market_delivery_zhongtong = 2131231031;
    public static final int market_dispatching = 2131231032;
    public static final int market_edit_address_ic_vector = 2131231033;
    public static final int market_eliminate = 2131231034;
    public static final int market_feedback = 2131231035;
    public static final int market_feedback_border = 2131231036;
    public static final int market_handwriting_shape = 2131231037;
    public static final int market_home_order_icon_vector = 2131231038;
    public static final int market_home_tab_indicator = 2131231039;
    public static final int market_hosted_status_bg_shape = 2131231040;
    public static final int market_in_transit = 2131231041;
    public static final int market_income = 2131231042;
    public static final int market_into_icon_vector = 2131231043;
    public static final int market_item_home_order_bg_shape = 2131231044;
    public static final int market_item_home_order_bg_title_shape = 2131231045;
    public static final int market_latest_border = 2131231046;
    public static final int market_my_income_bg = 2131231047;
    public static final int market_order_bg = 2131231048;
    public static final int market_order_contribute_shape_already_selected = 2131231049;
    public static final int market_order_contribute_shape_eliminate = 2131231050;
    public static final int market_order_contribute_shape_successful_bid = 2131231051;
    public static final int market_order_contribute_shape_un_viewed = 2131231052;
    public static final int market_order_icon = 2131231053;
    public static final int market_order_sta_choosen = 2131231054;
    public static final int market_order_sta_done = 2131231055;
    public static final int market_order_sta_submitted = 2131231056;
    public static final int market_order_sta_submitting = 2131231057;
    public static final int market_order_sta_wait_comment = 2131231058;
    public static final int market_order_sta_wait_pay = 2131231059;
    public static final int market_over_shape = 2131231060;
    public static final int market_received = 2131231061;
    public static final int market_receiver = 2131231062;
    public static final int market_report = 2131231063;
    public static final int market_right_arrow = 2131231064;
    public static final int market_star_focus = 2131231065;
    public static final int market_star_un_focus = 2131231066;
    public static final int market_successful_bid = 2131231067;
    public static final int market_tab_indicator = 2131231068;
    public static final int market_taken = 2131231069;
    public static final int market_transaction_history = 2131231070;
    public static final int market_type_handwriting = 2131231071;
    public static final int market_type_word_gather = 2131231072;
    public static final int market_uc_id_change = 2131231073;
    public static final int market_un_pick_up = 2131231074;
    public static final int market_withdraw = 2131231075;
    public static final int menu = 2131231076;
    /**
     * menu_book_shelf_selector at 2131231078 skips 2131231077, the one number between it and menu.
     */
    public static final int menu_book_shelf_selector = 2131231078;
    public static final int menu_bookshelf = 2131231079;
    public static final int menu_bookshelf_selected = 2131231080;
    /**
     * menu_index, menu_index_selected and menu_index_selector are three separate ids, 2131231081,
     * 2131231082 and 2131231083. Passing the plain one where the selector is meant picks a
     * different entry.
     */
    public static final int menu_index = 2131231081;
    public static final int menu_index_selected = 2131231082;
    public static final int menu_index_selector = 2131231083;
    public static final int menu_record = 2131231084;
    public static final int menu_record_selected = 2131231085;
    public static final int menu_record_selector = 2131231086;
    public static final int menu_tombstone = 2131231087;
    public static final int menu_tombstone_selected = 2131231088;
    public static final int menu_tombstone_selector = 2131231089;
    public static final int message = 2131231090;
    /**
     * Between message at 2131231090 and mine_wechat at 2131231148, only four numbers have names:
     * 2131231095, 2131231100, 2131231117 and 2131231118. Most of that range matches nothing here.
     */
    public static final int mine_back_ic_white_vector = 2131231095;
    public static final int mine_head = 2131231100;
    public static final int mine_other_ic_black_vector = 2131231117;
    public static final int mine_other_ic_white_vector = 2131231118;
    public static final int mine_wechat = 2131231148;
    public static final int mine_wechat_timeline = 2131231149;
    public static final int mine_weibo = 2131231150;
    public static final int minus_fill = 2131231153;
    public static final int mtrl_snackbar_background = 2131231155;
    public static final int mtrl_tabs_default_indicator = 2131231156;
    /**
     * From navi_more through ok, every number from 2131231158 to 2131231177 is taken, 20 values,
     * which includes every notification entry.
     */
    public static final int navi_more = 2131231158;
    public static final int navi_more_black = 2131231159;
    public static final int navi_right_button = 2131231160;
    public static final int navigation_empty_icon = 2131231161;
    public static final int notification_action_background = 2131231162;
    public static final int notification_bg = 2131231163;
    public static final int notification_bg_low = 2131231164;
    public static final int notification_bg_low_normal = 2131231165;
    public static final int notification_bg_low_pressed = 2131231166;
    public static final int notification_bg_normal = 2131231167;
    public static final int notification_bg_normal_pressed = 2131231168;
    public static final int notification_comment = 2131231169;
    public static final int notification_fans = 2131231170;
    public static final int notification_icon_background = 2131231171;
    public static final int notification_like = 2131231172;
    public static final int notification_template_icon_bg = 2131231173;
    public static final int notification_template_icon_low_bg = 2131231174;
    public static final int notification_tile_bg = 2131231175;
    public static final int notify_panel_notification_icon_bg = 2131231176;
    public static final int ok = 2131231177;
    /**
     * pick_more skips 2131231178, and place_holder_square below it skips 2131231180 through
     * 2131231182.
     */
    public static final int pick_more = 2131231179;
    public static final int place_holder_square = 2131231183;
    public static final int plus = 2131231184;
    public static final int plus_fill = 2131231185;
    public static final int publish_plus = 2131231187;
    public static final int qq = 2131231188;
    public static final int quick_item_border = 2131231189;
    public static final int quick_item_expand_border = 2131231190;
    public static final int remove_item = 2131231193;
    public static final int right_arrow = 2131231195;
    public static final int right_arrow_white = 2131231196;
    public static final int search = 2131231197;
    public static final int search_bar_border = 2131231198;

    public static final int search_bar_border_country_code = 2131231199;
    public static final int search_bar_cursor = 2131231200;

    /**
     * selector_pickerview_btn follows search_bar_cursor at 2131231200 with 2131231206, which
     * leaves 2131231201 through 2131231205 unnamed.
     */
    public static final int selector_pickerview_btn = 2131231206;
    public static final int setting = 2131231207;

    /**
     * This is the widest gap in the table: from setting at 2131231207 to 2131231287, the 79
     * numbers 2131231208 through 2131231286 have no name.
     */
    public static final int shadow_bottom = 2131231287;
    public static final int shadow_left = 2131231288;
    public static final int shadow_right = 2131231289;
    public static final int succeed = 2131231292;
    public static final int toast_border = 2131231294;
    public static final int toast_icon_border = 2131231295;
    public static final int toast_progress = 2131231296;
    /**
     * tooltip_frame_dark jumps from 2131231296 to 2131231309, which leaves twelve numbers unnamed.
     */
    public static final int tooltip_frame_dark = 2131231309;
    public static final int tooltip_frame_light = 2131231310;
    /**
     * After 2131231311 through 2131231314 are skipped, every number is taken from 2131231315 to
     * unchecked at 2131231346, 32 values. That run covers all 19 ucrop_ entries and all 12 umcsdk_
     * entries.
     */
    public static final int ucrop_crop = 2131231315;
    public static final int ucrop_ic_angle = 2131231316;
    public static final int ucrop_ic_crop = 2131231317;
    public static final int ucrop_ic_crop_unselected = 2131231318;
    public static final int ucrop_ic_cross = 2131231319;
    public static final int ucrop_ic_done = 2131231320;
    public static final int ucrop_ic_next = 2131231321;
    public static final int ucrop_ic_reset = 2131231322;
    public static final int ucrop_ic_rotate = 2131231323;
    public static final int ucrop_ic_rotate_unselected = 2131231324;
    public static final int ucrop_ic_scale = 2131231325;
    public static final int ucrop_ic_scale_unselected = 2131231326;
    public static final int ucrop_rotate = 2131231327;
    public static final int ucrop_scale = 2131231328;
    public static final int ucrop_shadow_upside = 2131231329;
    public static final int ucrop_vector_ic_crop = 2131231330;
    public static final int ucrop_vector_loader = 2131231331;
    public static final int ucrop_vector_loader_animated = 2131231332;
    public static final int ucrop_wrapper_controls_shape = 2131231333;
    public static final int umcsdk_check_image = 2131231334;
    public static final int umcsdk_load_dot_white = 2131231335;
    public static final int umcsdk_login_btn_bg = 2131231336;
    public static final int umcsdk_mobile_logo = 2131231337;
    public static final int umcsdk_return_bg = 2131231338;
    public static final int umcsdk_shanyan_authbackground = 2131231339;
    public static final int umcsdk_shanyan_btn_normal = 2131231340;
    public static final int umcsdk_shanyan_btn_press = 2131231341;
    public static final int umcsdk_shanyan_loading_bg = 2131231342;
    public static final int umcsdk_shanyan_progress_anim = 2131231343;
    public static final int umcsdk_shanyan_progress_bar_states = 2131231344;
    public static final int umcsdk_uncheck_image = 2131231345;
    public static final int unchecked = 2131231346;
    /**
     * up_arrow skips 2131231347. The entries after it also step by two or more in places, for
     * example weibo at 2131231353 and weixin at 2131231355.
     */
    public static final int up_arrow = 2131231348;
    public static final int v_line_1px = 2131231349;

    public static final int weibo = 2131231353;

    public static final int weixin = 2131231355;
    public static final int white_back = 2131231357;

    /**
     * This is the highest value, so the table spans 632 numbers, 2131230727 through 2131231358,
     * and not all of them are named. No field is zero or negative, so a caller using 0 or -1 as
     * "none" clashes with no entry here.
     */
    public static final int widget_3 = 2131231358;

}
