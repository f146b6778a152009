/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * logic. Other code reads each value as ResourceIds.name. Each field is static, final and set from
 * an int literal, so each is a compile-time constant: the compiler copies the number into each
 * class that reads it, and a changed value only takes effect after those classes are recompiled.
 * The long run of fields starting at FixedBehind is ordered by name in character-code order, and
 * its values rise in that same order. The seven fields declared first break the name order, but
 * their values fill gaps in that rising sequence, and no two fields in the class share a value.
 */
package app.resource.id;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every member is static.
 */
public final class ResourceIds {


    /**
     * These seven constants sit apart from the sorted run below, yet each value fits into a gap in
     * it. For example, fl_account_container's 2131296538 falls between fixed (2131296537) and
     * fl_wrapper_container (2131296565), and fl_index_calendar_container's 2131296549 falls in the
     * same gap, so the three fl_ names keep name order and numeric order together. When adding an
     * entry, check its value against both groups, because duplicates would break any switch that
     * uses both constants as case labels.
     */
    public static final int fl_account_container = 2131296538;
    /**
     * rl_title's 2131297014 lies between rl_sms_root (2131297010) and rmc_index_check_in
     * (2131297020), so in numeric order it comes after every rl_ name except none of the rmc_
     * ones.
     */
    public static final int rl_title = 2131297014;
    public static final int fl_index_calendar_container = 2131296549;
    public static final int rl_content = 2131296994;
    /**
     * rl_body (2131296989) and rl_content (2131296994) both lie between right_side (2131296987)
     * and rl_sms_root (2131297010). So rl_body precedes rl_content numerically even though it is
     * declared after it here, which matches their name order.
     */
    public static final int rl_body = 2131296989;
    /**
     * item_home (2131296629) and item_market (2131296631) fall between item_address_tv
     * (2131296625) and item_touch_helper_previous_elevation (2131296635) in the sorted run.
     * Leaving 2131296630 unused here keeps the two apart by one.
     */
    public static final int item_home = 2131296629;
    public static final int item_market = 2131296631;

    /**
     * Start of the sorted run. Names compare by character code, so the capitalised names
     * FixedBehind through Translate come before any lower-case name, and values climb in the same
     * order: FixedBehind 2131296259, FixedFront 2131296260, MatchLayout 2131296262. Some numbers
     * are skipped (2131296261 appears nowhere in the class), so a constant's value cannot be
     * worked out from its position in the list.
     */
    public static final int FixedBehind = 2131296259;
    public static final int FixedFront = 2131296260;
    public static final int MatchLayout = 2131296262;
    public static final int Scale = 2131296265;
    public static final int Translate = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296268;
    /**
     * The thirty-two custom action constants follow string order rather than the order of their
     * numeric suffix. _0 is 2131296269 and _1 is 2131296270, then _10 to _19 take 2131296271 to
     * 2131296280 before _2 gets 2131296281. Adding an index n to _0 therefore gives the wrong
     * constant: for n = 2, 2131296269 + 2 = 2131296271, which is _10. Mapping an index to one of
     * these needs an explicit lookup.
     */
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    public static final int accessibility_custom_action_10 = 2131296271;
    public static final int accessibility_custom_action_11 = 2131296272;
    public static final int accessibility_custom_action_12 = 2131296273;
    public static final int accessibility_custom_action_13 = 2131296274;
    public static final int accessibility_custom_action_14 = 2131296275;
    public static final int accessibility_custom_action_15 = 2131296276;
    public static final int accessibility_custom_action_16 = 2131296277;
    public static final int accessibility_custom_action_17 = 2131296278;
    public static final int accessibility_custom_action_18 = 2131296279;
    public static final int accessibility_custom_action_19 = 2131296280;
    public static final int accessibility_custom_action_2 = 2131296281;
    public static final int accessibility_custom_action_20 = 2131296282;
    public static final int accessibility_custom_action_21 = 2131296283;
    public static final int accessibility_custom_action_22 = 2131296284;
    public static final int accessibility_custom_action_23 = 2131296285;
    public static final int accessibility_custom_action_24 = 2131296286;
    public static final int accessibility_custom_action_25 = 2131296287;
    public static final int accessibility_custom_action_26 = 2131296288;
    public static final int accessibility_custom_action_27 = 2131296289;
    public static final int accessibility_custom_action_28 = 2131296290;
    public static final int accessibility_custom_action_29 = 2131296291;
    public static final int accessibility_custom_action_3 = 2131296292;
    public static final int accessibility_custom_action_30 = 2131296293;
    public static final int accessibility_custom_action_31 = 2131296294;
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    /**
     * action0 (2131296302) sorts before action_bar (2131296303) because '0' has a lower character
     * code than '_'. Nothing in the class uses 2131296301, the number between the last custom
     * action constant and this one.
     */
    public static final int action0 = 2131296302;
    public static final int action_bar = 2131296303;
    public static final int action_bar_activity_content = 2131296304;
    public static final int action_bar_container = 2131296305;
    public static final int action_bar_root = 2131296306;
    public static final int action_bar_spinner = 2131296307;
    public static final int action_bar_subtitle = 2131296308;
    public static final int action_bar_title = 2131296309;
    public static final int action_container = 2131296310;
    public static final int action_context_bar = 2131296311;
    public static final int action_divider = 2131296312;
    public static final int action_image = 2131296313;
    public static final int action_menu_divider = 2131296314;
    public static final int action_menu_presenter = 2131296315;
    public static final int action_mode_bar = 2131296316;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296318;
    public static final int action_text = 2131296319;
    public static final int actions = 2131296320;
    public static final int activity_chooser_view_content = 2131296323;
    public static final int add = 2131296324;
    public static final int alertTitle = 2131296326;
    /**
     * The nine app_nav_bar constants take the consecutive values 2131296332 to 2131296340, and the
     * seven app_search_bar constants that follow take 2131296341 to 2131296347. Within this class,
     * a range test between a group's first and last value matches exactly that group's members.
     */
    public static final int app_nav_bar = 2131296332;
    public static final int app_nav_bar_icon_left = 2131296333;
    public static final int app_nav_bar_icon_right = 2131296334;
    public static final int app_nav_bar_left = 2131296335;
    public static final int app_nav_bar_middle = 2131296336;
    public static final int app_nav_bar_right = 2131296337;
    public static final int app_nav_bar_text_left = 2131296338;
    public static final int app_nav_bar_text_right = 2131296339;
    public static final int app_nav_bar_title = 2131296340;
    public static final int app_search_bar = 2131296341;
    public static final int app_search_bar_clear = 2131296342;
    public static final int app_search_bar_content = 2131296343;
    public static final int app_search_bar_edt = 2131296344;
    public static final int app_search_bar_icon = 2131296345;
    public static final int app_search_bar_left = 2131296346;
    public static final int app_search_bar_right = 2131296347;
    public static final int async = 2131296348;
    public static final int auto = 2131296349;
    public static final int banner = 2131296351;
    public static final int blocking = 2131296357;
    public static final int bottom = 2131296359;
    public static final int btn_account = 2131296364;
    public static final int btn_account_oss = 2131296365;
    public static final int btn_account_sms = 2131296366;
    public static final int btn_dlg_cancel = 2131296375;
    public static final int btn_dlg_ok = 2131296376;
    public static final int btn_hollow_container = 2131296378;
    public static final int btn_login_wx = 2131296381;
    public static final int btn_phone_login_next = 2131296385;
    public static final int btn_pwd_login_next = 2131296387;
    public static final int btn_sms_init = 2131296393;
    public static final int btn_test = 2131296396;
    public static final int btn_test_bottom_dialog = 2131296397;
    public static final int btn_test_bottom_dialog_addr = 2131296398;
    public static final int btn_test_bottom_dialog_option = 2131296399;
    public static final int btn_test_bottom_dialog_option_scroll_disable = 2131296400;
    public static final int btn_test_bottom_dialog_option_title = 2131296401;
    public static final int btn_test_bottom_dialog_option_title2 = 2131296402;
    public static final int btn_test_bottom_dialog_option_title3 = 2131296403;
    public static final int btn_test_dialog = 2131296404;
    public static final int btn_test_dialog_text = 2131296405;
    public static final int btn_test_dialog_text_color = 2131296406;
    public static final int btn_test_hollow = 2131296407;
    public static final int btn_test_hollow2 = 2131296408;
    public static final int btn_test_hollow3 = 2131296409;
    /**
     * A name that is a prefix of another sorts first, so btn_test_hollow4 (2131296410) precedes
     * btn_test_hollow4_1 (2131296411). btn_test_hollow5 (2131296412) comes after both, because the
     * comparison is decided at '4' against '5'.
     */
    public static final int btn_test_hollow4 = 2131296410;
    public static final int btn_test_hollow4_1 = 2131296411;
    public static final int btn_test_hollow5 = 2131296412;
    public static final int btn_test_toast = 2131296414;
    public static final int btn_test_toast_long = 2131296415;
    public static final int btn_test_toast_progress = 2131296416;
    public static final int btn_test_toast_tips = 2131296417;
    public static final int btn_test_toast_tips_long = 2131296418;
    /**
     * btn_test_ui (2131296419) comes before btn_test_ui0 and btn_test_ui2 as their prefix. There
     * is no ui1 entry, yet ui0 and ui2 still take adjacent values 2131296420 and 2131296421.
     */
    public static final int btn_test_ui = 2131296419;
    public static final int btn_test_ui0 = 2131296420;
    public static final int btn_test_ui2 = 2131296421;
    public static final int buttonPanel = 2131296423;
    public static final int cancel_action = 2131296424;
    public static final int center = 2131296427;
    public static final int checkbox = 2131296433;
    public static final int checked = 2131296434;
    public static final int chronometer = 2131296435;
    public static final int civ_head_mine = 2131296438;
    public static final int code_view_sms_login = 2131296446;
    public static final int common_fake_status_bar_view = 2131296450;
    public static final int common_translucent_view = 2131296451;
    public static final int container = 2131296453;
    public static final int content = 2131296454;
    /**
     * contentPanel (2131296455) sorts before content_container (2131296456) because capital 'P'
     * has a lower character code than '_'. In the same way, customPanel (2131296462) follows
     * custom (2131296461).
     */
    public static final int contentPanel = 2131296455;
    public static final int content_container = 2131296456;
    public static final int controls_shadow = 2131296457;
    public static final int controls_wrapper = 2131296458;
    public static final int coordinator = 2131296459;
    public static final int custom = 2131296461;
    public static final int customPanel = 2131296462;
    public static final int decor_content_parent = 2131296468;
    public static final int default_activity_button = 2131296469;
    public static final int design_bottom_sheet = 2131296470;
    public static final int design_menu_item_action_area = 2131296471;
    public static final int design_menu_item_action_area_stub = 2131296472;
    public static final int design_menu_item_text = 2131296473;
    public static final int design_navigation_view = 2131296474;
    public static final int dialog_button = 2131296475;
    public static final int ed_phone_number = 2131296484;
    public static final int edit_query = 2131296487;
    public static final int end = 2131296489;
    public static final int end_padder = 2131296490;
    public static final int et_keyword_input = 2131296505;
    public static final int et_phone_number = 2131296513;
    public static final int et_pwd_number = 2131296516;
    public static final int expand_activities_button = 2131296528;
    public static final int expanded_menu = 2131296529;
    public static final int fill = 2131296532;
    public static final int filled = 2131296535;
    public static final int fixed = 2131296537;
    public static final int fl_wrapper_container = 2131296565;
    public static final int forever = 2131296568;
    /**
     * The four fsl_ constants hold the consecutive values 2131296581 to 2131296584 in the
     * alphabetical order of their suffixes.
     */
    public static final int fsl_dictionary = 2131296581;
    public static final int fsl_market = 2131296582;
    public static final int fsl_setword = 2131296583;
    public static final int fsl_tombstone = 2131296584;
    public static final int ghost_view = 2131296586;
    public static final int ghost_view_holder = 2131296587;
    public static final int glide_custom_view_target_tag = 2131296588;
    public static final int gone = 2131296589;
    public static final int group_divider = 2131296591;
    public static final int hierarchy = 2131296594;
    public static final int hollow = 2131296595;
    public static final int home = 2131296596;
    public static final int horizontal = 2131296598;
    public static final int icon = 2131296600;
    public static final int icon_group = 2131296601;
    public static final int image = 2131296604;
    public static final int image_view_crop = 2131296606;
    public static final int image_view_logo = 2131296607;
    public static final int image_view_state_aspect_ratio = 2131296608;
    public static final int image_view_state_rotate = 2131296609;
    public static final int image_view_state_scale = 2131296610;
    /**
     * The values 2131296612 to 2131296618 run unbroken from index_bnve to info. indicator comes
     * after the index_ names because 'e' sorts before 'i', and 2131296619 is skipped before
     * invisible.
     */
    public static final int index_bnve = 2131296612;
    public static final int index_container = 2131296613;
    public static final int index_fragment_container = 2131296614;
    public static final int index_item_one = 2131296615;
    public static final int index_item_two = 2131296616;
    public static final int indicator = 2131296617;
    public static final int info = 2131296618;
    public static final int invisible = 2131296620;
    public static final int isexpand = 2131296622;
    public static final int italic = 2131296623;
    public static final int item_address_img = 2131296624;
    public static final int item_address_tv = 2131296625;
    public static final int item_touch_helper_previous_elevation = 2131296635;
    public static final int iv_alpha = 2131296638;
    public static final int iv_app_logo = 2131296642;
    public static final int iv_arrow_setting = 2131296644;
    public static final int iv_bg = 2131296647;
    public static final int iv_calendar = 2131296651;
    public static final int iv_checkbox_account = 2131296655;
    public static final int iv_checkbox_bookshelf = 2131296656;
    public static final int iv_dialog_pick_preview = 2131296671;
    public static final int iv_icon = 2131296695;
    public static final int iv_icon_setting = 2131296698;
    public static final int iv_index_module_card_icon = 2131296704;
    public static final int iv_index_root_words_gather = 2131296705;
    public static final int iv_menu_icon = 2131296717;
    public static final int iv_menu_label = 2131296718;
    public static final int iv_nav_bar_mid = 2131296725;
    public static final int iv_option = 2131296727;
    public static final int iv_phone_login_code = 2131296732;
    public static final int iv_pick_preview = 2131296734;
    public static final int iv_place_holder = 2131296735;
    public static final int iv_select_cover = 2131296754;
    public static final int iv_summary_setting = 2131296768;
    public static final int iv_toast_tips = 2131296775;
    public static final int iv_upload_item = 2131296788;
    public static final int labeled = 2131296800;
    public static final int largeLabel = 2131296801;
    public static final int layout_aspect_ratio = 2131296802;
    public static final int layout_rotate_wheel = 2131296803;
    public static final int layout_scale_wheel = 2131296804;
    public static final int left = 2131296806;
    public static final int line1 = 2131296809;
    public static final int line3 = 2131296810;
    public static final int listMode = 2131296811;
    public static final int list_item = 2131296812;
    /**
     * ll_bottom_top_container (2131296821) precedes its numbered variants 2, 3 and 4 (2131296822
     * to 2131296824) because the bare name is their prefix.
     */
    public static final int ll_bottom_top_container = 2131296821;
    public static final int ll_bottom_top_container2 = 2131296822;
    public static final int ll_bottom_top_container3 = 2131296823;
    public static final int ll_bottom_top_container4 = 2131296824;
    public static final int ll_edit_container = 2131296833;
    public static final int ll_index_root_clock = 2131296840;
    public static final int ll_index_root_ink = 2131296841;
    public static final int ll_index_root_market = 2131296842;
    public static final int ll_item_container1 = 2131296845;
    public static final int ll_item_container2 = 2131296846;
    /**
     * '1' has a lower character code than '_', so ll_list_item11_container (2131296850) comes
     * before ll_list_item1_container (2131296851). Likewise ll_list_item22_container (2131296852)
     * comes before ll_list_item2_container (2131296853). The same rule orders the tv_btm_list_item
     * columns further down.
     */
    public static final int ll_list_item11_container = 2131296850;
    public static final int ll_list_item1_container = 2131296851;
    public static final int ll_list_item22_container = 2131296852;
    public static final int ll_list_item2_container = 2131296853;
    public static final int ll_option = 2131296859;
    public static final int ll_option_container = 2131296860;
    public static final int ll_pwd_container = 2131296864;
    public static final int ll_pwd_v_container = 2131296865;
    public static final int ll_search_bar = 2131296871;
    public static final int ll_sms_code_container = 2131296875;
    public static final int ll_v_container = 2131296890;
    /**
     * The nine lt_ui_ constants use the unbroken range 2131296896 to 2131296904. Names with a
     * longer shared stem, such as lt_ui_fill_small_def after lt_ui_fill_small, follow their
     * prefix.
     */
    public static final int lt_ui_fill_mid = 2131296896;
    public static final int lt_ui_fill_mid2 = 2131296897;
    public static final int lt_ui_fill_mid3 = 2131296898;
    public static final int lt_ui_fill_mid4 = 2131296899;
    public static final int lt_ui_fill_small = 2131296900;
    public static final int lt_ui_fill_small_def = 2131296901;
    public static final int lt_ui_small = 2131296902;
    public static final int lt_ui_small_green = 2131296903;
    public static final int lt_ui_small_red = 2131296904;
    public static final int masked = 2131296907;
    public static final int media_actions = 2131296908;
    public static final int menu_content = 2131296909;
    public static final int menu_crop = 2131296910;
    public static final int menu_loader = 2131296911;
    public static final int message = 2131296915;
    public static final int middle = 2131296918;
    public static final int mini = 2131296924;
    public static final int mtrl_child_content_container = 2131296926;
    public static final int mtrl_internal_children_alpha_tag = 2131296927;
    public static final int multiply = 2131296928;
    public static final int navigation_header_container = 2131296929;
    public static final int none = 2131296934;
    public static final int normal = 2131296935;
    public static final int notification_background = 2131296936;
    public static final int notification_main_column = 2131296937;
    public static final int notification_main_column_container = 2131296938;
    public static final int off = 2131296942;
    public static final int on = 2131296943;
    public static final int other_login_back = 2131296949;
    public static final int outline = 2131296950;
    public static final int packed = 2131296952;
    public static final int parallax = 2131296953;
    public static final int parent = 2131296954;
    public static final int parentPanel = 2131296955;
    public static final int parent_matrix = 2131296956;
    public static final int percent = 2131296958;
    public static final int pin = 2131296960;
    public static final int progress_bar = 2131296963;
    public static final int progress_circular = 2131296964;
    public static final int progress_horizontal = 2131296965;
    public static final int qq = 2131296968;
    public static final int quick_clear = 2131296971;
    public static final int quick_container = 2131296972;
    public static final int quick_expand = 2131296973;
    public static final int quick_title = 2131296978;
    public static final int radio = 2131296979;
    public static final int relative = 2131296982;
    public static final int right = 2131296985;
    public static final int right_icon = 2131296986;
    public static final int right_side = 2131296987;
    public static final int rl_sms_root = 2131297010;
    /**
     * The five rmc_index_ constants take 2131297020 to 2131297024, directly after the gap into
     * which rl_title's 2131297014 falls.
     */
    public static final int rmc_index_check_in = 2131297020;
    public static final int rmc_index_dictionary = 2131297021;
    public static final int rmc_index_tombstone = 2131297022;
    public static final int rmc_index_ui = 2131297023;
    public static final int rmc_index_word_gather = 2131297024;
    public static final int rotate_scroll_wheel = 2131297026;
    public static final int rv_country_code = 2131297036;
    public static final int rv_country_code_sear_result = 2131297037;
    public static final int rv_dialog_image_pick = 2131297040;
    public static final int rv_image_pick = 2131297050;
    public static final int rv_share = 2131297070;
    public static final int save_non_transition_alpha = 2131297084;
    public static final int save_overlay_view = 2131297085;
    public static final int scale_scroll_wheel = 2131297088;
    public static final int screen = 2131297089;
    /**
     * Capitals sort before lower case, so the order runs scrollIndicatorDown (2131297091),
     * scrollIndicatorUp, scrollView, then scrollable (2131297094). 'I' sorts before 'V', and 'V'
     * before 'a'.
     */
    public static final int scrollIndicatorDown = 2131297091;
    public static final int scrollIndicatorUp = 2131297092;
    public static final int scrollView = 2131297093;
    public static final int scrollable = 2131297094;
    public static final int search_badge = 2131297095;
    public static final int search_bar = 2131297096;
    public static final int search_button = 2131297098;
    public static final int search_close_btn = 2131297099;
    public static final int search_edit_frame = 2131297100;
    public static final int search_go_btn = 2131297101;
    public static final int search_mag_icon = 2131297102;
    public static final int search_plate = 2131297103;
    public static final int search_src_text = 2131297105;
    public static final int search_voice_btn = 2131297106;
    public static final int select_dialog_listview = 2131297109;
    public static final int selected = 2131297110;
    /**
     * The twenty-four constants with this prefix fill the consecutive values 2131297113 to
     * 2131297136 without a gap. Their names are used exactly as spelled here, so renaming one
     * means updating each reader.
     */
    public static final int shanyan_view_authority_finish = 2131297113;
    public static final int shanyan_view_baseweb_webview = 2131297114;
    public static final int shanyan_view_bt_one_key_login = 2131297115;
    public static final int shanyan_view_identify_tv = 2131297116;
    public static final int shanyan_view_loading = 2131297117;
    public static final int shanyan_view_loading_parent = 2131297118;
    public static final int shanyan_view_log_image = 2131297119;
    public static final int shanyan_view_login_boby = 2131297120;
    public static final int shanyan_view_login_layout = 2131297121;
    public static final int shanyan_view_navigationbar_back = 2131297122;
    public static final int shanyan_view_navigationbar_back_root = 2131297123;
    public static final int shanyan_view_navigationbar_include = 2131297124;
    public static final int shanyan_view_navigationbar_title = 2131297125;
    public static final int shanyan_view_onkeylogin_loading = 2131297126;
    public static final int shanyan_view_privace_cancel = 2131297127;
    public static final int shanyan_view_privacy_checkbox = 2131297128;
    public static final int shanyan_view_privacy_checkbox_rootlayout = 2131297129;
    public static final int shanyan_view_privacy_ensure = 2131297130;
    public static final int shanyan_view_privacy_include = 2131297131;
    public static final int shanyan_view_privacy_text = 2131297132;
    public static final int shanyan_view_shanyan_navigationbar_root = 2131297133;
    public static final int shanyan_view_shanyan_privacy_rootlayout = 2131297134;
    public static final int shanyan_view_slogan = 2131297135;
    public static final int shanyan_view_tv_per_code = 2131297136;
    public static final int shortcut = 2131297138;
    public static final int sl_holder = 2131297145;
    public static final int small = 2131297146;
    public static final int smallLabel = 2131297147;
    public static final int snackbar_action = 2131297148;
    public static final int snackbar_text = 2131297149;
    public static final int spacer = 2131297155;
    public static final int split_action_bar = 2131297156;
    public static final int spread = 2131297157;
    public static final int spread_inside = 2131297158;
    public static final int src_atop = 2131297160;
    public static final int src_in = 2131297161;
    public static final int src_over = 2131297162;
    /**
     * The five srl_classics_ constants end at 2131297167. The next value in the class, start, is
     * 2131297187, so the nineteen numbers from 2131297168 to 2131297186 are unused by this table.
     */
    public static final int srl_classics_arrow = 2131297163;
    public static final int srl_classics_center = 2131297164;
    public static final int srl_classics_progress = 2131297165;
    public static final int srl_classics_title = 2131297166;
    public static final int srl_classics_update = 2131297167;
    public static final int start = 2131297187;
    public static final int state_aspect_ratio = 2131297189;
    public static final int state_rotate = 2131297190;
    public static final int state_scale = 2131297191;
    public static final int status_bar_latest_event_content = 2131297192;
    public static final int stretch = 2131297195;
    public static final int submenuarrow = 2131297196;
    public static final int submit_area = 2131297197;
    public static final int tabMode = 2131297201;
    /**
     * The eight tag_ constants occupy 2131297206 to 2131297213 in a single unbroken block, ordered
     * by the name part after tag_.
     */
    public static final int tag_accessibility_actions = 2131297206;
    public static final int tag_accessibility_clickable_spans = 2131297207;
    public static final int tag_accessibility_heading = 2131297208;
    public static final int tag_accessibility_pane_title = 2131297209;
    public static final int tag_screen_reader_focusable = 2131297210;
    public static final int tag_transition_group = 2131297211;
    public static final int tag_unhandled_key_event_manager = 2131297212;
    public static final int tag_unhandled_key_listeners = 2131297213;
    public static final int text = 2131297214;
    public static final int text2 = 2131297215;
    /**
     * The order here is text (2131297214), text2, textSpacerNoButtons, textSpacerNoTitle, then
     * text_input_password_toggle (2131297219). '2' sorts before 'S' and 'S' before '_', and
     * 2131297218 is skipped.
     */
    public static final int textSpacerNoButtons = 2131297216;
    public static final int textSpacerNoTitle = 2131297217;
    public static final int text_input_password_toggle = 2131297219;
    public static final int text_view_crop = 2131297220;
    public static final int text_view_rotate = 2131297222;
    public static final int text_view_scale = 2131297223;
    public static final int textinput_counter = 2131297224;
    public static final int textinput_error = 2131297225;
    public static final int textinput_helper_text = 2131297226;
    public static final int time = 2131297229;
    public static final int title = 2131297231;
    public static final int titleDividerNoCustom = 2131297232;
    public static final int title_template = 2131297234;
    public static final int toolbar = 2131297238;
    public static final int toolbar_title = 2131297239;
    public static final int top = 2131297240;
    public static final int topPanel = 2131297241;
    public static final int touch_outside = 2131297243;
    public static final int transition_current_scene = 2131297244;
    public static final int transition_layout_save = 2131297245;
    public static final int transition_position = 2131297246;
    public static final int transition_scene_layoutid_cache = 2131297247;
    public static final int transition_transform = 2131297248;
    public static final int tv_account = 2131297251;
    public static final int tv_app_name = 2131297263;
    public static final int tv_auhor_name = 2131297266;
    public static final int tv_bind_tips = 2131297272;
    public static final int tv_bind_tips_desc = 2131297273;
    /**
     * The fifteen tv_btm_list_item constants take 2131297280 to 2131297294. Each item's col1 to
     * col3 are adjacent, and the items run 11, 1, 2, 31, 32, because '1' followed by '1' sorts
     * before '1' followed by '_'.
     */
    public static final int tv_btm_list_item11_col1 = 2131297280;
    public static final int tv_btm_list_item11_col2 = 2131297281;
    public static final int tv_btm_list_item11_col3 = 2131297282;
    public static final int tv_btm_list_item1_col1 = 2131297283;
    public static final int tv_btm_list_item1_col2 = 2131297284;
    public static final int tv_btm_list_item1_col3 = 2131297285;
    public static final int tv_btm_list_item2_col1 = 2131297286;
    public static final int tv_btm_list_item2_col2 = 2131297287;
    public static final int tv_btm_list_item2_col3 = 2131297288;
    public static final int tv_btm_list_item31_col1 = 2131297289;
    public static final int tv_btm_list_item31_col2 = 2131297290;
    public static final int tv_btm_list_item31_col3 = 2131297291;
    public static final int tv_btm_list_item32_col1 = 2131297292;
    public static final int tv_btm_list_item32_col2 = 2131297293;
    public static final int tv_btm_list_item32_col3 = 2131297294;
    public static final int tv_budget = 2131297295;
    public static final int tv_button = 2131297297;
    public static final int tv_button_hollow = 2131297298;
    public static final int tv_cancel = 2131297300;
    public static final int tv_china_year_month = 2131297307;
    public static final int tv_content = 2131297324;
    public static final int tv_country_code = 2131297338;
    public static final int tv_country_name = 2131297339;
    public static final int tv_day = 2131297343;
    public static final int tv_dialog_pick_name = 2131297356;
    public static final int tv_dialog_preview = 2131297357;
    public static final int tv_dlg_message = 2131297360;
    public static final int tv_dlg_title = 2131297361;
    public static final int tv_done = 2131297362;
    public static final int tv_index_dictionary = 2131297385;
    public static final int tv_index_market = 2131297386;
    public static final int tv_index_module_card_name = 2131297387;
    public static final int tv_index_msg_show = 2131297388;
    public static final int tv_index_setword = 2131297389;
    public static final int tv_index_test_activity = 2131297390;
    public static final int tv_index_test_permission = 2131297391;
    public static final int tv_index_test_permission_frg = 2131297392;
    public static final int tv_index_tombstone = 2131297393;
    public static final int tv_label = 2131297405;
    public static final int tv_label_fill = 2131297406;
    public static final int tv_login_other_type = 2131297416;
    public static final int tv_month = 2131297433;
    public static final int tv_name = 2131297437;
    public static final int tv_nav_bar_text_mid = 2131297441;
    public static final int tv_option = 2131297442;
    public static final int tv_option_cancel = 2131297445;
    public static final int tv_option_confirm = 2131297446;
    public static final int tv_phone_login_code = 2131297468;
    public static final int tv_pick_index = 2131297473;
    public static final int tv_place_holder = 2131297476;
    public static final int tv_privacy_account = 2131297480;
    public static final int tv_pwd_login_tips = 2131297482;
    public static final int tv_pwd_login_title = 2131297483;
    public static final int tv_share = 2131297503;
    public static final int tv_sms_code = 2131297505;
    public static final int tv_sms_code_send_tips = 2131297506;
    public static final int tv_summary_setting = 2131297514;
    public static final int tv_title = 2131297518;
    public static final int tv_title_setting = 2131297524;
    public static final int tv_toast = 2131297526;
    public static final int tv_tombstone_test = 2131297532;
    public static final int tv_type = 2131297537;
    public static final int tv_user_state = 2131297543;
    public static final int tv_week_day = 2131297549;
    /**
     * From ucrop through up, the values run unbroken from 2131297563 to 2131297572, even though
     * several unrelated name prefixes meet in this stretch.
     */
    public static final int ucrop = 2131297563;
    public static final int ucrop_frame = 2131297564;
    public static final int ucrop_photobox = 2131297565;
    public static final int ui_button_container = 2131297566;
    public static final int ui_label_container = 2131297567;
    public static final int ui_label_full_container = 2131297568;
    public static final int unchecked = 2131297569;
    public static final int uniform = 2131297570;
    public static final int unlabeled = 2131297571;
    public static final int up = 2131297572;
    /**
     * v_1 and v_2 take 2131297575 and 2131297576. vertical then jumps to 2131297604, leaving a gap
     * of twenty-seven unused numbers.
     */
    public static final int v_1 = 2131297575;
    public static final int v_2 = 2131297576;
    public static final int vertical = 2131297604;
    public static final int view = 2131297607;
    public static final int view1 = 2131297608;
    public static final int view_offset_helper = 2131297613;
    public static final int view_overlay = 2131297614;
    public static final int visible = 2131297617;
    public static final int web_news = 2131297629;
    public static final int weibo = 2131297630;
    public static final int weixin = 2131297631;
    public static final int wrap = 2131297633;
    public static final int wrap_content = 2131297634;
    /**
     * The four wrapper_ constants take 2131297636 to 2131297639, and wrapper_states holds the
     * largest value in the class. Values therefore span 2131296259 to 2131297639, well inside the
     * positive int range. The class has 514 constants, so 514 of the 1381 numbers in that span are
     * used.
     */
    public static final int wrapper_controls = 2131297636;
    public static final int wrapper_reset_rotate = 2131297637;
    public static final int wrapper_rotate_by_angle = 2131297638;
    public static final int wrapper_states = 2131297639;
}
