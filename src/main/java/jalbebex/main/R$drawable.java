/*
 * Maps drawable names to int identifiers: 93 public static final fields whose high 16 bits are
 * 0x7f02 and whose low 16 bits take each value from 0x0000 to 0x005c once. The class holds nothing
 * else, so its only use is reading a field by name to obtain that int. Each field is a constant
 * variable that Java copies into reading classes when they compile, so a changed value needs those
 * classes recompiled.
 */
package jalbebex.main;

/**
 * Values follow the names in ASCII order from 0x00 to 0x5b. notification_template_icon_bg breaks
 * that pattern by taking the final value 0x5c instead of its sorted place between
 * news_catalog_name and pic_loading.
 */
public final class R$drawable {
    /**
     * The 59 abc_ entries are declared in value order, 0x00 through 0x3a.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
    public static final int abc_btn_borderless_material = 0x7f020001;
    public static final int abc_btn_check_material = 0x7f020002;
    /**
     * Frame suffixes sort as text, so _000 (0x03) precedes _015 (0x04). The same holds for the
     * radio frames at 0x07 and 0x08 and the switch frames _00001 and _00012 at 0x0b and 0x0c.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
    public static final int abc_btn_default_mtrl_shape = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
    public static final int abc_cab_background_internal_bg = 0x7f02000d;
    public static final int abc_cab_background_top_material = 0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
    public static final int abc_dialog_material_background_dark = 0x7f020010;
    public static final int abc_dialog_material_background_light = 0x7f020011;
    public static final int abc_edit_text_material = 0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
    public static final int abc_item_background_holo_dark = 0x7f02001f;
    public static final int abc_item_background_holo_light = 0x7f020020;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
    public static final int abc_list_focused_holo = 0x7f020022;
    public static final int abc_list_longpressed_holo = 0x7f020023;
    public static final int abc_list_pressed_holo_dark = 0x7f020024;
    public static final int abc_list_pressed_holo_light = 0x7f020025;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
    public static final int abc_list_selector_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_holo_light = 0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
    public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
    public static final int abc_ratingbar_full_material = 0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
    public static final int abc_spinner_textfield_background_material = 0x7f020030;
    public static final int abc_switch_thumb_material = 0x7f020031;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
    public static final int abc_tab_indicator_material = 0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
    public static final int abc_textfield_search_material = 0x7f02003a;
    /**
     * mlkz_default_head_image 0x4d, my_underline 0x4e and news_catalog_name 0x4f are declared
     * before the indicator_ entries but numbered after them, since 'm' and 'n' sort above 'i'.
     */
    public static final int mlkz_default_head_image = 0x7f02004d;
    public static final int my_underline = 0x7f02004e;
    public static final int news_catalog_name = 0x7f02004f;
    /**
     * indicator_arrow 0x4a, indicator_bg_bottom 0x4b and indicator_bg_top 0x4c follow icon at
     * 0x49, since 'icon' sorts before 'indicator'.
     */
    public static final int indicator_arrow = 0x7f02004a;
    public static final int indicator_bg_bottom = 0x7f02004b;
    public static final int indicator_bg_top = 0x7f02004c;
    /**
     * The seven vpi__ tab entries take 0x55 to 0x5b, the last names in sorted order.
     */
    public static final int vpi__tab_indicator = 0x7f020055;
    public static final int vpi__tab_selected_focused_holo = 0x7f020056;
    public static final int vpi__tab_selected_holo = 0x7f020057;
    public static final int vpi__tab_selected_pressed_holo = 0x7f020058;
    public static final int vpi__tab_unselected_focused_holo = 0x7f020059;
    public static final int vpi__tab_unselected_holo = 0x7f02005a;
    public static final int vpi__tab_unselected_pressed_holo = 0x7f02005b;
    /**
     * default_ptr_flip 0x3b and default_ptr_rotate 0x3c continue directly after the abc_ run ends
     * at 0x3a.
     */
    public static final int default_ptr_flip = 0x7f02003b;
    public static final int default_ptr_rotate = 0x7f02003c;
    /**
     * edittext_password is 0x3e and edittext_username 0x3f. edittext_clear, declared further down,
     * takes 0x3d because 'c' sorts before 'p'.
     */
    public static final int edittext_password = 0x7f02003e;
    public static final int edittext_username = 0x7f02003f;
    public static final int pic_loading = 0x7f020050;
    public static final int shape_loading_background = 0x7f020052;
    /**
     * selector_edittext is 0x51 and shape_loading_background 0x52, although the lines appear in
     * the other order, since 'se' sorts before 'sh'.
     */
    public static final int selector_edittext = 0x7f020051;
    public static final int edittext_clear = 0x7f02003d;
    /**
     * The ic_ entries run 0x42 to 0x48 in name order (close, edit, launch, menu, progress, star,
     * wifi), not in the order declared here.
     */
    public static final int ic_menu = 0x7f020045;
    public static final int ic_progress = 0x7f020046;
    public static final int ic_launch = 0x7f020044;
    public static final int ic_wifi = 0x7f020048;
    public static final int ic_close = 0x7f020042;
    public static final int ic_edit = 0x7f020043;
    public static final int ic_star = 0x7f020047;
    /**
     * entrance1 0x40 and fab_add 0x41 fall between edittext_username 0x3f and ic_close 0x42. icon
     * takes 0x49 after ic_wifi because '_' sorts before 'o'.
     */
    public static final int entrance1 = 0x7f020040;
    public static final int fab_add = 0x7f020041;
    public static final int icon = 0x7f020049;
    public static final int notification_template_icon_bg = 0x7f02005c;
    /**
     * shape_mlkz_login_button_can_press is 0x53 and the cannot_press variant 0x54, the shorter
     * name first because '_' sorts before 'n' after the shared 'can'.
     */
    public static final int shape_mlkz_login_button_can_press = 0x7f020053;
    public static final int shape_mlkz_login_button_cannot_press = 0x7f020054;
}
