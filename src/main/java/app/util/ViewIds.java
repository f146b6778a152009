/*
 * Holds integer view IDs as static constants on a final class with no instance members. Most are
 * compile-time constants that the compiler copies into each class that uses them, so a changed
 * value reaches those classes only when they are recompiled. StatusBarUtil copies the two common_
 * IDs into its own constants to tag its views.
 */
package app.util;

public final class ViewIds
{

    /**
     * Values rise down the list, with gaps between some neighbours, and the names run in
     * character-code order, so accessibility_custom_action_10 through _19 sit between _1 and _2.
     */
    public static final int accessibility_action_clickable_span = 2131296268;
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
    public static final int async = 2131296348;
    public static final int auto = 2131296349;
    public static final int blocking = 2131296357;
    public static final int bottom = 2131296359;
    public static final int buttonPanel = 2131296423;
    public static final int center = 2131296427;
    public static final int checkbox = 2131296433;
    public static final int checked = 2131296434;
    public static final int chronometer = 2131296435;
    /**
     * This field and the next are declared blank and assigned in the static block below, so unlike
     * the rest they are not compile-time constants: other classes read them at run time, which
     * triggers this class's initialization, and they cannot serve as case labels in a switch.
     */
    public static final int common_fake_status_bar_view;
    public static final int common_translucent_view;
    public static final int container = 2131296453;
    public static final int content = 2131296454;
    public static final int contentPanel = 2131296455;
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
    public static final int expand_activities_button = 2131296528;
    public static final int expanded_menu = 2131296529;
    public static final int fill = 2131296532;
    public static final int filled = 2131296535;
    public static final int fixed = 2131296537;
    public static final int forever = 2131296568;
    public static final int ghost_view = 2131296586;
    public static final int group_divider = 2131296591;
    public static final int home = 2131296596;
    public static final int icon = 2131296600;
    public static final int icon_group = 2131296601;
    public static final int image = 2131296604;
    public static final int info = 2131296618;
    public static final int italic = 2131296623;
    public static final int item_touch_helper_previous_elevation = 2131296635;
    public static final int iv_toast_tips = 2131296775;
    public static final int labeled = 2131296800;
    public static final int largeLabel = 2131296801;
    public static final int left = 2131296806;
    public static final int line1 = 2131296809;
    public static final int line3 = 2131296810;
    public static final int listMode = 2131296811;
    public static final int list_item = 2131296812;
    public static final int masked = 2131296907;
    public static final int message = 2131296915;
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
    public static final int parallax = 2131296953;
    public static final int parentPanel = 2131296955;
    public static final int parent_matrix = 2131296956;
    public static final int pin = 2131296960;
    public static final int progress_bar = 2131296963;
    public static final int progress_circular = 2131296964;
    public static final int progress_horizontal = 2131296965;
    public static final int radio = 2131296979;
    public static final int right = 2131296985;
    public static final int right_icon = 2131296986;
    public static final int right_side = 2131296987;
    public static final int save_non_transition_alpha = 2131297084;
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
    public static final int select_dialog_listview = 2131297109;
    public static final int selected = 2131297110;
    public static final int shortcut = 2131297138;
    public static final int smallLabel = 2131297147;
    public static final int snackbar_action = 2131297148;
    public static final int snackbar_text = 2131297149;
    public static final int spacer = 2131297155;
    public static final int split_action_bar = 2131297156;
    public static final int src_atop = 2131297160;
    public static final int src_in = 2131297161;
    public static final int src_over = 2131297162;
    public static final int start = 2131297187;
    public static final int stretch = 2131297195;
    public static final int submenuarrow = 2131297196;
    public static final int submit_area = 2131297197;
    public static final int tabMode = 2131297201;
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
    public static final int textinput_counter = 2131297224;
    public static final int textinput_error = 2131297225;
    public static final int textinput_helper_text = 2131297226;
    public static final int time = 2131297229;
    public static final int title = 2131297231;
    public static final int titleDividerNoCustom = 2131297232;
    public static final int title_template = 2131297234;
    public static final int top = 2131297240;
    public static final int topPanel = 2131297241;
    public static final int touch_outside = 2131297243;
    public static final int transition_current_scene = 2131297244;
    public static final int transition_layout_save = 2131297245;
    public static final int transition_position = 2131297246;
    public static final int transition_scene_layoutid_cache = 2131297247;
    public static final int transition_transform = 2131297248;
    public static final int unchecked = 2131297569;
    public static final int uniform = 2131297570;
    public static final int unlabeled = 2131297571;
    public static final int up = 2131297572;
    public static final int view_offset_helper = 2131297613;
    public static final int visible = 2131297617;
    public static final int wrap_content = 2131297634;

    /**
     * Runs once, when the class is first initialized; any read of the two blank fields triggers
     * it, so no reader sees them unassigned.
     */
    static
    {
        common_fake_status_bar_view = 2131296450;
        common_translucent_view = 2131296451;
    }

}
