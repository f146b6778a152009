/*
 * Holds integer view identifiers as static final fields of one final class, so other code can
 * refer to a view id by name instead of writing the hex literal. Every value shown starts with
 * 0x7f09. Most fields get their value inline, which makes them compile-time constants that javac
 * copies into each class reading them. The ink fields declared without a value are blank finals,
 * assigned once in the static block at the end, so reads of them go through the field at run time.
 * The class declares no constructor and no methods, so javac supplies a public no-argument
 * constructor, though instances carry no state.
 */
package app.ink;

/**
 * 	view ids for class R
 */

public final class ViewIds
{
    /**
     * Declared without a value, this is a blank final: it gets 0x7f090127 only in the static
     * block, and javac rejects the class if that assignment is removed or repeated. Because it is
     * not a constant variable, the first read of it from another class initializes ViewIds, which
     * runs the whole static block before the value is returned.
     */
    public static final int fl_ink_flake;
    public static final int  tv_level_value_ink;
    public static final int  iv_wave_ink;
    public static final int  tv_copy_ink;
    /**
     * The three exchange fields are declared here as setword, dictionary-later, vip-later, yet the
     * static block gives them consecutive values in name order: dictionary 0x7f09010c, setword
     * 0x7f09010d, vip 0x7f09010e. Declaration order has no effect on the values.
     */
    public static final int  exchange_setword_ink;
    public static final int  tv_ink_number_ink;
    public static final int  iv_level_icon_ink;
    public static final int  invite_icon_ink;
    public static final int  fl_ink;
    public static final int  srl_my_ink;
    public static final int  rv_detail_ink;
    /**
     * Unlike most of its neighbours, this field has an inline value and so is a compile-time
     * constant. A class that reads it is compiled with 0x7f090448 (decimal 2131297352) built in,
     * so changing the value here does not reach that class until it is recompiled as well. Being
     * constant, it may be used as a case label in a switch on a view id, where a blank final such
     * as tv_des_ink would fail to compile.
     */
    public static final int  tv_detail_ink=0x7f090448;
    public static final int  tv_des_ink;
    public static final int  tv_value_ink;
    public static final int  tv_reward_ink;
    public static final int  iv_activation_icon_ink;
    public static final int  level_icon_ink;
    public static final int  tv_detail_vary_ink;
    public static final int  tv_activation_value_ink;
    public static final int  iv_value_icon_ink;
    public static final int  tv_title_ink;
    public static final int  ink_icon_ink;
    /**
     * An inline constant like tv_detail_ink. By name it sorts after tv_vertical_title_ink, and its
     * value 0x7f090513 is also higher than that field's 0x7f09050c, matching the ascending
     * sequence the static block follows.
     */
    public static final int  tv_your_invitation_code_ink=0x7f090513;
    public static final int  rv_level_ink;
    public static final int  tv_level_up_desc_ink;
    public static final int  tv_vertical_title_ink;
    /**
     * rl_bottom_ink, ll_ink_number_ink, ll_activation_value_ink and tv_question_ink are also
     * inline constants inside this group. A switch or an annotation element can name these four
     * directly. The remaining fields of the group can only be compared with == at run time.
     */
    public static final int  rl_bottom_ink=0x7f0902df;
    public static final int  active_icon_ink;
    public static final int  iv_friend_icon_ink;
    public static final int  tv_friend_time_ink;
    public static final int  tv_level_ink;
    public static final int  tv_invitation_code_ink;
    public static final int  tv_detail_title_ink;
    public static final int  ll_ink_number_ink=0x7f09024c;
    public static final int  rv_activation_ink;
    public static final int  exchange_vip_ink;
    public static final int  btn_invite_ink;
    public static final int  tv_ink_type_ink;
    public static final int  iv_cloud_small_ink;
    public static final int  iv_icon_ink;
    public static final int  rv_friend_list_ink;
    public static final int  tv_invited_number_ink;
    public static final int  exchange_dictionary_ink;
    public static final int  tv_mission_ink;
    public static final int  tv_done_ink;
    public static final int  tv_detail_time_ink;
    public static final int  activation_value_ink;
    public static final int  iv_circle_icon_ink;
    public static final int  ll_activation_value_ink=0x7f09022e;
    public static final int  iv_cloud_big_ink;
    public static final int  tv_invite_desc_ink;
    public static final int  tv_question_ink=0x7f0904cc;
    public static final int  tv_my_ink_value_ink;
    /**
     * This is the last blank final in this run. tv_level_desc_ink, declared much further down, has
     * the same form and is assigned in the same static block.
     */
    public static final int  tv_friend_name_ink;

    /**
     * From here on, fields carry inline values unless noted. In the app_nav_bar group the values
     * follow name order, not declaration order. Sorted by name, app_nav_bar (0x7f09004c),
     * app_nav_bar_icon_left (0x7f09004d), app_nav_bar_icon_right (0x7f09004e) and app_nav_bar_left
     * (0x7f09004f) continue up to app_nav_bar_title (0x7f090054) without a gap.
     */
    public static final int app_nav_bar_icon_left=0x7f09004d;
    public static final int decor_content_parent= 0x7f0900d4;
    public static final int app_nav_bar_middle= 0x7f090050;
    public static final int app_nav_bar_title= 0x7f090054;
    public static final int app_nav_bar_text_left= 0x7f090052;
    public static final int iv_menu_icon= 0x7f0901cd;
    public static final int iv_menu_label= 0x7f0901ce;
    public static final int menu_content= 0x7f09028d;
    public static final int app_nav_bar_icon_right= 0x7f09004e;
    public static final int app_nav_bar_right= 0x7f090051;
    public static final int app_nav_bar_text_right= 0x7f090053;
    public static final int iv_nav_bar_mid= 0x7f0901d5;
    public static final int tv_nav_bar_text_mid= 0x7f0904a1;


    /**
     * These two take the neighbouring values 0x7f09029e and 0x7f09029f. By name and by value they
     * fall between mini (0x7f09029c) and multiply (0x7f0902a0).
     */
    public static final int mtrl_child_content_container = 0x7f09029e;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09029f;

    public static final int iv_place_holder=0x7f0901df;
    public static final int tv_place_holder=0x7f0904c4;
    public static final int tv_cancel=0x7f090414;
    public static final int tv_option=0x7f0904a2;
    public static final int ll_option=0x7f09025b;
    public static final int ll_option_container=0x7f09025c;

    /**
     * The two option-dialog buttons lie just above tv_option (0x7f0904a2): tv_option_cancel is
     * 0x7f0904a5 and tv_option_confirm is 0x7f0904a6, one apart in name order.
     */
    public static final int tv_option_cancel=0x7f0904a5;
    public static final int tv_option_confirm=0x7f0904a6;

    public static final int edit_query =0x7f0900e7;

    /**
     * The custom-action values rise in text-sorted name order, not numeric order. For example,
     * accessibility_custom_action_2 is 0x7f090019, above _19 at 0x7f090018, while _10 is only
     * 0x7f09000f. Adding an index to the value of _0 therefore does not yield the id for that
     * index beyond _1. Each id must be read from its own field.
     */
    public static final int accessibility_action_clickable_span = 0x7f09000c;
    public static final int accessibility_custom_action_0 = 0x7f09000d;
    public static final int accessibility_custom_action_1 = 0x7f09000e;
    public static final int accessibility_custom_action_12 = 0x7f090011;
    public static final int accessibility_custom_action_13 = 0x7f090012;
    public static final int accessibility_custom_action_2 = 0x7f090019;
    public static final int accessibility_custom_action_3 = 0x7f090024;
    public static final int accessibility_custom_action_4 = 0x7f090027;
    public static final int accessibility_custom_action_5 = 0x7f090028;
    public static final int accessibility_custom_action_6 = 0x7f090029;
    public static final int accessibility_custom_action_7 = 0x7f09002a;
    public static final int accessibility_custom_action_8 = 0x7f09002b;
    public static final int accessibility_custom_action_9 = 0x7f09002c;
    /**
     * _10 and _11 are listed after _9 but hold 0x7f09000f and 0x7f090010, just below _12 at
     * 0x7f090011. This fits the text ordering in which "10" sorts before "2".
     */
    public static final int accessibility_custom_action_10 = 0x7f09000f;
    public static final int accessibility_custom_action_11 = 0x7f090010;
    public static final int accessibility_custom_action_14 = 0x7f090013;
    public static final int accessibility_custom_action_15 = 0x7f090014;
    public static final int accessibility_custom_action_16 = 0x7f090015;
    public static final int accessibility_custom_action_17 = 0x7f090016;
    public static final int accessibility_custom_action_18 = 0x7f090017;
    public static final int accessibility_custom_action_19 = 0x7f090018;
    public static final int accessibility_custom_action_20 = 0x7f09001a;
    public static final int accessibility_custom_action_21 = 0x7f09001b;
    public static final int accessibility_custom_action_22 = 0x7f09001c;
    public static final int accessibility_custom_action_23 = 0x7f09001d;
    public static final int accessibility_custom_action_24 = 0x7f09001e;
    public static final int accessibility_custom_action_25 = 0x7f09001f;
    public static final int accessibility_custom_action_26 = 0x7f090020;
    public static final int accessibility_custom_action_27 = 0x7f090021;
    public static final int accessibility_custom_action_28 = 0x7f090022;
    public static final int accessibility_custom_action_29 = 0x7f090023;
    public static final int accessibility_custom_action_30 = 0x7f090025;
    public static final int accessibility_custom_action_31 = 0x7f090026;
    /**
     * action0 through action_bar_root continue directly above the accessibility block, running
     * from 0x7f09002e to 0x7f090032.
     */
    public static final int action0 = 0x7f09002e;
    public static final int action_bar = 0x7f09002f;
    public static final int action_bar_activity_content = 0x7f090030;
    public static final int action_bar_container = 0x7f090031;
    public static final int action_bar_root = 0x7f090032;

    public static final int iv_upload_item=0x7f090214;

    public static final int rv_dialog_image_pick=0x7f090310;
    public static final int rv_image_pick=0x7f09031a;

    public static final int image_view_logo=0x7f09015f;
    public static final int ucrop=0x7f09051b;
    public static final int ucrop_frame=0x7f09051c;
    public static final int ucrop_photobox=0x7f09051d;

    public static final int image_view_state_aspect_ratio=0x7f090160;
    public static final int image_view_state_rotate=0x7f090161;
    public static final int image_view_state_scale=0x7f090162;
    public static final int layout_aspect_ratio=0x7f090222;
    public static final int layout_rotate_wheel=0x7f090223;
    public static final int layout_scale_wheel=0x7f090224;
    public static final int wrapper_controls=0x7f090564;
    public static final int wrapper_reset_rotate=0x7f090565;
    public static final int wrapper_states=0x7f090567;
    public static final int view_overlay=0x7f09054e;


    public static final int text_view_crop= 0x7f0903c4;
    public static final int text_view_rotate= 0x7f0903c6;
    public static final int text_view_scale= 0x7f0903c7;
    public static final int image_view_crop= 0x7f09015e;
    /**
     * state_aspect_ratio, state_rotate and state_scale (0x7f0903a5 to 0x7f0903a7) are distinct
     * from image_view_state_aspect_ratio and its siblings (0x7f090160 to 0x7f090162). Using one
     * set in place of the other compares against different ids.
     */
    public static final int state_aspect_ratio= 0x7f0903a5;
    public static final int state_rotate= 0x7f0903a6;
    public static final int state_scale= 0x7f0903a7;
    public static final int scale_scroll_wheel= 0x7f090340;


    public static final int action_bar_spinner = 0x7f090033;
    public static final int action_bar_subtitle = 0x7f090034;
    public static final int quick_clear = 0x7f0902cb;


    /**
     * The search_ ids are spread over several places in the declarations, yet their values still
     * rise by name, from search_badge (0x7f090347) to search_voice_btn (0x7f090352).
     */
    public static final int search_edit_frame = 0x7f09034c;
    public static final int search_mag_icon = 0x7f09034e;

    public static final int search_src_text = 0x7f090351;
    public static final int toolbar_title = 0x7f0903d7;
    public static final int tabMode = 0x7f0903b1;

    public static final int action_bar_title = 0x7f090035;

    public static final int action_container = 0x7f090036;
    public static final int action_context_bar = 0x7f090037;
    public static final int action_divider = 0x7f090038;
    public static final int action_image = 0x7f090039;
    public static final int action_menu_divider = 0x7f09003a;
    public static final int action_menu_presenter = 0x7f09003b;
    public static final int action_mode_bar = 0x7f09003c;
    public static final int action_text = 0x7f09003f;
    public static final int actions = 0x7f090040;
    public static final int add = 0x7f090044;
    public static final int alertTitle = 0x7f090046;
    public static final int async = 0x7f09005c;
    public static final int auto = 0x7f09005d;



    /**
     * bottom, center, end, left, right, start and top are unrelated ids with no arithmetic between
     * them. For example, bottom is 0x7f090067 while top is 0x7f0903d8.
     */
    public static final int bottom = 0x7f090067;
    public static final int buttonPanel = 0x7f0900a7;
    public static final int cancel_action = 0x7f0900a8;
    public static final int center = 0x7f0900ab;
    public static final int chronometer = 0x7f0900b3;
    public static final int content = 0x7f0900c6;
    public static final int contentPanel = 0x7f0900c7;
    public static final int custom = 0x7f0900cd;
    public static final int customPanel = 0x7f0900ce;
    public static final int end = 0x7f0900e9;
    public static final int end_padder = 0x7f0900ea;
    public static final int expand_activities_button = 0x7f090110;
    public static final int expanded_menu = 0x7f090111;
    public static final int fill = 0x7f090114;
    public static final int filled = 0x7f090117;
    public static final int fixed = 0x7f090119;
    public static final int forever = 0x7f090138;
    public static final int ghost_view = 0x7f09014a;
    public static final int ghost_view_holder = 0x7f09014b;
    public static final int home = 0x7f090154;
    public static final int icon = 0x7f090158;
    public static final int icon_group = 0x7f090159;
    public static final int info = 0x7f09016a;
    public static final int italic = 0x7f09016f;
    public static final int item_touch_helper_previous_elevation = 0x7f09017b;
    public static final int left = 0x7f090226;
    public static final int line1 = 0x7f090229;
    public static final int line3 = 0x7f09022a;
    public static final int listMode = 0x7f09022b;
    public static final int list_item = 0x7f09022c;
    public static final int masked = 0x7f09028b;
    public static final int middle = 0x7f090296;
    public static final int mini = 0x7f09029c;
    public static final int multiply = 0x7f0902a0;
    public static final int parallax = 0x7f0902b9;
    public static final int parent = 0x7f0902ba;
    public static final int parentPanel = 0x7f0902bb;
    public static final int save_overlay_view = 0x7f09033d;
    public static final int scrollIndicatorDown = 0x7f090343;
    public static final int scrollIndicatorUp = 0x7f090344;
    public static final int scrollView = 0x7f090345;
    public static final int search_badge = 0x7f090347;
    public static final int search_bar = 0x7f090348;
    public static final int search_button = 0x7f09034a;
    public static final int search_close_btn = 0x7f09034b;
    public static final int search_go_btn = 0x7f09034d;
    public static final int search_voice_btn = 0x7f090352;
    public static final int select_dialog_listview = 0x7f090355;
    public static final int shortcut = 0x7f090372;
    public static final int spacer = 0x7f090383;
    public static final int split_action_bar = 0x7f090384;
    public static final int src_atop = 0x7f090388;
    public static final int src_in = 0x7f090389;
    public static final int src_over = 0x7f09038a;
    public static final int start = 0x7f0903a3;
    public static final int stretch = 0x7f0903ab;
    public static final int submenuarrow = 0x7f0903ac;
    public static final int submit_area = 0x7f0903ad;
    public static final int tag_transition_group = 0x7f0903bb;
    public static final int text = 0x7f0903be;
    public static final int text2 = 0x7f0903bf;
    public static final int textSpacerNoButtons = 0x7f0903c0;
    public static final int textSpacerNoTitle = 0x7f0903c1;
    public static final int text_input_password_toggle = 0x7f0903c3;
    public static final int textinput_counter = 0x7f0903c8;
    public static final int textinput_error = 0x7f0903c9;
    public static final int textinput_helper_text = 0x7f0903ca;
    public static final int time = 0x7f0903cd;
    public static final int title = 0x7f0903cf;
    public static final int topPanel = 0x7f0903d9;
    public static final int touch_outside = 0x7f0903db;
    public static final int transition_current_scene = 0x7f0903dc;
    public static final int transition_layout_save = 0x7f0903dd;
    public static final int transition_position = 0x7f0903de;
    public static final int transition_transform = 0x7f0903e0;
    public static final int unchecked = 0x7f090521;
    public static final int uniform = 0x7f090522;
    public static final int up = 0x7f090524;
    public static final int view_offset_helper = 0x7f09054d;
    public static final int visible = 0x7f090551;
    public static final int activity_chooser_view_content =  0x7f090043;
    public static final int default_activity_button =  0x7f0900d5;
    /**
     * Names that begin with a capital letter hold the lowest values in this class, from
     * FixedBehind at 0x7f090003 to Translate at 0x7f09000a. This is because capital letters sort
     * before lower-case ones. MatchLayout (0x7f090006) and Scale (0x7f090009) fall between those
     * two.
     */
    public static final int Translate =  0x7f09000a;
    public static final int Scale = 0x7f090009;
    public static final int FixedBehind =  0x7f090003;
    public static final int FixedFront =  0x7f090004;
    /**
     * app_nav_bar (0x7f09004c) and app_nav_bar_left (0x7f09004f) belong by value to the group
     * declared near the top. Their values interleave with those fields rather than following after
     * them.
     */
    public static final int app_nav_bar =  0x7f09004c;
    public static final int container =  0x7f0900c5;
    public static final int MatchLayout =  0x7f090006;
    public static final int app_nav_bar_left =  0x7f09004f;
    public static final int none =  0x7f0902a6;
    public static final int normal =  0x7f0902a7;
    public static final int search_plate = 0x7f09034f;
    public static final int titleDividerNoCustom = 0x7f0903d0;
    public static final int quick_title = 0x7f0902d2;
    public static final int message = 0x7f090293;
    public static final int title_template =  0x7f0903d2;
    public static final int rotate_scroll_wheel = 0x7f090302;
    public static final int tv_title_setting=  0x7f0904f4;
    public static final int tv_summary_setting=  0x7f0904ea;
    public static final int iv_arrow_setting=  0x7f090184;
    public static final int iv_icon_setting=  0x7f0901ba;
    /**
     * progress_bar is declared apart from progress_circular and progress_horizontal, yet the three
     * hold 0x7f0902c3, 0x7f0902c4 and 0x7f0902c5 in a row.
     */
    public static final int progress_bar = 0x7f0902c3;
    public static final int tv_pick_index =  0x7f0904c1;
    public static final int iv_pick_preview=  0x7f0901de;
    public static final int tv_dialog_pick_name=  0x7f09044c;
    public static final int iv_dialog_pick_preview=  0x7f09019f;
    public static final int hollow = 0x7f090153;

    public static final int dialog_button  = 0x7f0900db;


    public static final int item_address_img = 0x7f090170;
    public static final int item_address_tv = 0x7f090171;

    public static final int pin =					0x7f0902c0;
    public static final int wrap =					0x7f090561;
    public static final int et_keyword_input =				0x7f0900f9;
    public static final int checkbox =                     0x7f0900b1;
    public static final int group_divider =                0x7f09014f;

    /**
     * Declared here as center, update, progress, arrow, these still take values in name order:
     * arrow 0x7f09038b, center 0x7f09038c, progress 0x7f09038d and update 0x7f09038f.
     * srl_classics_title, declared further down, fills 0x7f09038e. srl_my_ink (0x7f090397) shares
     * the prefix but is a blank final.
     */
    public static final int srl_classics_center         = 0x7f09038c;
    public static final int srl_classics_update         = 0x7f09038f;
    public static final int srl_classics_progress       = 0x7f09038d;
    public static final int srl_classics_arrow          = 0x7f09038b;

    /**
     * action_mode_bar_stub (0x7f09003d) and action_mode_close_button (0x7f09003e) sit between
     * action_mode_bar (0x7f09003c) and action_text (0x7f09003f), both declared above.
     */
    public static final int action_mode_bar_stub = 0x7f09003d;
    public static final int action_mode_close_button = 0x7f09003e;
    public static final int app_search_bar = 0x7f090055;
    public static final int app_search_bar_clear = 0x7f090056;
    public static final int app_search_bar_content = 0x7f090057;
    public static final int app_search_bar_edt = 0x7f090058;
    public static final int app_search_bar_icon = 0x7f090059;
    public static final int app_search_bar_left = 0x7f09005a;
    public static final int app_search_bar_right = 0x7f09005b;
    public static final int blocking = 0x7f090065;
    public static final int btn_dlg_cancel = 0x7f090077;
    public static final int btn_dlg_ok = 0x7f090078;
    public static final int checked = 0x7f0900b2;
    public static final int common_fake_status_bar_view = 0x7f0900c2;
    public static final int common_translucent_view = 0x7f0900c3;
    public static final int content_container = 0x7f0900c8;
    public static final int controls_shadow = 0x7f0900c9;
    public static final int controls_wrapper = 0x7f0900ca;
    public static final int coordinator = 0x7f0900cb;
    public static final int design_bottom_sheet = 0x7f0900d6;
    public static final int design_menu_item_action_area = 0x7f0900d7;
    public static final int design_menu_item_action_area_stub = 0x7f0900d8;
    public static final int design_menu_item_text = 0x7f0900d9;
    public static final int design_navigation_view = 0x7f0900da;
    public static final int glide_custom_view_target_tag = 0x7f09014c;
    public static final int gone = 0x7f09014d;
    public static final int hierarchy = 0x7f090152;
    public static final int horizontal = 0x7f090156;
    public static final int image = 0x7f09015c;
    public static final int include_invite = 0x7f090163;
    public static final int invisible = 0x7f09016c;
    public static final int isexpand = 0x7f09016e;
    public static final int iv_alpha = 0x7f09017e;
    public static final int iv_checkbox_bookshelf = 0x7f090190;
    public static final int iv_icon = 0x7f0901b7;
    /**
     * Although its name ends in _ink, iv_lock_ink is an inline constant, not one of the blank
     * finals set in the static block. The same holds for ll_your_invite_ink, rl_level_ink,
     * tv_activation_invite_ink, tv_answer_ink, tv_daily_reward_ink and view_divider_ink. The
     * suffix alone does not tell which kind a field is; only the presence of an initializer does.
     */
    public static final int iv_lock_ink = 0x7f0901c9;
    public static final int iv_option = 0x7f0901d7;
    public static final int iv_select_cover = 0x7f0901f2;
    public static final int iv_summary_setting = 0x7f090200;
    public static final int iv_toast_tips = 0x7f090207;
    public static final int labeled = 0x7f090220;
    public static final int largeLabel = 0x7f090221;
    public static final int ll_vertical_icon = 0x7f09027b;
    public static final int ll_your_invite_ink = 0x7f09027d;
    public static final int media_actions = 0x7f09028c;
    public static final int menu_crop = 0x7f09028e;
    public static final int menu_loader = 0x7f09028f;
    public static final int navigation_header_container = 0x7f0902a1;
    public static final int notification_background = 0x7f0902a8;
    public static final int notification_main_column = 0x7f0902a9;
    public static final int notification_main_column_container = 0x7f0902aa;
    public static final int off = 0x7f0902ae;
    public static final int on = 0x7f0902af;
    public static final int outline = 0x7f0902b6;
    public static final int packed = 0x7f0902b8;
    public static final int parent_matrix = 0x7f0902bc;
    public static final int percent = 0x7f0902be;
    public static final int progress_circular = 0x7f0902c4;
    public static final int progress_horizontal = 0x7f0902c5;
    public static final int quick_container = 0x7f0902cc;
    public static final int quick_expand = 0x7f0902cd;
    public static final int radio = 0x7f0902d3;
    public static final int right = 0x7f0902d9;
    public static final int right_icon = 0x7f0902da;
    public static final int right_side = 0x7f0902db;
    public static final int rl_level_ink = 0x7f0902eb;
    public static final int rv_share = 0x7f09032e;
    public static final int save_non_transition_alpha = 0x7f09033c;
    public static final int screen = 0x7f090341;
    public static final int scrollable = 0x7f090346;
    public static final int selected = 0x7f090356;
    public static final int small = 0x7f09037a;
    public static final int smallLabel = 0x7f09037b;
    public static final int snackbar_action = 0x7f09037c;
    public static final int snackbar_text = 0x7f09037d;
    public static final int spread = 0x7f090385;
    public static final int spread_inside = 0x7f090386;
    public static final int srl_classics_title = 0x7f09038e;
    public static final int status_bar_latest_event_content = 0x7f0903a8;
    /**
     * The tag_ ids form an unbroken run from tag_accessibility_actions (0x7f0903b6) to
     * tag_unhandled_key_listeners (0x7f0903bd). tag_transition_group (0x7f0903bb), declared
     * earlier, fits into that run by name.
     */
    public static final int tag_accessibility_actions = 0x7f0903b6;
    public static final int tag_accessibility_clickable_spans = 0x7f0903b7;
    public static final int tag_accessibility_heading = 0x7f0903b8;
    public static final int tag_accessibility_pane_title = 0x7f0903b9;
    public static final int tag_screen_reader_focusable = 0x7f0903ba;
    public static final int tag_unhandled_key_event_manager = 0x7f0903bc;
    public static final int tag_unhandled_key_listeners = 0x7f0903bd;
    public static final int toolbar = 0x7f0903d6;
    public static final int top = 0x7f0903d8;
    public static final int transition_scene_layoutid_cache = 0x7f0903df;
    public static final int tv_activation_invite_ink = 0x7f0903e4;
    public static final int tv_activation_tip = 0x7f0903e5;
    public static final int tv_answer_ink = 0x7f0903ee;
    public static final int tv_daily_reward_ink = 0x7f09043e;
    public static final int tv_dlg_message = 0x7f090450;
    public static final int tv_dlg_title = 0x7f090451;
    /**
     * This field is declared among inline constants but has no initializer, so it is a blank final
     * assigned 0x7f09047f in the static block. A switch can use tv_name on the next line as a case
     * label but cannot use this field.
     */
    public static final int tv_level_desc_ink;
    public static final int tv_name = 0x7f09049d;
    public static final int tv_share = 0x7f0904df;
    public static final int tv_tombstone_test = 0x7f0904fc;
    public static final int tv_user_state = 0x7f090507;
    public static final int unlabeled = 0x7f090523;
    public static final int vertical = 0x7f090544;
    public static final int view_divider_ink = 0x7f09054b;
    public static final int wrap_content = 0x7f090562;
    public static final int wrapper_rotate_by_angle = 0x7f090566;

    // assigned here rather than inline, so they are not compile-time constants
    static {
        // The assignments run top to bottom when the class is initialized. In this block, name
        // order and ascending value order coincide, from activation_value_ink (0x7f090041) to
        // tv_vertical_title_ink (0x7f09050c). A blank final left out here, or assigned twice, is a
        // compile error. Adding an id to the blank-final set therefore means editing both its
        // declaration and this block.
        activation_value_ink = 0x7f090041;
        active_icon_ink = 0x7f090042;
        btn_invite_ink = 0x7f09007b;
        exchange_dictionary_ink = 0x7f09010c;
        exchange_setword_ink = 0x7f09010d;
        exchange_vip_ink = 0x7f09010e;
        fl_ink = 0x7f090126;
        fl_ink_flake = 0x7f090127;
        ink_icon_ink = 0x7f09016b;
        invite_icon_ink = 0x7f09016d;
        iv_activation_icon_ink = 0x7f09017d;
        iv_circle_icon_ink = 0x7f090192;
        iv_cloud_big_ink = 0x7f090195;
        iv_cloud_small_ink = 0x7f090196;
        iv_friend_icon_ink = 0x7f0901b4;
        iv_icon_ink = 0x7f0901b8;
        iv_level_icon_ink = 0x7f0901c6;
        iv_value_icon_ink = 0x7f090215;
        iv_wave_ink = 0x7f090217;
        level_icon_ink = 0x7f090227;
        rv_activation_ink = 0x7f090306;
        rv_detail_ink = 0x7f09030f;
        rv_friend_list_ink = 0x7f090315;
        rv_level_ink = 0x7f090320;
        srl_my_ink = 0x7f090397;
        tv_activation_value_ink = 0x7f0903e6;
        tv_copy_ink = 0x7f090430;
        tv_des_ink = 0x7f090444;
        tv_detail_time_ink = 0x7f090449;
        tv_detail_title_ink = 0x7f09044a;
        tv_detail_vary_ink = 0x7f09044b;
        tv_done_ink = 0x7f090453;
        tv_friend_name_ink = 0x7f09045e;
        tv_friend_time_ink = 0x7f09045f;
        tv_ink_number_ink = 0x7f090473;
        tv_ink_type_ink = 0x7f090474;
        tv_invitation_code_ink = 0x7f090476;
        tv_invite_desc_ink = 0x7f090477;
        tv_invited_number_ink = 0x7f090478;
        // tv_level_desc_ink is assigned here although it is declared far from the other blank
        // finals. Every blank static final, wherever it is declared, must be assigned in the
        // class's static initializers.
        tv_level_desc_ink = 0x7f09047f;
        tv_level_ink = 0x7f090480;
        tv_level_up_desc_ink = 0x7f090482;
        tv_level_value_ink = 0x7f090483;
        tv_mission_ink = 0x7f090495;
        tv_my_ink_value_ink = 0x7f09049c;
        tv_reward_ink = 0x7f0904d4;
        tv_title_ink = 0x7f0904f0;
        tv_value_ink = 0x7f09050b;
        // When this last assignment completes, initialization of ViewIds is finished. Java's
        // class-initialization rules make the assigned values visible to any thread that reads
        // these fields afterwards.
        tv_vertical_title_ink = 0x7f09050c;
    }
}
