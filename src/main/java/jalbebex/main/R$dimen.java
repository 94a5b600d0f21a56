/*
 * Maps dimension names to int identifiers: 113 public static final fields whose high 16 bits are
 * 0x7f0a and whose low 16 bits take every value from 0x0000 to 0x0070 exactly once. There is no
 * state or behaviour beyond these constants. A field should be looked up only by its name, since
 * the declaration order here does not match the numbering. As constant variables, the values are
 * copied into reading classes at compile time, so those classes must be compiled again to see a
 * changed number.
 */
package jalbebex.main;

/**
 * Low halves follow the names in ASCII order in one run across the whole class. The sixteen names
 * with an uppercase initial take 0x00 to 0x0f, then the lowercase names take 0x10 to 0x70.
 */
public final class R$dimen {
    public static final int DefaultPadding = 0x7f0a0000;
    public static final int DefaultTextSize = 0x7f0a0001;
    /**
     * The four My_TabPageIndicator entries take 0x02 to 0x05 by suffix: TextPaddingBottom,
     * TextPaddingLeftRight, TextPaddingTop, then TextSize, as 'P' precedes 'S'.
     */
    public static final int My_TabPageIndicator_TextPaddingBottom = 0x7f0a0002;
    public static final int My_TabPageIndicator_TextPaddingLeftRight = 0x7f0a0003;
    public static final int My_TabPageIndicator_TextPaddingTop = 0x7f0a0004;
    public static final int My_TabPageIndicator_TextSize = 0x7f0a0005;
    /**
     * Sixty abc_ entries follow in value order from 0x10 to 0x4b.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a0010;
    public static final int abc_action_bar_default_height_material = 0x7f0a0011;
    public static final int abc_action_bar_default_padding_material = 0x7f0a0012;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0013;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f0a0014;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0015;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0016;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0017;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0018;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0019;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a001a;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a001b;
    public static final int abc_action_button_min_height_material = 0x7f0a001c;
    public static final int abc_action_button_min_width_material = 0x7f0a001d;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a001e;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a001f;
    public static final int abc_button_inset_horizontal_material = 0x7f0a0020;
    public static final int abc_button_inset_vertical_material = 0x7f0a0021;
    public static final int abc_button_padding_horizontal_material = 0x7f0a0022;
    public static final int abc_button_padding_vertical_material = 0x7f0a0023;
    public static final int abc_config_prefDialogWidth = 0x7f0a0024;
    public static final int abc_control_corner_material = 0x7f0a0025;
    public static final int abc_control_inset_material = 0x7f0a0026;
    public static final int abc_control_padding_material = 0x7f0a0027;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0028;
    public static final int abc_dialog_min_width_major = 0x7f0a0029;
    public static final int abc_dialog_min_width_minor = 0x7f0a002a;
    public static final int abc_dialog_padding_material = 0x7f0a002b;
    public static final int abc_dialog_padding_top_material = 0x7f0a002c;
    public static final int abc_disabled_alpha_material_dark = 0x7f0a002d;
    public static final int abc_disabled_alpha_material_light = 0x7f0a002e;
    public static final int abc_dropdownitem_icon_width = 0x7f0a002f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0030;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a0031;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a0032;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0033;
    public static final int abc_edit_text_inset_top_material = 0x7f0a0034;
    public static final int abc_floating_window_z = 0x7f0a0035;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a0036;
    public static final int abc_panel_menu_list_width = 0x7f0a0037;
    public static final int abc_search_view_preferred_width = 0x7f0a0038;
    public static final int abc_search_view_text_min_width = 0x7f0a0039;
    public static final int abc_switch_padding = 0x7f0a003a;
    public static final int abc_text_size_body_1_material = 0x7f0a003b;
    public static final int abc_text_size_body_2_material = 0x7f0a003c;
    public static final int abc_text_size_button_material = 0x7f0a003d;
    public static final int abc_text_size_caption_material = 0x7f0a003e;
    public static final int abc_text_size_display_1_material = 0x7f0a003f;
    public static final int abc_text_size_display_2_material = 0x7f0a0040;
    public static final int abc_text_size_display_3_material = 0x7f0a0041;
    public static final int abc_text_size_display_4_material = 0x7f0a0042;
    public static final int abc_text_size_headline_material = 0x7f0a0043;
    public static final int abc_text_size_large_material = 0x7f0a0044;
    public static final int abc_text_size_medium_material = 0x7f0a0045;
    public static final int abc_text_size_menu_material = 0x7f0a0046;
    public static final int abc_text_size_small_material = 0x7f0a0047;
    public static final int abc_text_size_subhead_material = 0x7f0a0048;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0049;
    /**
     * A name that is a prefix of another sorts first, so abc_text_size_title_material is 0x4a and
     * abc_text_size_title_material_toolbar 0x4b.
     */
    public static final int abc_text_size_title_material = 0x7f0a004a;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a004b;
    /**
     * activity_horizontal_margin 0x4c and activity_vertical_margin 0x4d come straight after the
     * abc_ run ends at 0x4b.
     */
    public static final int activity_horizontal_margin = 0x7f0a004c;
    public static final int activity_vertical_margin = 0x7f0a004d;
    /**
     * cardview entries take 0x4e to 0x50. The next value, 0x51, belongs to
     * default_circle_indicator_radius, which is declared further down, so a line's position here
     * says nothing about its value.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0a004e;
    public static final int cardview_default_elevation = 0x7f0a004f;
    public static final int cardview_default_radius = 0x7f0a0050;
    /**
     * NewsLoadFailureTextSize precedes every NewsTextSize_ name because 'L' sorts before 'T', so
     * it is 0x06 and NewsTextSize_Author is 0x07. The other suffixes then follow as CatalogName
     * 0x08, Detail 0x09, MoreInfo 0x0a, Time 0x0b and Title 0x0c.
     */
    public static final int NewsTextSize_Title = 0x7f0a000c;
    public static final int NewsTextSize_Detail = 0x7f0a0009;
    public static final int NewsTextSize_CatalogName = 0x7f0a0008;
    public static final int NewsTextSize_Time = 0x7f0a000b;
    public static final int NewsTextSize_MoreInfo = 0x7f0a000a;
    public static final int NewsLoadFailureTextSize = 0x7f0a0006;
    public static final int NewsTextSize_Author = 0x7f0a0007;
    /**
     * Report entries take 0x0d to 0x0f, the last uppercase values, so the first lowercase name
     * starts at 0x10.
     */
    public static final int ReportSplitLineHeight = 0x7f0a000d;
    public static final int ReportSplitLineMarginRight = 0x7f0a000e;
    public static final int ReportSplitLineWidth = 0x7f0a000f;
    /**
     * dialog_fixed entries run 0x5f to 0x62, with height before width and major before minor.
     */
    public static final int dialog_fixed_height_major = 0x7f0a005f;
    public static final int dialog_fixed_height_minor = 0x7f0a0060;
    public static final int dialog_fixed_width_major = 0x7f0a0061;
    public static final int dialog_fixed_width_minor = 0x7f0a0062;
    public static final int disabled_alpha_material_dark = 0x7f0a0063;
    public static final int disabled_alpha_material_light = 0x7f0a0064;
    public static final int fab_size_mini = 0x7f0a0065;
    public static final int fab_size_normal = 0x7f0a0066;
    public static final int header_footer_left_right_padding = 0x7f0a0067;
    public static final int header_footer_top_bottom_padding = 0x7f0a0068;
    /**
     * item_touch_helper_max_drag_scroll_per_frame is 0x6c, just above indicator_right_padding at
     * 0x6b, although it is declared well before it.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a006c;
    public static final int labels_text_size = 0x7f0a006d;
    /**
     * The notification entries take the three top values, 0x6e to 0x70, and 0x7f0a0070 is the
     * largest identifier in this class.
     */
    public static final int notification_large_icon_height = 0x7f0a006e;
    public static final int notification_large_icon_width = 0x7f0a006f;
    public static final int notification_subtext_size = 0x7f0a0070;
    /**
     * The default_ names fill 0x51 to 0x5e, with default_circle_indicator_radius 0x51 and
     * default_circle_indicator_stroke_width 0x52 as the first two.
     */
    public static final int default_circle_indicator_radius = 0x7f0a0051;
    public static final int default_circle_indicator_stroke_width = 0x7f0a0052;
    /**
     * line_width is 0x54 but is declared before gap_width at 0x53, because 'g' sorts before 'l'.
     * stroke_width follows at 0x55.
     */
    public static final int default_line_indicator_line_width = 0x7f0a0054;
    public static final int default_line_indicator_gap_width = 0x7f0a0053;
    public static final int default_line_indicator_stroke_width = 0x7f0a0055;
    /**
     * The title indicator values are scattered across these lines. By name they run clip_padding
     * 0x57, footer_indicator_height 0x58, footer_indicator_underline_padding 0x59,
     * footer_line_height 0x5a, footer_padding 0x5b, text_size 0x5c, title_padding 0x5d and
     * top_padding 0x5e.
     */
    public static final int default_title_indicator_footer_line_height = 0x7f0a005a;
    public static final int default_title_indicator_text_size = 0x7f0a005c;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0a0058;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a0059;
    /**
     * default_margin sits at 0x56, between default_line_indicator_stroke_width 0x55 and
     * default_title_indicator_clip_padding 0x57, because 'm' falls between 'l' and 't'.
     */
    public static final int default_margin = 0x7f0a0056;
    public static final int default_title_indicator_top_padding = 0x7f0a005e;
    public static final int default_title_indicator_clip_padding = 0x7f0a0057;
    public static final int default_title_indicator_footer_padding = 0x7f0a005b;
    public static final int default_title_indicator_title_padding = 0x7f0a005d;
    /**
     * Among the indicator_ entries, corner_radius sorts first and takes 0x69, then
     * internal_padding 0x6a and right_padding 0x6b, although corner_radius is declared last.
     */
    public static final int indicator_internal_padding = 0x7f0a006a;
    public static final int indicator_right_padding = 0x7f0a006b;
    public static final int indicator_corner_radius = 0x7f0a0069;
}
