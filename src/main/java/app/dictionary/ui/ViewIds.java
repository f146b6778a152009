/*
 * Holds 349 public static final int fields and nothing else: no methods, no state and no code that
 * runs. Each field has a constant initializer, so each is a compile-time constant that javac
 * copies into every class that reads it; changing a value here has no effect on those classes
 * until they are recompiled too. Fields are declared in character order of their names, with
 * capitalised names first. Along that order the values strictly increase, so no two fields share a
 * value. The values have gaps between them, so nothing here supports arithmetic between
 * neighbouring fields.
 */
package app.dictionary.ui;

/**
 * The class is final, so no subclass can add or hide a constant. It declares no constructor, so
 * Java gives it an implicit public one, but an instance carries no data and the fields are read
 * through the class name. Because every field is a constant, reading one does not trigger class
 * initialization. Each field can also serve as a case label in a switch, and the distinct values
 * mean such a switch never gets duplicate labels.
 */
public final class ViewIds {
    /**
     * These five capitalised names come before every lowercase name because uppercase letters sort
     * before lowercase ones in character order. Putting a new field at its sorted position keeps
     * the rule that values rise in declaration order, and that rule makes a repeated or
     * out-of-order value easy to spot.
     */
    public static final int FixedBehind = 2131296259;
    public static final int FixedFront = 2131296260;
    /**
     * FixedFront is 2131296260 and MatchLayout is 2131296262, so 2131296261 belongs to no field
     * here. Code that finds a field by adding one to its neighbour's value would get a number that
     * matches nothing in this class.
     */
    public static final int MatchLayout = 2131296262;
    public static final int Scale = 2131296265;
    public static final int Translate = 2131296266;
    /**
     * This field is 2131296268, and the numbered run that follows starts at 2131296269. The two
     * are adjacent in value, but they are separate fields, and neither is derived from the other.
     */
    public static final int accessibility_action_clickable_span = 2131296268;
    /**
     * The numbered fields run from _0 to _31, 32 fields in all, sorted as text rather than as
     * numbers. So _10 through _19 sit between _1 and _2, and the suffix does not give a value by
     * offset. Starting from _0 at 2131296269 and adding 1 gives 2131296270, which is _1. Adding 2
     * gives 2131296271, which is _10, not _2. Mapping a suffix to its field needs an explicit
     * table.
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
    /**
     * _2 is 2131296281, eleven above _1, because the ten fields _10 through _19 sit between them
     * in sort order. _20 follows at 2131296282, and _3 only comes after _29.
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
     * _4 through _9 come last because each single digit sorts after every two-digit suffix that
     * starts with a smaller digit. _9 ends the run at 2131296300.
     */
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    /**
     * The value jumps from 2131296300 to 2131296302 here, another gap. "action0" sorts before
     * "action_bar" because the character '0' comes before '_'.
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
    /**
     * Gaps follow actions (2131296320) and activity_chooser_view_content (2131296323), and the
     * values of add and alertTitle skip again. Being neighbours in the listing says nothing about
     * being neighbours in value.
     */
    public static final int activity_chooser_view_content = 2131296323;
    public static final int add = 2131296324;
    public static final int alertTitle = 2131296326;
    /**
     * The app_nav_bar fields take the unbroken range 2131296332 to 2131296340, and the
     * app_search_bar fields continue from 2131296341 to 2131296347. That run of consecutive values
     * happens only because no other name sorts between them; no rule here keeps a range reserved.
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
    /**
     * async, auto and blocking sit in the same list as view-style names and follow the same
     * ordering rule. The list keeps one flat namespace, with no grouping by kind.
     */
    public static final int async = 2131296348;
    public static final int auto = 2131296349;
    public static final int blocking = 2131296357;
    public static final int bottom = 2131296359;
    /**
     * btn_dlg_cancel (2131296375) and btn_dlg_ok (2131296376) are adjacent, and the next field,
     * buttonPanel, jumps to 2131296423. "btn" sorts before "button" because 't' comes before 'u'.
     */
    public static final int btn_dlg_cancel = 2131296375;
    public static final int btn_dlg_ok = 2131296376;
    public static final int buttonPanel = 2131296423;
    public static final int cancel_action = 2131296424;
    public static final int center = 2131296427;
    public static final int checkbox = 2131296433;
    public static final int checked = 2131296434;
    public static final int chronometer = 2131296435;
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
    public static final int decor_content_parent = 2131296468;
    public static final int default_activity_button = 2131296469;
    public static final int design_bottom_sheet = 2131296470;
    public static final int design_menu_item_action_area = 2131296471;
    public static final int design_menu_item_action_area_stub = 2131296472;
    public static final int design_menu_item_text = 2131296473;
    public static final int design_navigation_view = 2131296474;
    public static final int dialog_button = 2131296475;
    public static final int edit_query = 2131296487;
    public static final int end = 2131296489;
    public static final int end_padder = 2131296490;
    /**
     * et_keyword_input is 2131296505, and the next value, 2131296528, skips 22 numbers. A gap of
     * any size is allowed, as long as values keep rising in declaration order.
     */
    public static final int et_keyword_input = 2131296505;
    public static final int expand_activities_button = 2131296528;
    public static final int expanded_menu = 2131296529;
    public static final int fill = 2131296532;
    public static final int filled = 2131296535;
    public static final int fixed = 2131296537;
    public static final int fl_dictionary_container = 2131296547;
    public static final int forever = 2131296568;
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
    public static final int info = 2131296618;
    public static final int invisible = 2131296620;
    public static final int isexpand = 2131296622;
    public static final int italic = 2131296623;
    /**
     * item_address_img and item_address_tv are consecutive (2131296624, 2131296625). The next
     * field, item_touch_helper_previous_elevation, is 2131296635.
     */
    public static final int item_address_img = 2131296624;
    public static final int item_address_tv = 2131296625;
    public static final int item_touch_helper_previous_elevation = 2131296635;
    public static final int iv_alpha = 2131296638;
    public static final int iv_arrow_setting = 2131296644;
    public static final int iv_checkbox_bookshelf = 2131296656;
    public static final int iv_dialog_pick_preview = 2131296671;
    /**
     * The iv_dic_ fields, from gallery_action_download through word_preview, fill 2131296672 to
     * 2131296680 without a gap. Their suffixes sort alphabetically, so download, flip, grid and
     * location come in that order, whatever their meaning elsewhere.
     */
    public static final int iv_dic_gallery_action_download = 2131296672;
    public static final int iv_dic_gallery_action_flip = 2131296673;
    public static final int iv_dic_gallery_action_grid = 2131296674;
    public static final int iv_dic_gallery_action_location = 2131296675;
    public static final int iv_dic_his_delete = 2131296676;
    public static final int iv_dic_his_header = 2131296677;
    public static final int iv_dic_multi_jpg = 2131296678;
    public static final int iv_dic_multi_svg = 2131296679;
    public static final int iv_dic_word_preview = 2131296680;
    public static final int iv_icon = 2131296695;
    public static final int iv_icon_setting = 2131296698;
    public static final int iv_menu_icon = 2131296717;
    public static final int iv_menu_label = 2131296718;
    public static final int iv_nav_bar_mid = 2131296725;
    public static final int iv_option = 2131296727;
    public static final int iv_pick_preview = 2131296734;
    public static final int iv_place_holder = 2131296735;
    public static final int iv_select_cover = 2131296754;
    public static final int iv_summary_setting = 2131296768;
    public static final int iv_toast_tips = 2131296775;
    public static final int iv_upload_item = 2131296788;
    public static final int iv_word_cover = 2131296792;
    /**
     * labeled is 2131296800, and the four fields after it fill 2131296801 to 2131296804 before a
     * gap at 2131296805. largeLabel sorts before layout_aspect_ratio because 'r' comes before 'y'
     * at the third character.
     */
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
    public static final int ll_dic_gallery_action = 2131296832;
    public static final int ll_option = 2131296859;
    public static final int ll_option_container = 2131296860;
    public static final int masked = 2131296907;
    public static final int media_actions = 2131296908;
    public static final int menu_content = 2131296909;
    public static final int menu_crop = 2131296910;
    public static final int menu_loader = 2131296911;
    public static final int message = 2131296915;
    /**
     * mgv_dic_gallery_cover_grid keeps its name as declared. Its value, 2131296916, sits between
     * message and middle, as its sort position requires.
     */
    public static final int mgv_dic_gallery_cover_grid = 2131296916;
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
    public static final int outline = 2131296950;
    public static final int packed = 2131296952;
    public static final int parallax = 2131296953;
    public static final int parent = 2131296954;
    public static final int parentPanel = 2131296955;
    public static final int parent_matrix = 2131296956;
    public static final int percent = 2131296958;
    /**
     * phv_dic_word_single_preview is 2131296959 and sorts between percent and pin. Like every
     * field, it is read only by name, and its number is not tied to any other field.
     */
    public static final int phv_dic_word_single_preview = 2131296959;
    public static final int pin = 2131296960;
    public static final int progress_bar = 2131296963;
    public static final int progress_circular = 2131296964;
    public static final int progress_horizontal = 2131296965;
    public static final int quick_clear = 2131296971;
    public static final int quick_container = 2131296972;
    public static final int quick_expand = 2131296973;
    public static final int quick_title = 2131296978;
    public static final int radio = 2131296979;
    public static final int right = 2131296985;
    public static final int right_icon = 2131296986;
    public static final int right_side = 2131296987;
    public static final int rl_dic_search_content = 2131296996;
    /**
     * rl_dic_search_content is 2131296996 and rotate_scroll_wheel is 2131297026, a jump of 30.
     * From this field onward every value is above 2131297000.
     */
    public static final int rotate_scroll_wheel = 2131297026;
    public static final int rv_dialog_image_pick = 2131297040;
    public static final int rv_dic_search_history = 2131297041;
    public static final int rv_dic_word_def_preview = 2131297042;
    public static final int rv_image_pick = 2131297050;
    public static final int rv_share = 2131297070;
    public static final int rv_words_result = 2131297081;
    public static final int save_non_transition_alpha = 2131297084;
    public static final int save_overlay_view = 2131297085;
    public static final int scale_scroll_wheel = 2131297088;
    public static final int screen = 2131297089;
    /**
     * Mixed-case names follow strict character order. "scrollIndicatorDown" comes before
     * "scrollView" because 'I' sorts before 'V', and "scrollView" comes before "scrollable"
     * because uppercase 'V' sorts before lowercase 'a'. Values rise through all three (2131297091,
     * 2131297093, 2131297094), with scrollIndicatorUp at 2131297092 between the first two.
     */
    public static final int scrollIndicatorDown = 2131297091;
    public static final int scrollIndicatorUp = 2131297092;
    public static final int scrollView = 2131297093;
    public static final int scrollable = 2131297094;
    public static final int search_badge = 2131297095;
    public static final int search_bar = 2131297096;
    public static final int search_bar_dic = 2131297097;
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
    /**
     * The srl_classics_ fields fill 2131297163 to 2131297167 in suffix order: arrow, center,
     * progress, title, update. A new field with this prefix would push later values up only if
     * those values were regenerated, since nothing here computes them.
     */
    public static final int srl_classics_arrow = 2131297163;
    public static final int srl_classics_center = 2131297164;
    public static final int srl_classics_progress = 2131297165;
    public static final int srl_classics_title = 2131297166;
    public static final int srl_classics_update = 2131297167;
    /**
     * start is 2131297187, and the state_ fields follow in alphabetical order. "start" sorts
     * before "state" because 'r' comes before 't'.
     */
    public static final int start = 2131297187;
    public static final int state_aspect_ratio = 2131297189;
    public static final int state_rotate = 2131297190;
    public static final int state_scale = 2131297191;
    public static final int status_bar_latest_event_content = 2131297192;
    public static final int stretch = 2131297195;
    public static final int submenuarrow = 2131297196;
    public static final int submit_area = 2131297197;
    public static final int tabMode = 2131297201;
    public static final int tab_dic_pager_title = 2131297202;
    /**
     * The tag_ fields take the unbroken range 2131297206 to 2131297213, and text starts at
     * 2131297214 right after. tag_screen_reader_focusable comes after tag_accessibility_pane_title
     * because 's' sorts after 'a'.
     */
    public static final int tag_accessibility_actions = 2131297206;
    public static final int tag_accessibility_clickable_spans = 2131297207;
    public static final int tag_accessibility_heading = 2131297208;
    public static final int tag_accessibility_pane_title = 2131297209;
    public static final int tag_screen_reader_focusable = 2131297210;
    public static final int tag_transition_group = 2131297211;
    public static final int tag_unhandled_key_event_manager = 2131297212;
    public static final int tag_unhandled_key_listeners = 2131297213;
    /**
     * text (2131297214) sorts before text2 (2131297215) because a shorter string that is a prefix
     * of a longer one comes first. For the same reason, textSpacerNoButtons comes after text2: '2'
     * sorts before 'S'.
     */
    public static final int text = 2131297214;
    public static final int text2 = 2131297215;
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
    /**
     * The transition_ fields fill 2131297244 to 2131297248. After them the values jump to
     * tv_cancel at 2131297300, a gap of 52.
     */
    public static final int transition_current_scene = 2131297244;
    public static final int transition_layout_save = 2131297245;
    public static final int transition_position = 2131297246;
    public static final int transition_scene_layoutid_cache = 2131297247;
    public static final int transition_transform = 2131297248;
    /**
     * tv_cancel is the first of the tv_ fields, whose values spread widely, from 2131297300 to
     * 2131297550. The gaps between them do not follow any pattern in their names.
     */
    public static final int tv_cancel = 2131297300;
    public static final int tv_dialog_pick_name = 2131297356;
    public static final int tv_dic_his_header = 2131297358;
    public static final int tv_dic_his_keyword = 2131297359;
    public static final int tv_dlg_message = 2131297360;
    public static final int tv_dlg_title = 2131297361;
    public static final int tv_name = 2131297437;
    public static final int tv_nav_bar_text_mid = 2131297441;
    public static final int tv_option = 2131297442;
    public static final int tv_option_cancel = 2131297445;
    public static final int tv_option_confirm = 2131297446;
    public static final int tv_pick_index = 2131297473;
    public static final int tv_place_holder = 2131297476;
    public static final int tv_share = 2131297503;
    public static final int tv_summary_setting = 2131297514;
    public static final int tv_title_setting = 2131297524;
    /**
     * tv_tombstone_test is 2131297532 and sorts between tv_title_setting and tv_user_state. Its
     * value sits between theirs, like every other field's.
     */
    public static final int tv_tombstone_test = 2131297532;
    public static final int tv_user_state = 2131297543;
    public static final int tv_word_from = 2131297550;
    /**
     * ucrop, ucrop_frame and ucrop_photobox take 2131297563 to 2131297565, and unchecked resumes
     * at 2131297569. The prefix "ucrop" keeps them together only because it sorts that way.
     */
    public static final int ucrop = 2131297563;
    public static final int ucrop_frame = 2131297564;
    public static final int ucrop_photobox = 2131297565;
    public static final int unchecked = 2131297569;
    public static final int uniform = 2131297570;
    public static final int unlabeled = 2131297571;
    public static final int up = 2131297572;
    public static final int vertical = 2131297604;
    public static final int view_offset_helper = 2131297613;
    public static final int view_overlay = 2131297614;
    public static final int visible = 2131297617;
    /**
     * vp_dic_words_preview_pager (2131297620) and vp_dic_words_result (2131297621) are
     * consecutive. "preview" sorts before "result" because 'p' comes before 'r'.
     */
    public static final int vp_dic_words_preview_pager = 2131297620;
    public static final int vp_dic_words_result = 2131297621;
    public static final int web_dic_word_gallery_item = 2131297628;
    public static final int wrap = 2131297633;
    public static final int wrap_content = 2131297634;
    public static final int wrapper_controls = 2131297636;
    public static final int wrapper_reset_rotate = 2131297637;
    public static final int wrapper_rotate_by_angle = 2131297638;
    /**
     * wrapper_states is last in name order and has the largest value in this class, 2131297639.
     * RawResources.svg_template is 2131689472, which is above this range, so it matches no field
     * here.
     */
    public static final int wrapper_states = 2131297639;
}
