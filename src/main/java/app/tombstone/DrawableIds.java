/*
 * Maps names to fixed int values and holds nothing else: no methods and no state besides these
 * constants. Each name is bound to one literal between 2131230727 and 2131231363. Runs of names
 * often take consecutive values. The sequence also jumps in several places, and in one place the
 * declaration order departs from the value order. Callers read these values directly as static
 * fields.
 */
package app.tombstone;

/**
 * final stops subclassing. Every field is a static final int set from a literal, so each one is a
 * compile-time constant that javac copies into every class that uses it. A value edited here
 * reaches those callers only after they are recompiled.
 */
public final class DrawableIds
{
    /**
     * From here through abc_vector_test the values rise by one on each line with no skips.
     * 2131230727 to 2131230812 is a difference of 85 across 86 names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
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
    /**
     * The value jumps from abc_vector_test's 2131230812 to 2131230816. A name's value therefore
     * cannot be computed by adding one to the previous line.
     */
    public static final int add = 2131230816;
    /**
     * author_more (2131230819) is declared before arrow_right (2131230818). Declaration order does
     * not follow value order here, so check the literal rather than the position when looking up a
     * value.
     */
    public static final int author_more = 2131230819;
    public static final int arrow_right = 2131230818;
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    public static final int back = 2131230822;
    public static final int book_group_icon = 2131230824;
    public static final int bookgroup = 2131230825;
    public static final int bookshelf_main_background = 2131230826;
    public static final int bookshelf_remove = 2131230827;
    public static final int bottom_option_dialog_border = 2131230828;
    public static final int bottom_option_dialog_icon = 2131230829;
    public static final int bottom_option_dialog_line = 2131230830;
    public static final int bottom_post = 2131230831;
    public static final int bottom_user = 2131230832;
    public static final int bottom_user_fill = 2131230833;
    /**
     * The btn_ entries run without skips from 2131230834 to 2131230842. button_hollow_5 continues
     * the run at 2131230843.
     */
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
    public static final int cache_books = 2131230847;
    public static final int cached = 2131230848;
    public static final int camera_1 = 2131230849;
    public static final int camera_2 = 2131230850;
    public static final int change_pk = 2131230851;
    public static final int checked = 2131230852;
    public static final int circle_bg_access = 2131230853;
    public static final int circle_bg_clear = 2131230854;
    public static final int circle_bg_pick = 2131230855;
    public static final int circle_bg_second = 2131230856;
    public static final int circle_loading = 2131230857;
    public static final int clock = 2131230858;
    public static final int close = 2131230859;
    public static final int compare_seek_thumb = 2131230862;
    public static final int cursor = 2131230863;
    public static final int delete = 2131230865;
    public static final int design_bottom_navigation_item_background = 2131230867;
    public static final int design_fab_background = 2131230868;
    public static final int design_ic_visibility = 2131230869;
    public static final int design_ic_visibility_off = 2131230870;
    public static final int design_password_eye = 2131230871;
    public static final int design_snackbar_background = 2131230872;
    public static final int dialog_border = 2131230873;
    public static final int dictionary_location = 2131230874;
    /**
     * dlg_border is 2131230914, a step of 40 up from dictionary_location's 2131230874. The dlg_
     * run that follows rises by one up to 2131230921.
     */
    public static final int dlg_border = 2131230914;
    public static final int dlg_btn_bottom_left_selector = 2131230915;
    public static final int dlg_btn_bottom_mid_selector = 2131230916;
    public static final int dlg_btn_bottom_right_selector = 2131230917;
    public static final int dlg_btn_bottom_single_selector = 2131230918;
    public static final int dlg_btn_done_selector = 2131230919;
    public static final int dlg_btn_selector = 2131230920;
    public static final int dlg_top_action_selector = 2131230921;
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
    public static final int horizontal_line = 2131230948;
    public static final int horizontal_line_5dp = 2131230949;
    public static final int http_empty = 2131230950;
    public static final int http_error = 2131230951;
    public static final int ic_mtrl_chip_checked_black = 2131230956;
    public static final int ic_mtrl_chip_checked_circle = 2131230957;
    public static final int ic_mtrl_chip_close_circle = 2131230958;
    public static final int ic_search_bar = 2131230959;
    public static final int img_load_failed = 2131230962;
    /**
     * location is 2131231010, a step of 48 from img_load_failed's 2131230962.
     */
    public static final int location = 2131231010;
    /**
     * menu jumps 66 from location to 2131231076. From here through message (2131231090) the values
     * rise by one, 15 names in all.
     */
    public static final int menu = 2131231076;
    public static final int menu_black = 2131231077;
    public static final int menu_book_shelf_selector = 2131231078;
    public static final int menu_bookshelf = 2131231079;
    public static final int menu_bookshelf_selected = 2131231080;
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
    public static final int mine_back_ic_white_vector = 2131231095;
    public static final int mine_head = 2131231100;
    public static final int mine_other_ic_black_vector = 2131231117;
    public static final int mine_other_ic_white_vector = 2131231118;
    public static final int mine_wechat = 2131231148;
    public static final int mine_wechat_timeline = 2131231149;
    public static final int mine_weibo = 2131231150;
    public static final int minus = 2131231152;
    public static final int minus_fill = 2131231153;
    public static final int mtrl_snackbar_background = 2131231155;
    public static final int mtrl_tabs_default_indicator = 2131231156;
    public static final int my_seekbar_style = 2131231157;
    public static final int navi_more = 2131231158;
    public static final int navi_more_black = 2131231159;
    public static final int navi_right_button = 2131231160;
    public static final int navigation_empty_icon = 2131231161;
    /**
     * The notification entries from here through ok (2131231177) continue the one-step run that
     * navigation_empty_icon starts at 2131231161.
     */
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
    public static final int pick_more = 2131231179;
    public static final int pk_bg = 2131231180;
    public static final int pk_content_bg = 2131231181;
    public static final int pk_tv_save_bg = 2131231182;
    public static final int place_holder_square = 2131231183;
    public static final int plus = 2131231184;
    public static final int plus_fill = 2131231185;
    public static final int publish_plus = 2131231187;
    public static final int quick_item_border = 2131231189;
    public static final int quick_item_expand_border = 2131231190;
    public static final int rectangle_dither = 2131231191;
    public static final int remove_from_bookshelf = 2131231192;
    public static final int replace_bottom_dialog_bg = 2131231194;
    public static final int right_arrow = 2131231195;
    public static final int right_arrow_white = 2131231196;
    public static final int search = 2131231197;
    public static final int search_bar_border = 2131231198;
    public static final int search_bar_border_country_code = 2131231199;
    public static final int search_bar_cursor = 2131231200;
    public static final int search_result_btm_bg = 2131231201;
    public static final int setting = 2131231207;
    /**
     * shadow_bottom is 2131231287, 80 above setting's 2131231207. The three shadow_ names take
     * consecutive values.
     */
    public static final int shadow_bottom = 2131231287;
    public static final int shadow_left = 2131231288;
    public static final int shadow_right = 2131231289;
    public static final int single_word = 2131231291;
    public static final int succeed = 2131231292;
    public static final int tmb_search = 2131231293;
    public static final int toast_border = 2131231294;
    public static final int toast_icon_border = 2131231295;
    public static final int toast_progress = 2131231296;
    /**
     * The tombstone_ names take 2131231297 through 2131231308 with no skips, twelve in all.
     */
    public static final int tombstone_cross_ic_golden = 2131231297;
    public static final int tombstone_cross_ic_white = 2131231298;
    public static final int tombstone_detail_word_preview_border = 2131231299;
    public static final int tombstone_menu_place_holder = 2131231300;
    public static final int tombstone_more = 2131231301;
    public static final int tombstone_place_holder = 2131231302;
    public static final int tombstone_pop_window_bg = 2131231303;
    public static final int tombstone_search_border = 2131231304;
    public static final int tombstone_search_result_border = 2131231305;
    public static final int tombstone_share_logo = 2131231306;
    public static final int tombstone_take_picture_vector = 2131231307;
    public static final int tombstone_volume_holder = 2131231308;
    public static final int tooltip_frame_dark = 2131231309;
    public static final int tooltip_frame_light = 2131231310;
    public static final int toumingdu1_2px = 2131231312;
    public static final int toumingdu2_2px = 2131231313;
    public static final int tv_pk_bg = 2131231314;
    /**
     * The ucrop_ names run from 2131231315 to 2131231333 with no skips, 19 in all.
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
    public static final int unchecked = 2131231346;
    public static final int up_arrow = 2131231348;
    public static final int v_line_1px = 2131231349;
    public static final int vs = 2131231351;
    public static final int wechat = 2131231352;
    public static final int white_back = 2131231357;
    public static final int widget_3 = 2131231358;
    public static final int xiangji = 2131231359;
    public static final int youxuanzhuan_2px = 2131231361;
    /**
     * This is the largest value in the table, 2131231363. It is two above youxuanzhuan_2px and
     * still below Integer.MAX_VALUE, 2147483647.
     */
    public static final int zuoxuanzhuan_2px = 2131231363;
}
