/*
 * Holds named int constants that callers read straight from the fields, since the class has no
 * methods. Every value has 0x7f08 as its upper sixteen bits. The values rise strictly as the field
 * names go in alphabetical order, from 0x7f080007 in the first field to 0x7f08027e in the last, so
 * no two fields share a value. Most fields get their value where they are declared and are
 * compile-time constants. Seven are blank finals assigned in the closing static block, and these
 * behave differently for inlining, switch labels and class initialization.
 */
package app.res.style;

/**
 * Because the class is final it cannot be subclassed. It still has the implicit public
 * constructor, but an instance adds nothing, because every member is static.
 */
public final class DrawableIds {
    /**
     * This field has a constant initializer, as does every field initialized in its declaration,
     * so each is a constant variable. javac copies its value into each class that reads it, and a
     * changed value reaches those classes only when they are recompiled. Such a field may also
     * serve as a switch case label or an annotation value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    /**
     * From the first field through the one holding 0x7f08005c the values are consecutive: 86
     * fields cover 0x7f080007 to 0x7f08005c, each one more than the field before it.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_star_black_16dp = 0x7f080028;

    public static final int abc_ic_star_black_36dp = 0x7f080029;

    public static final int abc_ic_star_black_48dp = 0x7f08002a;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

    public static final int abc_ic_voice_search_api_material = 0x7f08002e;

    public static final int abc_item_background_holo_dark = 0x7f08002f;

    public static final int abc_item_background_holo_light = 0x7f080030;

    public static final int abc_list_divider_material = 0x7f080031;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

    public static final int abc_list_focused_holo = 0x7f080033;

    public static final int abc_list_longpressed_holo = 0x7f080034;

    public static final int abc_list_pressed_holo_dark = 0x7f080035;

    public static final int abc_list_pressed_holo_light = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

    public static final int abc_list_selector_holo_dark = 0x7f08003b;

    public static final int abc_list_selector_holo_light = 0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

    public static final int abc_ratingbar_indicator_material = 0x7f08003f;

    public static final int abc_ratingbar_material = 0x7f080040;

    public static final int abc_ratingbar_small_material = 0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

    public static final int abc_seekbar_thumb_material = 0x7f080047;

    public static final int abc_seekbar_tick_mark_material = 0x7f080048;

    public static final int abc_seekbar_track_material = 0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

    public static final int abc_spinner_textfield_background_material = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_material = 0x7f08005b;

    public static final int abc_vector_test = 0x7f08005c;

    /**
     * Here the sequence jumps from 0x7f08005c to 0x7f080064, and no field holds the seven values
     * in between. Adding one to a field's value therefore does not always give the next field's
     * value.
     */
    public static final int avd_hide_password = 0x7f080064;

    public static final int avd_show_password = 0x7f080065;

    public static final int back = 0x7f080066;

    /**
     * Four values, 0x7f080067 to 0x7f08006a, are skipped before this one.
     */
    public static final int bookshelf_remove = 0x7f08006b;

    /**
     * This is a blank final with no initializer, so it is not a constant variable. javac reads it
     * at run time instead of inlining it, it cannot be a switch case label, and the first read
     * triggers this class's static initializer. The static block sets it to 0x7f08006c, which fits
     * between its neighbours 0x7f08006b and 0x7f08006d.
     */
    public static final int bottom_option_dialog_border;

    public static final int bottom_option_dialog_icon = 0x7f08006d;

    public static final int bottom_option_dialog_line = 0x7f08006e;

    public static final int bottom_post = 0x7f08006f;

    public static final int bottom_user = 0x7f080070;

    public static final int bottom_user_fill = 0x7f080071;

    public static final int btn_checkbox_checked_mtrl = 0x7f080072;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080073;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080074;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080075;

    public static final int btn_radio_off_mtrl = 0x7f080076;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080077;

    public static final int btn_radio_on_mtrl = 0x7f080078;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080079;

    public static final int btn_selector = 0x7f08007a;

    public static final int button_hollow_5 = 0x7f08007b;

    public static final int button_hollow_full = 0x7f08007c;

    public static final int button_hollow_full_2 = 0x7f08007d;

    public static final int button_solid_full = 0x7f08007e;

    /**
     * Five values, 0x7f08007f to 0x7f080083, lie unused between the previous field and this one.
     */
    public static final int checked = 0x7f080084;

    public static final int circle_bg_access = 0x7f080085;

    public static final int circle_bg_clear = 0x7f080086;

    public static final int circle_bg_pick = 0x7f080087;

    public static final int circle_bg_second = 0x7f080088;

    public static final int clock = 0x7f08008a;

    public static final int close = 0x7f08008b;

    public static final int cursor = 0x7f08008f;

    public static final int delete = 0x7f080091;

    public static final int design_bottom_navigation_item_background = 0x7f080093;

    public static final int design_fab_background = 0x7f080094;

    public static final int design_ic_visibility = 0x7f080095;

    public static final int design_ic_visibility_off = 0x7f080096;

    public static final int design_password_eye = 0x7f080097;

    public static final int design_snackbar_background = 0x7f080098;

    public static final int dialog_border = 0x7f080099;

    public static final int dictionary_location = 0x7f08009a;

    /**
     * The jump from 0x7f08009a to 0x7f0800c2 skips 39 values, the widest gap among the fields
     * declared so far.
     */
    public static final int dlg_border = 0x7f0800c2;

    public static final int dlg_btn_bottom_left_selector = 0x7f0800c3;

    public static final int dlg_btn_bottom_mid_selector = 0x7f0800c4;

    public static final int dlg_btn_bottom_right_selector = 0x7f0800c5;

    public static final int dlg_btn_bottom_single_selector = 0x7f0800c6;

    public static final int dlg_btn_done_selector = 0x7f0800c7;

    public static final int dlg_btn_selector = 0x7f0800c8;

    public static final int dlg_top_action_selector = 0x7f0800c9;

    /**
     * This blank final is assigned 0x7f0800cc in the static block, between 0x7f0800c9 above and
     * 0x7f0800cd below. It has the same limits as the other blank finals.
     */
    public static final int down_arrow;

    public static final int download = 0x7f0800cd;

    public static final int edit_clear = 0x7f0800cf;

    public static final int feed_back = 0x7f0800d0;

    public static final int flip = 0x7f0800d1;

    public static final int grid_line = 0x7f0800d7;

    /**
     * This blank final is assigned 0x7f0800e4 in the static block, one below the next field's
     * 0x7f0800e5. The field above it ends at 0x7f0800d7.
     */
    public static final int horizontal_line;

    public static final int horizontal_line_5dp = 0x7f0800e5;

    public static final int http_empty = 0x7f0800e6;

    public static final int http_error = 0x7f0800e7;

    public static final int ic_mtrl_chip_checked_black = 0x7f0800ec;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ed;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800ee;

    public static final int ic_search_bar = 0x7f0800ef;

    public static final int img_load_failed = 0x7f0800f2;

    /**
     * The values jump by 48 here, from 0x7f0800f2 to 0x7f080122, and by 66 more to the next
     * field's 0x7f080164.
     */
    public static final int location = 0x7f080122;

    public static final int menu = 0x7f080164;

    public static final int menu_book_shelf_selector = 0x7f080166;

    public static final int menu_bookshelf = 0x7f080167;

    public static final int menu_bookshelf_selected = 0x7f080168;

    public static final int menu_index = 0x7f080169;

    public static final int menu_index_selected = 0x7f08016a;

    public static final int menu_index_selector = 0x7f08016b;

    public static final int menu_record = 0x7f08016c;

    public static final int menu_record_selected = 0x7f08016d;

    public static final int menu_record_selector = 0x7f08016e;

    public static final int menu_tombstone = 0x7f08016f;

    public static final int menu_tombstone_selected = 0x7f080170;

    public static final int menu_tombstone_selector = 0x7f080171;

    public static final int message = 0x7f080172;

    public static final int mine_back_ic_white_vector = 0x7f080177;

    public static final int mine_head = 0x7f08017c;

    public static final int mine_other_ic_black_vector = 0x7f08018d;

    public static final int mine_other_ic_white_vector = 0x7f08018e;

    /**
     * The values jump by 35 here, from 0x7f08018e to 0x7f0801b1.
     */
    public static final int minus_fill = 0x7f0801b1;

    public static final int mtrl_snackbar_background = 0x7f0801b3;

    public static final int mtrl_tabs_default_indicator = 0x7f0801b4;

    public static final int navi_more = 0x7f0801b6;

    public static final int navi_more_black = 0x7f0801b7;

    public static final int navi_right_button = 0x7f0801b8;

    public static final int navigation_empty_icon = 0x7f0801b9;

    public static final int notification_action_background = 0x7f0801ba;

    public static final int notification_bg = 0x7f0801bb;

    public static final int notification_bg_low = 0x7f0801bc;

    public static final int notification_bg_low_normal = 0x7f0801bd;

    public static final int notification_bg_low_pressed = 0x7f0801be;

    public static final int notification_bg_normal = 0x7f0801bf;

    public static final int notification_bg_normal_pressed = 0x7f0801c0;

    public static final int notification_comment = 0x7f0801c1;

    public static final int notification_fans = 0x7f0801c2;

    public static final int notification_icon_background = 0x7f0801c3;

    public static final int notification_like = 0x7f0801c4;

    public static final int notification_template_icon_bg = 0x7f0801c5;

    public static final int notification_template_icon_low_bg = 0x7f0801c6;

    public static final int notification_tile_bg = 0x7f0801c7;

    public static final int notify_panel_notification_icon_bg = 0x7f0801c8;

    public static final int ok = 0x7f0801c9;

    public static final int pick_more = 0x7f0801cb;

    public static final int place_holder_square = 0x7f0801cf;

    public static final int plus = 0x7f0801d0;

    public static final int plus_fill = 0x7f0801d1;

    /**
     * This blank final is assigned 0x7f0801d3 in the static block. That fits between 0x7f0801d1
     * above and 0x7f0801d5 below, so alphabetical order still matches numeric order.
     */
    public static final int publish_plus;

    public static final int quick_item_border = 0x7f0801d5;

    public static final int quick_item_expand_border = 0x7f0801d6;

    public static final int right_arrow = 0x7f0801db;

    public static final int right_arrow_white = 0x7f0801dc;

    public static final int search = 0x7f0801dd;

    /**
     * This blank final is assigned 0x7f0801de in the static block, directly between 0x7f0801dd and
     * 0x7f0801df.
     */
    public static final int search_bar_border;

    public static final int search_bar_border_country_code = 0x7f0801df;

    public static final int search_bar_cursor = 0x7f0801e0;

    public static final int setting = 0x7f0801e7;

    /**
     * This blank final is assigned 0x7f080237 in the static block. That is 80 above the previous
     * field's 0x7f0801e7, the largest jump in the class, and it still sits below the next field's
     * 0x7f08023c.
     */
    public static final int shadow_bottom;

    public static final int succeed = 0x7f08023c;

    public static final int toast_progress = 0x7f080240;

    public static final int tooltip_frame_dark = 0x7f08024d;

    public static final int tooltip_frame_light = 0x7f08024e;

    public static final int unchecked = 0x7f080272;

    /**
     * This blank final is assigned 0x7f080274 in the static block, between 0x7f080272 and
     * 0x7f080275.
     */
    public static final int up_arrow;

    public static final int v_line_1px = 0x7f080275;

    public static final int white_back = 0x7f08027d;

    /**
     * This last field holds the highest value in the class, 0x7f08027e.
     */
    public static final int widget_3 = 0x7f08027e;

    static {
        // Each of the seven blank finals must be assigned exactly once in this block, or the class
        // fails to compile. The block runs once, when the class is initialized. None of these
        // assignments reads another field, so their order does not matter.
        bottom_option_dialog_border = 0x7f08006c;
        down_arrow = 0x7f0800cc;
        horizontal_line = 0x7f0800e4;
        publish_plus = 0x7f0801d3;
        search_bar_border = 0x7f0801de;
        shadow_bottom = 0x7f080237;
        up_arrow = 0x7f080274;
    }
}
