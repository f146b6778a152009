/*
 * Maps drawable names to fixed int ids as public static final constants, with no methods or state.
 * The values rise down the list, which follows the alphabetical order of the names, so every id is
 * distinct. Names sharing a prefix sit in one run, and unused values separate some runs. Because
 * each field is a constant variable with a literal initializer, Java copies its value into every
 * class that reads it, so a changed number here only reaches callers once they are recompiled.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java gives it a
 * public no-argument one, yet every member is static and none needs an instance.
 */
public final class DrawableRes2 {
    //========================================================
    // Drawable
    //========================================================
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * The abc_ run is contiguous: its first entry holds 2131230727 and its last, abc_vector_test,
     * holds 2131230812, which is 85 more across 86 constants, so no value in between is skipped.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 suffixes on this pair and on the radio pair below are plain parts of the
     * names; each entry still gets its own successive value, here 2131230732 and 2131230733.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Suffixes _00001 and _00012 are name parts too, giving the consecutive values 2131230740 and
     * 2131230741 with nothing between them.
     */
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
    /**
     * The three star sizes and three half-star sizes take six consecutive values, 2131230760 to
     * 2131230765, the half versions sorting after the full ones because h follows b in the names.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * Where a holo name comes in dark and light forms, the dark one sorts first and takes the
     * lower value, as 2131230767 and 2131230768 show here.
     */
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
    /**
     * The two scrubber pressed entries end in _000 and _005 and sit one apart, 2131230787 and
     * 2131230788, between the off and primary scrubber entries.
     */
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
    /**
     * The text select handles run left, middle, right, each as dark then light, taking six
     * consecutive values from 2131230801 to 2131230806.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    /**
     * Four textfield names plus abc_textfield_search_material fill 2131230807 to 2131230811;
     * search_activated precedes search_default, matching the activated-then-default order of the
     * plain pair.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * abc_vector_test closes the abc_ run at 2131230812, and the next constant jumps to
     * 2131230820, so seven values, 2131230813 to 2131230819, have no name in this class.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The two avd_ constants are consecutive, 2131230820 and 2131230821, with hide before show by
     * name.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    /**
     * After back at 2131230822 the list skips four values, 2131230823 to 2131230826, before
     * bookshelf_remove at 2131230827.
     */
    public static final int back = 2131230822;
    public static final int bookshelf_remove = 2131230827;
    /**
     * The three bottom_option_dialog_ entries take 2131230828 to 2131230830, and bottom_post,
     * bottom_user and bottom_user_fill follow straight on up to 2131230833.
     */
    public static final int bottom_option_dialog_border = 2131230828;
    public static final int bottom_option_dialog_icon = 2131230829;
    public static final int bottom_option_dialog_line = 2131230830;
    public static final int bottom_post = 2131230831;
    public static final int bottom_user = 2131230832;
    public static final int bottom_user_fill = 2131230833;
    /**
     * Each btn_ state name is followed by the matching _to_ name because of the alphabetical
     * order, so state and transition entries alternate from 2131230834 to 2131230841.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230834;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230835;
    public static final int btn_checkbox_unchecked_mtrl = 2131230836;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230837;
    public static final int btn_radio_off_mtrl = 2131230838;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230839;
    public static final int btn_radio_on_mtrl = 2131230840;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230841;
    /**
     * btn_selector at 2131230842 sorts after every btn_radio_ name, and button_hollow_5 follows at
     * 2131230843 since btn_ sorts before button_.
     */
    public static final int btn_selector = 2131230842;
    public static final int button_hollow_5 = 2131230843;
    public static final int button_hollow_full = 2131230844;
    public static final int button_hollow_full_2 = 2131230845;
    /**
     * button_solid_full at 2131230846 is followed by a gap of five values, 2131230847 to
     * 2131230851, before checked at 2131230852.
     */
    public static final int button_solid_full = 2131230846;
    public static final int checked = 2131230852;
    /**
     * The four circle_bg_ names take 2131230853 to 2131230856 and circle_loading the next value,
     * 2131230857.
     */
    public static final int circle_bg_access = 2131230853;
    public static final int circle_bg_clear = 2131230854;
    public static final int circle_bg_pick = 2131230855;
    public static final int circle_bg_second = 2131230856;
    public static final int circle_loading = 2131230857;
    public static final int clock = 2131230858;
    /**
     * close at 2131230859 leaves 2131230860 to 2131230862 unnamed, and cursor at 2131230863 leaves
     * 2131230864 unnamed before delete at 2131230865.
     */
    public static final int close = 2131230859;
    public static final int cursor = 2131230863;
    public static final int delete = 2131230865;
    public static final int delete_white = 2131230866;
    /**
     * The design_ run holds six names on 2131230867 to 2131230872, and dialog_border and
     * dictionary_location continue without a gap to 2131230874.
     */
    public static final int design_bottom_navigation_item_background = 2131230867;
    public static final int design_fab_background = 2131230868;
    public static final int design_ic_visibility = 2131230869;
    public static final int design_ic_visibility_off = 2131230870;
    public static final int design_password_eye = 2131230871;
    public static final int design_snackbar_background = 2131230872;
    public static final int dialog_border = 2131230873;
    public static final int dictionary_location = 2131230874;
    /**
     * The dkplayer_ run is contiguous from 2131230875 to 2131230913: 39 constants across a
     * difference of 38, so a range check over those two ends covers only this run.
     */
    public static final int dkplayer_battery_level = 2131230875;
    public static final int dkplayer_ic_action_arrow_back = 2131230876;
    public static final int dkplayer_ic_action_autorenew = 2131230877;
    public static final int dkplayer_ic_action_battery = 2131230878;
    /**
     * The battery levels 10 to 90 step by ten in the names and by one in the values, so each level
     * name maps to 2131230878 plus its tens digit, for example 50 giving 2131230883.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131230879;
    public static final int dkplayer_ic_action_battery_20 = 2131230880;
    public static final int dkplayer_ic_action_battery_30 = 2131230881;
    public static final int dkplayer_ic_action_battery_40 = 2131230882;
    public static final int dkplayer_ic_action_battery_50 = 2131230883;
    public static final int dkplayer_ic_action_battery_60 = 2131230884;
    public static final int dkplayer_ic_action_battery_70 = 2131230885;
    public static final int dkplayer_ic_action_battery_80 = 2131230886;
    public static final int dkplayer_ic_action_battery_90 = 2131230887;
    public static final int dkplayer_ic_action_brightness = 2131230888;
    public static final int dkplayer_ic_action_close = 2131230889;
    public static final int dkplayer_ic_action_fast_forward = 2131230890;
    public static final int dkplayer_ic_action_fast_rewind = 2131230891;
    public static final int dkplayer_ic_action_fullscreen = 2131230892;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131230893;
    /**
     * lock_close and lock_open are adjacent at 2131230894 and 2131230895, as are volume_off and
     * volume_up further down at 2131230899 and 2131230900.
     */
    public static final int dkplayer_ic_action_lock_close = 2131230894;
    public static final int dkplayer_ic_action_lock_open = 2131230895;
    public static final int dkplayer_ic_action_pause = 2131230896;
    public static final int dkplayer_ic_action_play_arrow = 2131230897;
    public static final int dkplayer_ic_action_replay = 2131230898;
    public static final int dkplayer_ic_action_volume_off = 2131230899;
    public static final int dkplayer_ic_action_volume_up = 2131230900;
    public static final int dkplayer_layer_progress_bar = 2131230901;
    public static final int dkplayer_progress_loading = 2131230902;
    public static final int dkplayer_seekbar_thumb = 2131230903;
    public static final int dkplayer_seekbar_thumb_normal = 2131230904;
    public static final int dkplayer_seekbar_thumb_pressed = 2131230905;
    public static final int dkplayer_selector_full_screen_button = 2131230906;
    public static final int dkplayer_selector_lock_button = 2131230907;
    public static final int dkplayer_selector_play_button = 2131230908;
    public static final int dkplayer_shape_back_bg = 2131230909;
    public static final int dkplayer_shape_play_bg = 2131230910;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131230911;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131230912;
    public static final int dkplayer_shape_status_view_btn = 2131230913;
    /**
     * The dlg_ run fills 2131230914 to 2131230921; the four dlg_btn_bottom_ names order left, mid,
     * right, single alphabetically.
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
     * down_arrow at 2131230924 follows a two-value gap, 2131230922 and 2131230923, and download
     * sits right after it at 2131230925.
     */
    public static final int down_arrow = 2131230924;
    public static final int download = 2131230925;
    /**
     * edit_clear at 2131230927 follows an unnamed 2131230926, and fragmentation_help below follows
     * an unnamed 2131230930 after flip.
     */
    public static final int edit_clear = 2131230927;
    public static final int feed_back = 2131230928;
    public static final int flip = 2131230929;
    /**
     * The four fragmentation_ names are consecutive, 2131230931 to 2131230934, with grid_line
     * directly after at 2131230935.
     */
    public static final int fragmentation_help = 2131230931;
    public static final int fragmentation_ic_expandable = 2131230932;
    public static final int fragmentation_ic_right = 2131230933;
    public static final int fragmentation_ic_stack = 2131230934;
    public static final int grid_line = 2131230935;
    /**
     * horizontal_line jumps from the 2131230935 of grid_line to 2131230948, leaving twelve values
     * unnamed, and horizontal_line_5dp takes the next one.
     */
    public static final int horizontal_line = 2131230948;
    public static final int horizontal_line_5dp = 2131230949;
    /**
     * http_empty and http_error are adjacent at 2131230950 and 2131230951, continuing straight
     * from the horizontal_line pair.
     */
    public static final int http_empty = 2131230950;
    public static final int http_error = 2131230951;
    public static final int ic_default_color = 2131230952;
    /**
     * ic_launcher at 2131230953 is followed by two unnamed values before the ic_mtrl_chip_ trio at
     * 2131230956 to 2131230958.
     */
    public static final int ic_launcher = 2131230953;
    public static final int ic_mtrl_chip_checked_black = 2131230956;
    public static final int ic_mtrl_chip_checked_circle = 2131230957;
    public static final int ic_mtrl_chip_close_circle = 2131230958;
    public static final int ic_search_bar = 2131230959;
    /**
     * img_load_failed at 2131230962 follows a two-value gap after ic_search_bar at 2131230959.
     */
    public static final int img_load_failed = 2131230962;
    /**
     * location sits between two wide gaps: 47 unnamed values after img_load_failed, then 65 more
     * before menu at 2131231076.
     */
    public static final int location = 2131231010;
    public static final int menu = 2131231076;
    /**
     * menu_book_shelf_selector at 2131231078 sorts before menu_bookshelf because the underscore
     * character precedes s, and 2131231077 between menu and it is unnamed.
     */
    public static final int menu_book_shelf_selector = 2131231078;
    public static final int menu_bookshelf = 2131231079;
    public static final int menu_bookshelf_selected = 2131231080;
    /**
     * menu_index, menu_record and menu_tombstone each take three consecutive values as base,
     * _selected and _selector, for example 2131231081 to 2131231083 here; the bookshelf group
     * differs because its selector name is menu_book_shelf_selector, which sorts ahead of it.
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
    /**
     * message at 2131231090 sits directly after menu_tombstone_selector, and the mine_ run starts
     * at the next value.
     */
    public static final int message = 2131231090;
    /**
     * The mine_ run is contiguous from 2131231091 to 2131231151: 61 constants across a difference
     * of 60.
     */
    public static final int mine_add_ic_gray_vector = 2131231091;
    public static final int mine_add_ic_normal_vector = 2131231092;
    public static final int mine_add_ic_selector = 2131231093;
    public static final int mine_arrow_into_vector = 2131231094;
    public static final int mine_back_ic_white_vector = 2131231095;
    public static final int mine_back_icon_vector = 2131231096;
    public static final int mine_bottom_divider_bg_shape = 2131231097;
    public static final int mine_comment_ic_2px_vector = 2131231098;
    public static final int mine_comment_reply_arrow_vector = 2131231099;
    public static final int mine_head = 2131231100;
    public static final int mine_hint_bookrack = 2131231101;
    public static final int mine_hint_fans = 2131231102;
    public static final int mine_hint_salute = 2131231103;
    public static final int mine_hint_subscribe = 2131231104;
    public static final int mine_homepage_bg = 2131231105;
    public static final int mine_image_pager_indicator = 2131231106;
    public static final int mine_ink_icon_vector = 2131231107;
    public static final int mine_input_box_bg_vector = 2131231108;
    /**
     * The four mine_level_N_ic_vector names take 2131231109 to 2131231112, so level N maps to
     * 2131231108 plus N, for example level 3 to 2131231111.
     */
    public static final int mine_level_1_ic_vector = 2131231109;
    public static final int mine_level_2_ic_vector = 2131231110;
    public static final int mine_level_3_ic_vector = 2131231111;
    public static final int mine_level_4_ic_vector = 2131231112;
    /**
     * mine_level_user_level_list follows the numbered levels at 2131231113 because u sorts after
     * the digits.
     */
    public static final int mine_level_user_level_list = 2131231113;
    public static final int mine_more_icon_vector = 2131231114;
    public static final int mine_more_moment_item_vector = 2131231115;
    public static final int mine_nickname_bg_shape = 2131231116;
    public static final int mine_other_ic_black_vector = 2131231117;
    public static final int mine_other_ic_white_vector = 2131231118;
    public static final int mine_quit_btn = 2131231119;
    public static final int mine_rectangle_outline_bg = 2131231120;
    public static final int mine_round_strip_bg_ll_shape = 2131231121;
    public static final int mine_salute_ic_selector = 2131231122;
    public static final int mine_salute_normal_2px_ic_vector = 2131231123;
    public static final int mine_salute_selector_ic_vector = 2131231124;
    public static final int mine_send_selector = 2131231125;
    public static final int mine_setting_2px_ic_vector = 2131231126;
    public static final int mine_setting_split_line = 2131231127;
    public static final int mine_shade_white_bottom_shape = 2131231128;
    public static final int mine_shade_white_top_shape = 2131231129;
    public static final int mine_share_logo = 2131231130;
    public static final int mine_spread_2px_ic_vector = 2131231131;
    public static final int mine_subscribe_bg_gray_selector = 2131231132;
    public static final int mine_subscribe_bg_selector = 2131231133;
    public static final int mine_subscribe_text_color_gray_select = 2131231134;
    public static final int mine_subscribe_text_color_select = 2131231135;
    /**
     * mine_switch_thumb and the three mine_switch_track names are consecutive, 2131231136 to
     * 2131231139, with the bare track name before its _off and _on forms.
     */
    public static final int mine_switch_thumb = 2131231136;
    public static final int mine_switch_track = 2131231137;
    public static final int mine_switch_track_off = 2131231138;
    public static final int mine_switch_track_on = 2131231139;
    public static final int mine_text_cursor_shape = 2131231140;
    public static final int mine_title_bg_shape = 2131231141;
    public static final int mine_to_topic_bg = 2131231142;
    public static final int mine_translucence_round_shape = 2131231143;
    public static final int mine_unread_mark_bg_layer = 2131231144;
    public static final int mine_unread_mark_shape = 2131231145;
    public static final int mine_vip_icon_layer = 2131231146;
    public static final int mine_vip_icon_vector = 2131231147;
    public static final int mine_wechat = 2131231148;
    public static final int mine_wechat_timeline = 2131231149;
    public static final int mine_weibo = 2131231150;
    public static final int mine_white_bg_shape = 2131231151;
    /**
     * minus_fill at 2131231153 follows an unnamed 2131231152 after the mine_ run, and
     * mtrl_snackbar_background follows an unnamed 2131231154.
     */
    public static final int minus_fill = 2131231153;
    public static final int mtrl_snackbar_background = 2131231155;
    public static final int mtrl_tabs_default_indicator = 2131231156;
    /**
     * The navi_ entries resume at 2131231158 after an unnamed 2131231157 and run without a gap
     * into navigation_empty_icon at 2131231161.
     */
    public static final int navi_more = 2131231158;
    public static final int navi_more_black = 2131231159;
    public static final int navi_right_button = 2131231160;
    public static final int navigation_empty_icon = 2131231161;
    /**
     * The notification_ and notify_panel_ names are contiguous from 2131231162 to 2131231176,
     * fifteen constants, and ok continues at 2131231177.
     */
    public static final int notification_action_background = 2131231162;
    /**
     * notification_bg_low and notification_bg_normal each precede their longer variants because a
     * name sorts before any longer name it starts.
     */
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
     * pick_more at 2131231179 sits between two gaps: 2131231178 after ok and 2131231180 to
     * 2131231182 before place_holder_square.
     */
    public static final int pick_more = 2131231179;
    public static final int place_holder_square = 2131231183;
    /**
     * plus and plus_fill are adjacent at 2131231184 and 2131231185, then publish_plus skips
     * 2131231186 and quick_item_border skips 2131231188.
     */
    public static final int plus = 2131231184;
    public static final int plus_fill = 2131231185;
    public static final int publish_plus = 2131231187;
    public static final int quick_item_border = 2131231189;
    public static final int quick_item_expand_border = 2131231190;
    /**
     * remove_item at 2131231193 follows two unnamed values after quick_item_expand_border, and
     * right_arrow follows one more unnamed value at 2131231194.
     */
    public static final int remove_item = 2131231193;
    public static final int right_arrow = 2131231195;
    public static final int right_arrow_white = 2131231196;
    /**
     * search, its two border names and search_bar_cursor run from 2131231197 to 2131231200, then
     * five values go unnamed before selector_pickerview_btn at 2131231206.
     */
    public static final int search = 2131231197;
    public static final int search_bar_border = 2131231198;
    public static final int search_bar_border_country_code = 2131231199;
    public static final int search_bar_cursor = 2131231200;
    public static final int selector_pickerview_btn = 2131231206;
    /**
     * The setting_ run takes ten consecutive values, 2131231207 to 2131231216, with the bare name
     * first.
     */
    public static final int setting = 2131231207;
    public static final int setting_about = 2131231208;
    public static final int setting_account_security = 2131231209;
    public static final int setting_check_update = 2131231210;
    public static final int setting_feedback = 2131231211;
    public static final int setting_guide = 2131231212;
    public static final int setting_main_setting = 2131231213;
    public static final int setting_privacy = 2131231214;
    public static final int setting_share = 2131231215;
    public static final int setting_vip = 2131231216;
    /**
     * shadow_bottom jumps past setting_vip from 2131231216 to 2131231287, leaving 70 values
     * unnamed, the widest gap in the list, and the three shadow_ names are consecutive.
     */
    public static final int shadow_bottom = 2131231287;
    public static final int shadow_left = 2131231288;
    public static final int shadow_right = 2131231289;
    /**
     * succeed at 2131231292 follows two unnamed values after shadow_right, and toast_border
     * follows one more unnamed value at 2131231293.
     */
    public static final int succeed = 2131231292;
    /**
     * The three toast_ names take 2131231294 to 2131231296; twelve unnamed values follow before
     * tooltip_frame_dark at 2131231309.
     */
    public static final int toast_border = 2131231294;
    public static final int toast_icon_border = 2131231295;
    public static final int toast_progress = 2131231296;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent, and four unnamed values separate
     * them from ucrop_crop at 2131231315.
     */
    public static final int tooltip_frame_dark = 2131231309;
    public static final int tooltip_frame_light = 2131231310;
    /**
     * The ucrop_ run is contiguous from 2131231315 to 2131231333, nineteen constants; each name
     * with an _unselected form is directly followed by it.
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
    /**
     * unchecked comes after the ucrop_ run with twelve unnamed values between, from 2131231333 to
     * 2131231346, and up_arrow follows one unnamed value later.
     */
    public static final int unchecked = 2131231346;
    public static final int up_arrow = 2131231348;
    /**
     * v_line_1px and vip_end_icon take the consecutive values 2131231349 and 2131231350.
     */
    public static final int v_line_1px = 2131231349;
    public static final int vip_end_icon = 2131231350;
    /**
     * white_back follows six unnamed values, 2131231351 to 2131231356.
     */
    public static final int white_back = 2131231357;
    /**
     * widget_3 holds the largest value, 2131231358; it is below Integer.MAX_VALUE by 16252289, so
     * every constant fits in an int without overflow.
     */
    public static final int widget_3 = 2131231358;
}
