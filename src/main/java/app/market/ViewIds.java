/*
 * Holds a flat table of named int identifiers that other code reads by name. There are no methods
 * and no instance state, only public static final int fields. Two kinds of field sit side by side.
 * Fields with an inline value are compile-time constants. Blank finals get their value in the
 * static initializer at the bottom, so they are read at run time after the class is initialized.
 * Values mostly rise in the same order as the names are listed, with gaps, so a value can be found
 * by scanning for its name.
 */
package app.market;

/**
 * The class is final, declares no constructor and has no instance fields, so code always reaches
 * its members statically, as in ViewIds.action_bar. Adding an identifier means adding one field
 * here. If the field is a blank final, it also needs an assignment in the static block. Fields are
 * kept in name order, so a new name goes where its spelling places it.
 */
public final class ViewIds {
   /**
    * Names are sorted case-sensitively, so capitalized names such as FixedBehind, FixedFront,
    * MatchLayout, Scale and Translate come before every lowercase name. They also hold the lowest
    * values, starting at 2131296259. A new capitalized name belongs in this leading run, not among
    * the lowercase names of the same spelling.
    */
   public static final int FixedBehind = 2131296259;
   /**
    * The values are not always consecutive. FixedFront is 2131296260 and MatchLayout is
    * 2131296262, and nothing in this class holds 2131296261. Code must not assume that adding one
    * to a field's value gives the next listed field.
    */
   public static final int FixedFront = 2131296260;
   public static final int MatchLayout = 2131296262;
   public static final int Scale = 2131296265;
   public static final int Translate = 2131296266;
   /**
    * Because this field has an inline constant value, javac copies 2131296268 into every class
    * that reads accessibility_action_clickable_span when that class is compiled. If the number
    * here changes, each reader must be recompiled to see the new value. Otherwise it keeps the old
    * number.
    */
   public static final int accessibility_action_clickable_span = 2131296268;
   /**
    * The numbered accessibility_custom_action fields follow string order of their names, not
    * numeric order of their suffix. So _0 is 2131296269, _1 is 2131296270, _10 through _19 follow
    * at 2131296271 to 2131296280, and only then does _2 appear at 2131296281. Code that turns an
    * index into one of these fields must map each index to its field by name. Adding the index to
    * the value of _0 gives the wrong field.
    */
   public static final int accessibility_custom_action_0 = 2131296269;
   public static final int accessibility_custom_action_1 = 2131296270;
   /**
    * Worked example of that ordering: for index 10, _0 plus 10 gives 2131296279. That is the value
    * of accessibility_custom_action_18, not of _10, whose value is 2131296271.
    */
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
   /**
    * accessibility_custom_action_2 comes after _19 in the listing. So the run 2131296281 onward
    * covers _2, then _20 to _29, then _3 and _30 to _31, then _4 to _9. There are 32 fields in
    * all, _0 through _31.
    */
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
   /**
    * The run ends with _4 through _9 at 2131296295 to 2131296300. The next listed field, action0,
    * is 2131296302, so 2131296301 is another gap with no field in this class.
    */
   public static final int accessibility_custom_action_4 = 2131296295;
   public static final int accessibility_custom_action_5 = 2131296296;
   public static final int accessibility_custom_action_6 = 2131296297;
   public static final int accessibility_custom_action_7 = 2131296298;
   public static final int accessibility_custom_action_8 = 2131296299;
   public static final int accessibility_custom_action_9 = 2131296300;
   /**
    * Sorting puts action0 before action_bar because the digit '0' sorts before the underscore.
    * Values follow the same order: action0 is 2131296302 and action_bar is 2131296303.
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
   /**
    * actions at 2131296320 and activity_chooser_view_content at 2131296323 leave two unused values
    * between them. This is a further sign that neighbours in the list are not always one apart.
    */
   public static final int actions = 2131296320;
   public static final int activity_chooser_view_content = 2131296323;
   public static final int add = 2131296324;
   /**
    * This is the first blank final in the class. It has no inline value and is set in the static
    * block to 2131296325. That value fits between add at 2131296324 and alertTitle at 2131296326,
    * so the numeric order holds across both kinds of field. Because the field is not a constant
    * variable, readers load it at run time. It cannot be used as a case label in a switch
    * statement or as an annotation element value. Either use would fail to compile.
    */
   public static final int address_picker_market;
   public static final int alertTitle = 2131296326;
   /**
    * alternative_market is also a blank final, assigned 2131296328 in the static block. Reading it
    * from another class first triggers initialization of this class, including the whole static
    * block. A compile-time constant such as alertTitle is inlined and does not trigger it.
    */
   public static final int alternative_market;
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
   /**
    * banner and banner_user_center_market are blank finals with the consecutive values 2131296351
    * and 2131296352. blocking, the next inline field, is 2131296357.
    */
   public static final int banner;
   public static final int banner_user_center_market;
   /**
    * blocking and bottom are inline constants that can appear as switch case labels. Adjacent
    * blank finals such as btn_bottom_market cannot. Code that switches over these identifiers has
    * to use if-else comparisons wherever a blank final is involved.
    */
   public static final int blocking = 2131296357;
   public static final int bottom = 2131296359;
   public static final int btnCancel = 2131296362;
   public static final int btnSubmit = 2131296363;
   /**
    * Many names ending in _market are blank finals, but the suffix does not decide the kind.
    * civ_icon_market, divider_1_market and ll_top_market, for example, have inline values. Check
    * the declaration itself before relying on a field being a compile-time constant.
    */
   public static final int btn_bottom_market;
   public static final int btn_confirm_market;
   public static final int btn_confirm_receipt_market;
   public static final int btn_contribute_market;
   public static final int btn_delete_setting;
   public static final int btn_dlg_cancel = 2131296375;
   public static final int btn_dlg_ok = 2131296376;
   public static final int btn_download_contribute_market;
   public static final int btn_know_market;
   /**
    * btn_login_wx is an inline constant at 2131296381. It sits between btn_know_market at
    * 2131296380 and btn_look_logistics_market at 2131296382, both of which are assigned in the
    * static block. Both kinds share one value sequence.
    */
   public static final int btn_login_wx = 2131296381;
   public static final int btn_look_logistics_market;
   public static final int btn_next_market;
   public static final int btn_phone_login_next = 2131296385;
   public static final int btn_pwd_login_next = 2131296387;
   public static final int btn_send_market;
   public static final int btn_sms_init = 2131296393;
   public static final int btn_submit_comment_market;
   public static final int btn_submit_market;
   /**
    * btn_test is 2131296396 but btn_test_market is 2131296413, a jump of 17. Related names are not
    * guaranteed to have adjacent values.
    */
   public static final int btn_test = 2131296396;
   public static final int btn_test_market;
   public static final int buttonPanel = 2131296423;
   public static final int cancel_action = 2131296424;
   public static final int center = 2131296427;
   public static final int checkbox = 2131296433;
   public static final int checked = 2131296434;
   public static final int chronometer = 2131296435;
   /**
    * Here the two kinds meet under one prefix. civ_icon_market has the inline value 2131296439.
    * civ_market_uc_avatar on the next line is blank and gets 2131296441 in the static block.
    */
   public static final int civ_icon_market = 2131296439;
   public static final int civ_market_uc_avatar;
   public static final int code_view_sms_login = 2131296446;
   public static final int common_fake_status_bar_view = 2131296450;
   public static final int common_translucent_view = 2131296451;
   public static final int container = 2131296453;
   public static final int content = 2131296454;
   public static final int contentPanel = 2131296455;
   public static final int content_container = 2131296456;
   public static final int controls_shadow = 2131296457;
   public static final int controls_wrapper = 2131296458;
   public static final int coordinator = 2131296459;
   public static final int custom = 2131296461;
   public static final int customPanel = 2131296462;
   public static final int cv_market = 2131296463;
   public static final int day = 2131296467;
   public static final int decor_content_parent = 2131296468;
   public static final int default_activity_button = 2131296469;
   public static final int design_bottom_sheet = 2131296470;
   public static final int design_menu_item_action_area = 2131296471;
   public static final int design_menu_item_action_area_stub = 2131296472;
   public static final int design_menu_item_text = 2131296473;
   public static final int design_navigation_view = 2131296474;
   public static final int dialog_button = 2131296475;
   public static final int divider_1_market = 2131296479;
   public static final int divider_2_market = 2131296480;
   public static final int divider_3_market = 2131296481;
   public static final int divider_4_market = 2131296482;
   public static final int divider_order_details_market = 2131296483;
   /**
    * ed_phone_number is spelled with the prefix ed. It sorts before edit_query at 2131296487,
    * while et_phone_number sits later at 2131296513. They are two separate fields with different
    * values, so they cannot be used in place of each other.
    */
   public static final int ed_phone_number = 2131296484;
   public static final int edit_query = 2131296487;
   public static final int eliminate_market;
   public static final int end = 2131296489;
   public static final int end_padder = 2131296490;
   public static final int et_account_bank_market;
   public static final int et_account_holder_market;
   public static final int et_bank_card_number_market;
   public static final int et_comment_market;
   public static final int et_contribute_description_market;
   public static final int et_demand_describe_market;
   public static final int et_detail_address_market;
   public static final int et_id_card_number_market;
   /**
    * et_keyword_input is an inline constant at 2131296505. Around it, the et_ fields ending in
    * _market are blank finals. The et_ range therefore mixes both kinds in one alphabetical run.
    */
   public static final int et_keyword_input = 2131296505;
   public static final int et_msg_market;
   public static final int et_order_budget_content_market;
   public static final int et_order_name_market;
   public static final int et_order_number_market;
   /**
    * et_phone_number at 2131296513 and et_phone_number_market at 2131296514 differ only by the
    * suffix and by one in value. The first is an inline constant and the second a blank final.
    * Choosing the wrong one gives a different identifier without any compile error.
    */
   public static final int et_phone_number = 2131296513;
   public static final int et_phone_number_market;
   /**
    * et_pwd_number is 2131296516, which leaves 2131296515 without a field between it and
    * et_phone_number_market.
    */
   public static final int et_pwd_number = 2131296516;
   public static final int et_username_market;
   public static final int ev_phone_market;
   public static final int expand_activities_button = 2131296528;
   public static final int expanded_menu = 2131296529;
   public static final int fill = 2131296532;
   public static final int filled = 2131296535;
   public static final int fixed = 2131296537;
   public static final int fl_account_container = 2131296538;
   public static final int fl_area_restrictive_market;
   public static final int fl_market_container;
   public static final int fl_order_type_market;
   /**
    * fl_wrapper_container at 2131296565 follows fl_order_type_market at 2131296555, a gap of ten.
    * Many values in between have no field here.
    */
   public static final int fl_wrapper_container = 2131296565;
   public static final int forever = 2131296568;
   public static final int ghost_view = 2131296586;
   public static final int ghost_view_holder = 2131296587;
   public static final int glide_custom_view_target_tag = 2131296588;
   public static final int gone = 2131296589;
   public static final int grid = 2131296590;
   public static final int group_divider = 2131296591;
   public static final int hierarchy = 2131296594;
   public static final int hollow = 2131296595;
   public static final int home = 2131296596;
   public static final int horizontal = 2131296598;
   public static final int hour = 2131296599;
   public static final int icon = 2131296600;
   public static final int icon_group = 2131296601;
   public static final int image = 2131296604;
   public static final int image_view_crop = 2131296606;
   public static final int image_view_logo = 2131296607;
   public static final int image_view_state_aspect_ratio = 2131296608;
   public static final int image_view_state_rotate = 2131296609;
   public static final int image_view_state_scale = 2131296610;
   public static final int info = 2131296618;
   public static final int invisible = 2131296620;
   public static final int isexpand = 2131296622;
   public static final int italic = 2131296623;
   public static final int item_address_img = 2131296624;
   public static final int item_address_tv = 2131296625;
   /**
    * item_touch_helper_previous_elevation jumps from item_address_tv at 2131296625 to 2131296635.
    * The sort order still holds, but the step is not one.
    */
   public static final int item_touch_helper_previous_elevation = 2131296635;
   public static final int iv_alpha = 2131296638;
   public static final int iv_app_logo = 2131296642;
   /**
    * iv_arrow_market is blank and set to 2131296643 in the static block. iv_arrow_setting, the
    * next line, is inline at 2131296644. The two arrows differ in both kind and value.
    */
   public static final int iv_arrow_market;
   public static final int iv_arrow_setting = 2131296644;
   public static final int iv_checkbox_account = 2131296655;
   public static final int iv_checkbox_bookshelf = 2131296656;
   public static final int iv_checkbox_market;
   public static final int iv_company_icon;
   public static final int iv_contribute_icon_market = 2131296665;
   public static final int iv_contribute_img_market = 2131296666;
   public static final int iv_dialog_pick_preview = 2131296671;
   /**
    * iv_icon is 2131296695 and iv_icon_market, assigned in the static block, is 2131296697.
    * iv_icon_setting is 2131296698. Three similarly named fields hold three distinct values.
    */
   public static final int iv_icon = 2131296695;
   public static final int iv_icon_market;
   public static final int iv_icon_setting;
   public static final int iv_image_market;
   public static final int iv_market;
   public static final int iv_market_img;
   public static final int iv_menu_icon = 2131296717;
   public static final int iv_menu_label = 2131296718;
   public static final int iv_nav_bar_mid = 2131296725;
   public static final int iv_option = 2131296727;
   public static final int iv_order_array_market = 2131296729;
   public static final int iv_order_icon_market;
   public static final int iv_order_type_market;
   public static final int iv_phone_login_code = 2131296732;
   public static final int iv_pick_preview = 2131296734;
   public static final int iv_place_holder = 2131296735;
   public static final int iv_plus_image_bookshelf = 2131296737;
   public static final int iv_preview_delete = 2131296738;
   public static final int iv_publish;
   public static final int iv_quick_icon;
   public static final int iv_select_cover = 2131296754;
   /**
    * The five star fields are sorted by their English word, not by rank. Their values are
    * iv_star_five 2131296763, four 2131296764, one 2131296765, three 2131296766 and two
    * 2131296767. Code that picks a star from a rating number must map each rank to its field
    * explicitly. Counting up from iv_star_one would reach three, not two, for the second star.
    */
   public static final int iv_star_five;
   public static final int iv_star_four;
   public static final int iv_star_one;
   public static final int iv_star_three;
   public static final int iv_star_two;
   public static final int iv_summary_setting = 2131296768;
   /**
    * iv_svg_test is blank and gets 2131296770 in the static block. iv_toast_tips, the next line,
    * is inline at 2131296775.
    */
   public static final int iv_svg_test;
   public static final int iv_toast_tips = 2131296775;
   public static final int iv_upload_item;
   public static final int iv_work_item_market;
   public static final int labeled = 2131296800;
   public static final int largeLabel = 2131296801;
   public static final int layout_aspect_ratio = 2131296802;
   public static final int layout_rotate_wheel = 2131296803;
   public static final int layout_scale_wheel = 2131296804;
   public static final int layout_uc_quick_order = 2131296805;
   public static final int left = 2131296806;
   /**
    * line1 is 2131296809 and line3 is 2131296810. There is no line2 field, so the digit in these
    * names says nothing about their distance in value.
    */
   public static final int line1 = 2131296809;
   public static final int line3 = 2131296810;
   public static final int listMode = 2131296811;
   public static final int list_item = 2131296812;
   public static final int ll_address_market;
   public static final int ll_bottom_market;
   public static final int ll_bottom_nav = 2131296820;
   public static final int ll_content = 2131296828;
   public static final int ll_contribute_title_ink = 2131296829;
   public static final int ll_edit_container = 2131296833;
   public static final int ll_et_container_market = 2131296834;
   public static final int ll_income_record_market = 2131296839;
   public static final int ll_market_desc_container = 2131296855;
   public static final int ll_moment_latest = 2131296856;
   public static final int ll_option = 2131296859;
   public static final int ll_option_container = 2131296860;
   public static final int ll_overage_market = 2131296861;
   /**
    * ll_post_icon_container is a blank final. It is assigned 2131296862, between ll_overage_market
    * at 2131296861 and ll_pwd_container at 2131296864.
    */
   public static final int ll_post_icon_container;
   public static final int ll_pwd_container = 2131296864;
   public static final int ll_pwd_v_container = 2131296865;
   public static final int ll_quick_action_container = 2131296866;
   public static final int ll_search_bar = 2131296871;
   public static final int ll_sms_code_container = 2131296875;
   public static final int ll_star_market = 2131296877;
   public static final int ll_submit_market = 2131296878;
   public static final int ll_test = 2131296881;
   public static final int ll_title_market = 2131296882;
   public static final int ll_top_bar_market = 2131296883;
   public static final int ll_top_market = 2131296884;
   /**
    * ll_transaction_history_market, ll_uc_container and ll_withdraw_market are blank finals.
    * Around them, ll_v_container has the inline value 2131296890.
    */
   public static final int ll_transaction_history_market;
   public static final int ll_uc_container;
   public static final int ll_v_container = 2131296890;
   public static final int ll_withdraw_market;
   public static final int map_logistics_market;
   public static final int masked = 2131296907;
   public static final int media_actions = 2131296908;
   public static final int menu_content = 2131296909;
   public static final int menu_crop = 2131296910;
   public static final int menu_loader = 2131296911;
   /**
    * menu_nav_index and menu_nav_user are blank finals with the values 2131296912 and 2131296914.
    * They are not consecutive even though no listed field lies between them.
    */
   public static final int menu_nav_index;
   public static final int menu_nav_user;
   public static final int message = 2131296915;
   public static final int middle = 2131296918;
   public static final int min = 2131296919;
   public static final int mini = 2131296924;
   public static final int month = 2131296925;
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
   /**
    * options1, options2 and options3 happen to hold consecutive values, 2131296944 to 2131296946.
    * Unlike the accessibility run, their digit order and their value order agree. That holds only
    * because the suffixes stay single digits.
    */
   public static final int options1 = 2131296944;
   public static final int options2 = 2131296945;
   public static final int options3 = 2131296946;
   public static final int optionspicker = 2131296947;
   public static final int other_login_back = 2131296949;
   public static final int outline = 2131296950;
   public static final int outmost_container = 2131296951;
   public static final int packed = 2131296952;
   public static final int parallax = 2131296953;
   public static final int parent = 2131296954;
   public static final int parentPanel = 2131296955;
   public static final int parent_matrix = 2131296956;
   public static final int pb = 2131296957;
   public static final int percent = 2131296958;
   public static final int pin = 2131296960;
   public static final int progress_bar = 2131296963;
   public static final int progress_circular = 2131296964;
   public static final int progress_horizontal = 2131296965;
   public static final int pv = 2131296966;
   public static final int qq = 2131296968;
   public static final int quick_clear = 2131296971;
   public static final int quick_container = 2131296972;
   public static final int quick_expand = 2131296973;
   /**
    * quick_menu_1, quick_menu_2, quick_menu_comment and quick_menu_done are blank finals with
    * consecutive values, 2131296974 to 2131296977. They sit between the inline quick_expand at
    * 2131296973 and quick_title at 2131296978.
    */
   public static final int quick_menu_1;
   public static final int quick_menu_2;
   public static final int quick_menu_comment;
   public static final int quick_menu_done;
   public static final int quick_title = 2131296978;
   public static final int radio = 2131296979;
   public static final int recycler_view_market;
   public static final int relative = 2131296982;
   public static final int report_market;
   public static final int right = 2131296985;
   public static final int right_icon = 2131296986;
   public static final int right_side = 2131296987;
   public static final int rl_comment_market = 2131296993;
   public static final int rl_order_details_market = 2131297004;
   public static final int rl_sms_root = 2131297010;
   public static final int rl_uc_container = 2131297018;
   public static final int rl_user_change_id;
   /**
    * root is 2131297025. It is one of many short generic names, like left, right and top, that are
    * easy to confuse with same-named identifiers declared in other classes. Always qualify them
    * with this class's name.
    */
   public static final int root = 2131297025;
   public static final int rotate_scroll_wheel = 2131297026;
   public static final int rv_address_list_market;
   public static final int rv_bank_market;
   public static final int rv_contribute_market;
   /**
    * rv_country_code at 2131297036 and rv_country_code_sear_result at 2131297037 are used as
    * spelled. The shorter name sorts first because a prefix comes before its extensions.
    */
   public static final int rv_country_code = 2131297036;
   public static final int rv_country_code_sear_result = 2131297037;
   public static final int rv_dialog_image_pick = 2131297040;
   public static final int rv_image_pick = 2131297050;
   public static final int rv_income_history;
   public static final int rv_logistics_company_market;
   public static final int rv_logistics_details_market;
   public static final int rv_manuscript_detail_market;
   public static final int rv_market;
   public static final int rv_order_details_market;
   public static final int rv_order_market;
   public static final int rv_share = 2131297070;
   public static final int rv_topbar = 2131297078;
   public static final int rv_work_shelf_market;
   public static final int save_non_transition_alpha = 2131297084;
   public static final int save_overlay_view = 2131297085;
   public static final int scale_scroll_wheel = 2131297088;
   public static final int screen = 2131297089;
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
   public static final int second = 2131297107;
   public static final int select_dialog_listview = 2131297109;
   public static final int selected = 2131297110;
   /**
    * From here to shanyan_view_tv_per_code, the shanyan_view_ fields are inline constants on an
    * unbroken run of values, 2131297113 through 2131297136. For fields inside this run only,
    * adding one to a value does give the next listed field.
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
   public static final int srl_classics_arrow = 2131297163;
   public static final int srl_classics_center = 2131297164;
   public static final int srl_classics_progress = 2131297165;
   public static final int srl_classics_title = 2131297166;
   public static final int srl_classics_update = 2131297167;
   /**
    * The srl_ fields ending in _market are blank finals set to 2131297171, 2131297172, 2131297176
    * and 2131297177. The inline srl_classics_ fields before them end at 2131297167.
    */
   public static final int srl_income_market;
   public static final int srl_market;
   public static final int srl_order_detail_market;
   public static final int srl_order_market;
   public static final int st_item_feedback;
   public static final int st_item_view_orders;
   /**
    * start is 2131297187. The blank finals st_item_feedback and st_item_view_orders come just
    * before it at 2131297184 and 2131297185. The underscore after st sorts them ahead of start.
    */
   public static final int start = 2131297187;
   public static final int state_aspect_ratio = 2131297189;
   public static final int state_rotate = 2131297190;
   public static final int state_scale = 2131297191;
   public static final int status_bar_latest_event_content = 2131297192;
   public static final int stretch = 2131297195;
   public static final int submenuarrow = 2131297196;
   public static final int submit_area = 2131297197;
   public static final int successful_bid_market;
   public static final int tabMode = 2131297201;
   public static final int tab_layout_market;
   public static final int tab_order_details_market;
   public static final int tab_order_market;
   /**
    * The tag_ fields are inline constants with consecutive values, 2131297206 through 2131297213.
    * Like every inline field, they can serve as switch case labels.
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
   public static final int textSpacerNoButtons = 2131297216;
   public static final int textSpacerNoTitle = 2131297217;
   public static final int text_input_password_toggle = 2131297219;
   public static final int text_view_crop = 2131297220;
   /**
    * text_view_market is blank and assigned 2131297221. It sits between the inline text_view_crop
    * at 2131297220 and text_view_rotate at 2131297222, another case where one missing static
    * assignment would break compilation.
    */
   public static final int text_view_market;
   public static final int text_view_rotate = 2131297222;
   public static final int text_view_scale = 2131297223;
   public static final int textinput_counter = 2131297224;
   public static final int textinput_error = 2131297225;
   public static final int textinput_helper_text = 2131297226;
   public static final int time = 2131297229;
   public static final int timepicker = 2131297230;
   public static final int title = 2131297231;
   public static final int titleDividerNoCustom = 2131297232;
   public static final int title_template = 2131297234;
   public static final int tl_market;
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
   /**
    * tvTitle, with a capital letter in the middle, sorts before tv_address_content_market.
    * Uppercase 'T' comes before the underscore in string order, while lowercase letters come after
    * it.
    */
   public static final int tvTitle = 2131297250;
   public static final int tv_address_content_market;
   public static final int tv_address_market;
   public static final int tv_address_picker_market;
   public static final int tv_address_title_market = 2131297261;
   public static final int tv_app_name = 2131297263;
   public static final int tv_area_restrictive_content_market;
   public static final int tv_area_restrictive_market;
   public static final int tv_bank_card_number_market = 2131297267;
   public static final int tv_bank_city_market = 2131297268;
   public static final int tv_bank_market = 2131297269;
   public static final int tv_bank_name_market;
   public static final int tv_banner_status_market;
   public static final int tv_bind_tips = 2131297272;
   public static final int tv_bind_tips_desc = 2131297273;
   public static final int tv_budget = 2131297295;
   public static final int tv_budget_market;
   /**
    * tv_cancel at 2131297300 and tv_cancel_market at 2131297301 differ only by the suffix and by
    * one in value. The first is inline, the second assigned in the static block.
    */
   public static final int tv_cancel = 2131297300;
   public static final int tv_cancel_market;
   public static final int tv_cancel_nine_grid = 2131297303;
   public static final int tv_card_type_market = 2131297304;
   public static final int tv_city_name;
   public static final int tv_collect_char_market;
   public static final int tv_comment_content_market = 2131297312;
   public static final int tv_comment_market;
   public static final int tv_comment_type_market;
   public static final int tv_company_desc;
   public static final int tv_company_name;
   /**
    * tv_confirm_market, assigned 2131297320, and tv_confirm_nine_grid, inline at 2131297322, are
    * distinct fields two values apart.
    */
   public static final int tv_confirm_market;
   public static final int tv_confirm_nine_grid = 2131297322;
   public static final int tv_confirm_receipt_market;
   public static final int tv_content_market;
   public static final int tv_contribute_market = 2131297327;
   public static final int tv_count_contribution_market;
   public static final int tv_countdown_market;
   public static final int tv_countdown_time_market;
   public static final int tv_country_code = 2131297338;
   public static final int tv_country_name = 2131297339;
   public static final int tv_create_time_market;
   public static final int tv_default_market;
   public static final int tv_demand_budget_market;
   public static final int tv_demand_describe_market = 2131297347;
   public static final int tv_describe_market;
   public static final int tv_detail_address_market = 2131297351;
   public static final int tv_dialog_pick_name = 2131297356;
   public static final int tv_dlg_message = 2131297360;
   public static final int tv_dlg_title = 2131297361;
   public static final int tv_et_title_market;
   public static final int tv_handwriting_market;
   public static final int tv_hosted_status_market;
   public static final int tv_in_contribute_market;
   public static final int tv_income_market;
   public static final int tv_input_select_address_market;
   public static final int tv_login_other_type = 2131297416;
   public static final int tv_logistics_status_market;
   public static final int tv_logistics_title_market;
   public static final int tv_look_address_market;
   public static final int tv_look_comment_market;
   public static final int tv_look_details_another_market;
   public static final int tv_look_details_market;
   public static final int tv_look_logistics_market;
   public static final int tv_manuscript_detail_market;
   public static final int tv_market_pull_refresh;
   public static final int tv_market_show_img;
   public static final int tv_market_start_fragment;
   public static final int tv_market_test;
   public static final int tv_money_market;
   public static final int tv_more_market;
   /**
    * tv_name is inline at 2131297437. tv_name_market is a blank final at 2131297438, and
    * tv_name_title_market is inline again at 2131297440.
    */
   public static final int tv_name = 2131297437;
   public static final int tv_name_market;
   public static final int tv_name_title_market = 2131297440;
   public static final int tv_nav_bar_text_mid = 2131297441;
   public static final int tv_option = 2131297442;
   public static final int tv_option_cancel = 2131297445;
   public static final int tv_option_confirm = 2131297446;
   public static final int tv_order_budget_market = 2131297447;
   public static final int tv_order_comment = 2131297448;
   public static final int tv_order_desc_market;
   public static final int tv_order_detail_market = 2131297450;
   public static final int tv_order_hosted_status_market;
   public static final int tv_order_id_market;
   public static final int tv_order_msg_market;
   public static final int tv_order_name_market;
   public static final int tv_order_number_market;
   public static final int tv_order_period_market = 2131297456;
   public static final int tv_order_publish_time_market;
   public static final int tv_order_type_content_market;
   public static final int tv_order_type_market = 2131297459;
   public static final int tv_over_market;
   public static final int tv_overage_market;
   public static final int tv_pager_count_tips = 2131297462;
   public static final int tv_paid_market;
   public static final int tv_period_end_market;
   public static final int tv_period_start_market;
   public static final int tv_phone_login_code = 2131297468;
   public static final int tv_phone_market;
   public static final int tv_phone_title_market = 2131297471;
   public static final int tv_pick_index = 2131297473;
   public static final int tv_piece_market = 2131297474;
   public static final int tv_place_holder = 2131297476;
   public static final int tv_price_market;
   public static final int tv_privacy_account = 2131297480;
   public static final int tv_pwd_login_tips = 2131297482;
   public static final int tv_pwd_login_title = 2131297483;
   /**
    * tv_quick_label is a blank final without the _market suffix. It is assigned 2131297485 in the
    * static block, which again shows that the suffix does not mark the kind of field.
    */
   public static final int tv_quick_label;
   public static final int tv_release_time_market;
   public static final int tv_save_address_market;
   public static final int tv_select_address_market = 2131297499;
   public static final int tv_send_market;
   public static final int tv_set_default_address_market;
   public static final int tv_share = 2131297503;
   public static final int tv_sms_code = 2131297505;
   public static final int tv_sms_code_send_tips = 2131297506;
   public static final int tv_status_market;
   public static final int tv_submit_cap_content_market;
   public static final int tv_submit_cap_market = 2131297511;
   public static final int tv_summary_setting = 2131297514;
   public static final int tv_test_svg;
   public static final int tv_time_market;
   public static final int tv_title = 2131297518;
   public static final int tv_title_market;
   public static final int tv_title_setting;
   /**
    * tv_tombstone_test is an inline constant at 2131297532. Test-named fields appear in both
    * kinds, such as the blank tv_test_svg at 2131297515.
    */
   public static final int tv_tombstone_test = 2131297532;
   public static final int tv_trusteeship_bounty_market;
   public static final int tv_type = 2131297537;
   public static final int tv_uc_nick_name;
   public static final int tv_user_identity_tips;
   public static final int tv_user_state = 2131297543;
   public static final int tv_username_market;
   public static final int tv_work_comment_market = 2131297552;
   public static final int tv_work_item_market;
   /**
    * tv_yuan_market is inline at 2131297556. The blank tv_work_item_market, on the line before it,
    * holds 2131297553.
    */
   public static final int tv_yuan_market = 2131297556;
   public static final int ucrop = 2131297563;
   public static final int ucrop_frame = 2131297564;
   public static final int ucrop_photobox = 2131297565;
   public static final int unchecked = 2131297569;
   public static final int uniform = 2131297570;
   public static final int unlabeled = 2131297571;
   public static final int up = 2131297572;
   /**
    * v_add_address_market is a blank final at 2131297577. The inline v_divider_ fields follow at
    * 2131297581 and up.
    */
   public static final int v_add_address_market;
   public static final int v_divider_among_period_start_end_market = 2131297581;
   public static final int v_divider_bottom_demand_describe_market = 2131297582;
   public static final int v_divider_bottom_order_budget_market = 2131297583;
   public static final int v_divider_bottom_order_name = 2131297584;
   public static final int v_divider_bottom_period_start_market = 2131297585;
   public static final int v_divider_market = 2131297587;
   public static final int v_edit_market;
   public static final int v_vertical_line_market;
   /**
    * vertical is 2131297604. The blank v_vertical_line_market just before it holds 2131297602, so
    * the names are close and the values two apart.
    */
   public static final int vertical = 2131297604;
   public static final int view = 2131297607;
   public static final int view1 = 2131297608;
   public static final int view_market;
   public static final int view_offset_helper = 2131297613;
   public static final int view_overlay = 2131297614;
   public static final int visible = 2131297617;
   /**
    * vp_content_market, vp_order_details_market and vp_order_market are blank finals at
    * 2131297618, 2131297624 and 2131297625. The inline vp_preview follows at 2131297626.
    */
   public static final int vp_content_market;
   public static final int vp_order_details_market;
   public static final int vp_order_market;
   public static final int vp_preview = 2131297626;
   public static final int web_news = 2131297629;
   public static final int weibo = 2131297630;
   public static final int weixin = 2131297631;
   public static final int wrap = 2131297633;
   public static final int wrap_content = 2131297634;
   public static final int wrapper_controls = 2131297636;
   public static final int wrapper_reset_rotate = 2131297637;
   public static final int wrapper_rotate_by_angle = 2131297638;
   public static final int wrapper_states = 2131297639;
   /**
    * year is the last declared field and holds the highest value in the class, 2131297640.
    */
   public static final int year = 2131297640;

   static {
      // This static block runs once, when the class is first initialized, and gives every blank
      // final above its only value. Java requires each blank static final to be definitely
      // assigned exactly once here. A field declared without an initializer and left out of this
      // block, or assigned twice, stops the class from compiling. The assignments follow the
      // declaration order, which makes a missing name easy to spot.
      address_picker_market = 2131296325;
      // Until this block has finished, the blank finals are not yet set. A read during
      // initialization, for example from a static initializer that this class triggers, would see
      // 0. No such read happens in this class.
      alternative_market = 2131296328;
      banner = 2131296351;
      banner_user_center_market = 2131296352;
      btn_bottom_market = 2131296367;
      btn_confirm_market = 2131296370;
      btn_confirm_receipt_market = 2131296371;
      btn_contribute_market = 2131296372;
      btn_delete_setting = 2131296374;
      btn_download_contribute_market = 2131296377;
      btn_know_market = 2131296380;
      btn_look_logistics_market = 2131296382;
      btn_next_market = 2131296383;
      btn_send_market = 2131296392;
      btn_submit_comment_market = 2131296394;
      btn_submit_market = 2131296395;
      btn_test_market = 2131296413;
      // civ_market_uc_avatar is set to 2131296441. That places it two above the inline
      // civ_icon_market at 2131296439, matching its listed position after that field.
      civ_market_uc_avatar = 2131296441;
      eliminate_market = 2131296488;
      et_account_bank_market = 2131296494;
      et_account_holder_market = 2131296495;
      et_bank_card_number_market = 2131296496;
      et_comment_market = 2131296497;
      et_contribute_description_market = 2131296499;
      et_demand_describe_market = 2131296500;
      et_detail_address_market = 2131296501;
      et_id_card_number_market = 2131296504;
      et_msg_market = 2131296507;
      et_order_budget_content_market = 2131296510;
      et_order_name_market = 2131296511;
      et_order_number_market = 2131296512;
      et_phone_number_market = 2131296514;
      et_username_market = 2131296520;
      ev_phone_market = 2131296523;
      fl_area_restrictive_market = 2131296540;
      fl_market_container = 2131296553;
      fl_order_type_market = 2131296555;
      // iv_arrow_market gets 2131296643, one below the inline iv_arrow_setting at 2131296644. The
      // static assignments keep the same numeric order as the declarations.
      iv_arrow_market = 2131296643;
      iv_checkbox_market = 2131296657;
      iv_company_icon = 2131296663;
      iv_icon_market = 2131296697;
      iv_icon_setting = 2131296698;
      iv_image_market = 2131296701;
      iv_market = 2131296715;
      iv_market_img = 2131296716;
      iv_order_icon_market = 2131296730;
      iv_order_type_market = 2131296731;
      iv_publish = 2131296740;
      iv_quick_icon = 2131296741;
      // The star fields are assigned in name order, five, four, one, three, two, with consecutive
      // values 2131296763 to 2131296767. Their rank has to be mapped explicitly, as noted at their
      // declarations.
      iv_star_five = 2131296763;
      iv_star_four = 2131296764;
      iv_star_one = 2131296765;
      iv_star_three = 2131296766;
      iv_star_two = 2131296767;
      iv_svg_test = 2131296770;
      iv_upload_item = 2131296788;
      iv_work_item_market = 2131296797;
      ll_address_market = 2131296816;
      ll_bottom_market = 2131296819;
      ll_post_icon_container = 2131296862;
      ll_transaction_history_market = 2131296886;
      ll_uc_container = 2131296887;
      ll_withdraw_market = 2131296892;
      map_logistics_market = 2131296906;
      // menu_nav_index is 2131296912 and menu_nav_user is 2131296914. Both are read at run time,
      // so code comparing a value against them uses equality checks rather than case labels.
      menu_nav_index = 2131296912;
      menu_nav_user = 2131296914;
      // The four quick_menu_ assignments produce consecutive values, 2131296974 through
      // 2131296977, in declaration order.
      quick_menu_1 = 2131296974;
      quick_menu_2 = 2131296975;
      quick_menu_comment = 2131296976;
      quick_menu_done = 2131296977;
      recycler_view_market = 2131296981;
      report_market = 2131296983;
      rl_user_change_id = 2131297019;
      rv_address_list_market = 2131297031;
      rv_bank_market = 2131297032;
      rv_contribute_market = 2131297035;
      rv_income_history = 2131297051;
      rv_logistics_company_market = 2131297057;
      rv_logistics_details_market = 2131297058;
      rv_manuscript_detail_market = 2131297060;
      rv_market = 2131297061;
      rv_order_details_market = 2131297064;
      rv_order_market = 2131297065;
      rv_work_shelf_market = 2131297082;
      // The srl_ blank finals receive 2131297171, 2131297172, 2131297176 and 2131297177. The gap
      // of four between srl_market and srl_order_detail_market is kept as given.
      srl_income_market = 2131297171;
      srl_market = 2131297172;
      srl_order_detail_market = 2131297176;
      srl_order_market = 2131297177;
      st_item_feedback = 2131297184;
      st_item_view_orders = 2131297185;
      successful_bid_market = 2131297198;
      tab_layout_market = 2131297203;
      tab_order_details_market = 2131297204;
      tab_order_market = 2131297205;
      text_view_market = 2131297221;
      tl_market = 2131297235;
      tv_address_content_market = 2131297257;
      tv_address_market = 2131297258;
      tv_address_picker_market = 2131297260;
      tv_area_restrictive_content_market = 2131297264;
      tv_area_restrictive_market = 2131297265;
      tv_bank_name_market = 2131297270;
      tv_banner_status_market = 2131297271;
      tv_budget_market = 2131297296;
      tv_cancel_market = 2131297301;
      // tv_city_name has no _market suffix but is assigned here, at 2131297308, like the suffixed
      // fields around it.
      tv_city_name = 2131297308;
      tv_collect_char_market = 2131297310;
      tv_comment_market = 2131297314;
      tv_comment_type_market = 2131297316;
      tv_company_desc = 2131297317;
      tv_company_name = 2131297318;
      tv_confirm_market = 2131297320;
      tv_confirm_receipt_market = 2131297323;
      tv_content_market = 2131297325;
      tv_count_contribution_market = 2131297329;
      tv_countdown_market = 2131297336;
      tv_countdown_time_market = 2131297337;
      tv_create_time_market = 2131297340;
      tv_default_market = 2131297345;
      tv_demand_budget_market = 2131297346;
      tv_describe_market = 2131297349;
      tv_et_title_market = 2131297366;
      tv_handwriting_market = 2131297378;
      tv_hosted_status_market = 2131297380;
      tv_in_contribute_market = 2131297383;
      tv_income_market = 2131297384;
      tv_input_select_address_market = 2131297397;
      tv_logistics_status_market = 2131297417;
      tv_logistics_title_market = 2131297418;
      tv_look_address_market = 2131297419;
      tv_look_comment_market = 2131297420;
      tv_look_details_another_market = 2131297421;
      tv_look_details_market = 2131297422;
      tv_look_logistics_market = 2131297423;
      tv_manuscript_detail_market = 2131297424;
      // These four tv_market_ fields are set to consecutive values, 2131297425 through 2131297428.
      // They are ordered by the word after tv_market_, namely pull_refresh, show_img,
      // start_fragment and test.
      tv_market_pull_refresh = 2131297425;
      tv_market_show_img = 2131297426;
      tv_market_start_fragment = 2131297427;
      tv_market_test = 2131297428;
      tv_money_market = 2131297432;
      tv_more_market = 2131297435;
      tv_name_market = 2131297438;
      tv_order_desc_market = 2131297449;
      tv_order_hosted_status_market = 2131297451;
      tv_order_id_market = 2131297452;
      tv_order_msg_market = 2131297453;
      tv_order_name_market = 2131297454;
      tv_order_number_market = 2131297455;
      tv_order_publish_time_market = 2131297457;
      tv_order_type_content_market = 2131297458;
      tv_over_market = 2131297460;
      tv_overage_market = 2131297461;
      tv_paid_market = 2131297463;
      tv_period_end_market = 2131297466;
      tv_period_start_market = 2131297467;
      tv_phone_market = 2131297469;
      tv_price_market = 2131297479;
      tv_quick_label = 2131297485;
      tv_release_time_market = 2131297489;
      tv_save_address_market = 2131297497;
      tv_send_market = 2131297500;
      tv_set_default_address_market = 2131297501;
      tv_status_market = 2131297509;
      tv_submit_cap_content_market = 2131297510;
      tv_test_svg = 2131297515;
      tv_time_market = 2131297517;
      tv_title_market = 2131297521;
      tv_title_setting = 2131297524;
      tv_trusteeship_bounty_market = 2131297535;
      // tv_uc_nick_name and tv_user_identity_tips are assigned 2131297538 and 2131297541. They are
      // blank finals outside the _market naming, like tv_quick_label and tv_city_name.
      tv_uc_nick_name = 2131297538;
      tv_user_identity_tips = 2131297541;
      tv_username_market = 2131297545;
      tv_work_item_market = 2131297553;
      v_add_address_market = 2131297577;
      v_edit_market = 2131297590;
      v_vertical_line_market = 2131297602;
      view_market = 2131297612;
      vp_content_market = 2131297618;
      vp_order_details_market = 2131297624;
      // vp_order_market is the last assignment, at 2131297625. After this line every blank final
      // holds its value, and any later read of these fields from other classes sees these numbers.
      vp_order_market = 2131297625;
   }
}
