/*
 * Maps color names to int identifiers: 95 public static final fields. Each field holds 0x7f09 in
 * its high 16 bits and a distinct low 16 bits, and the low halves cover 0x0000 to 0x005e with no
 * gaps. Callers read a field by name and pass the int on, and the class has no state beyond these
 * constants and no methods. Every field is a constant variable, so the Java compiler copies its
 * number into each class that reads it. A changed value therefore reaches those classes only when
 * they are compiled again.
 */
package jalbebex.main;

/**
 * The low halves do not follow the order of the lines below. They come from two runs sorted by
 * name in ASCII order, 0x00 to 0x50 and then 0x51 to 0x5e, and fields of both runs are mixed
 * together in this listing.
 */
public final class R$color {
    /**
     * Start of the second run at 0x51. abc_background_cache_hint_selector_material_light follows
     * at 0x52, and the run goes on through the abc_primary_text, abc_search_url_text and
     * abc_secondary_text names to 0x59.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f090051;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f090052;
    /**
     * First value of the first run, 0x01, one above My_TabPageIndicator_BackGroundColor.
     * abc_input_method_navigation_guard sorts ahead of abc_search_url_text_normal because 'i'
     * precedes 's'.
     */
    public static final int abc_input_method_navigation_guard = 0x7f090001;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f090053;
    public static final int abc_primary_text_disable_only_material_light = 0x7f090054;
    public static final int abc_primary_text_material_dark = 0x7f090055;
    public static final int abc_primary_text_material_light = 0x7f090056;
    /**
     * abc_search_url_text is 0x57 from the second run, while the three state names under it take
     * 0x02, 0x03 and 0x04 from the first run, so neighbouring lines can be far apart in value.
     */
    public static final int abc_search_url_text = 0x7f090057;
    public static final int abc_search_url_text_normal = 0x7f090002;
    public static final int abc_search_url_text_pressed = 0x7f090003;
    public static final int abc_search_url_text_selected = 0x7f090004;
    public static final int abc_secondary_text_material_dark = 0x7f090058;
    public static final int abc_secondary_text_material_light = 0x7f090059;
    /**
     * The _dark/_light pairs take two adjacent values with dark first, since 'd' sorts before 'l':
     * accent_material_dark is 0x05 and accent_material_light 0x06.
     */
    public static final int accent_material_dark = 0x7f090005;
    public static final int accent_material_light = 0x7f090006;
    public static final int background_floating_material_dark = 0x7f090007;
    public static final int background_floating_material_light = 0x7f090008;
    public static final int background_material_dark = 0x7f090009;
    public static final int background_material_light = 0x7f09000a;
    public static final int black26 = 0x7f09000b;
    public static final int blue_i_like = 0x7f09000c;
    public static final int bright_foreground_disabled_material_dark = 0x7f09000d;
    public static final int bright_foreground_disabled_material_light = 0x7f09000e;
    public static final int bright_foreground_inverse_material_dark = 0x7f09000f;
    public static final int bright_foreground_inverse_material_light = 0x7f090010;
    public static final int bright_foreground_material_dark = 0x7f090011;
    public static final int bright_foreground_material_light = 0x7f090012;
    public static final int button_material_dark = 0x7f090013;
    public static final int button_material_light = 0x7f090014;
    /**
     * The four cardview entries fill 0x15 to 0x18. shadow_end_color (0x17) comes before
     * shadow_start_color (0x18) because 'e' sorts before 's'.
     */
    public static final int cardview_dark_background = 0x7f090015;
    public static final int cardview_light_background = 0x7f090016;
    public static final int cardview_shadow_end_color = 0x7f090017;
    public static final int cardview_shadow_start_color = 0x7f090018;
    public static final int default_circle_indicator_fill_color = 0x7f090019;
    public static final int default_circle_indicator_page_color = 0x7f09001a;
    public static final int default_circle_indicator_stroke_color = 0x7f09001b;
    public static final int default_line_indicator_selected_color = 0x7f09001c;
    public static final int default_line_indicator_unselected_color = 0x7f09001d;
    public static final int default_title_indicator_footer_color = 0x7f09001e;
    public static final int default_title_indicator_selected_color = 0x7f09001f;
    public static final int default_title_indicator_text_color = 0x7f090020;
    public static final int default_underline_indicator_selected_color = 0x7f090021;
    public static final int dim_foreground_disabled_material_dark = 0x7f090022;
    public static final int dim_foreground_disabled_material_light = 0x7f090023;
    public static final int dim_foreground_material_dark = 0x7f090024;
    public static final int dim_foreground_material_light = 0x7f090025;
    public static final int green1 = 0x7f090026;
    public static final int green2 = 0x7f090027;
    /**
     * Digits here sort as text, not as numbers. grey160, grey230 and grey240 take 0x28, 0x29 and
     * 0x2a, and grey90 comes last at 0x2b because '9' sorts after '2'.
     */
    public static final int grey160 = 0x7f090028;
    public static final int grey230 = 0x7f090029;
    public static final int grey240 = 0x7f09002a;
    public static final int grey90 = 0x7f09002b;
    public static final int highlighted_text_material_dark = 0x7f09002c;
    public static final int highlighted_text_material_light = 0x7f09002d;
    public static final int hint_foreground_material_dark = 0x7f09002e;
    public static final int hint_foreground_material_light = 0x7f09002f;
    public static final int link_text_material_dark = 0x7f090030;
    public static final int link_text_material_light = 0x7f090031;
    public static final int material_blue_grey_800 = 0x7f090032;
    public static final int material_blue_grey_900 = 0x7f090033;
    public static final int material_blue_grey_950 = 0x7f090034;
    public static final int material_deep_teal_200 = 0x7f090035;
    public static final int material_deep_teal_500 = 0x7f090036;
    public static final int primary_dark_material_dark = 0x7f090037;
    public static final int primary_dark_material_light = 0x7f090038;
    public static final int primary_material_dark = 0x7f090039;
    public static final int primary_material_light = 0x7f09003a;
    public static final int primary_text_default_material_dark = 0x7f09003b;
    public static final int primary_text_default_material_light = 0x7f09003c;
    public static final int primary_text_disabled_material_dark = 0x7f09003d;
    public static final int primary_text_disabled_material_light = 0x7f09003e;
    public static final int ripple_material_dark = 0x7f09003f;
    public static final int ripple_material_light = 0x7f090040;
    public static final int secondary_text_default_material_dark = 0x7f090041;
    public static final int secondary_text_default_material_light = 0x7f090042;
    public static final int secondary_text_disabled_material_dark = 0x7f090043;
    public static final int secondary_text_disabled_material_light = 0x7f090044;
    public static final int switch_thumb_disabled_material_dark = 0x7f090045;
    public static final int switch_thumb_disabled_material_light = 0x7f090046;
    /**
     * switch_thumb_material_dark and _light belong to the second run at 0x5b and 0x5c, while the
     * switch_thumb lines on either side hold 0x45, 0x46, 0x47 and 0x48.
     */
    public static final int switch_thumb_material_dark = 0x7f09005b;
    public static final int switch_thumb_material_light = 0x7f09005c;
    public static final int switch_thumb_normal_material_dark = 0x7f090047;
    public static final int switch_thumb_normal_material_light = 0x7f090048;
    public static final int vpi__background_holo_dark = 0x7f090049;
    public static final int vpi__background_holo_light = 0x7f09004a;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f09004b;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f09004c;
    public static final int vpi__bright_foreground_holo_dark = 0x7f09004d;
    public static final int vpi__bright_foreground_holo_light = 0x7f09004e;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f09004f;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f090050;
    /**
     * vpi__dark_theme (0x5d) and vpi__light_theme (0x5e) close the second run, and 0x7f09005e is
     * the largest value in this class.
     */
    public static final int vpi__dark_theme = 0x7f09005d;
    public static final int vpi__light_theme = 0x7f09005e;
    /**
     * Takes the lowest value, 0x7f090000, although it is declared near the end, because its
     * uppercase initial 'M' sorts before every lowercase initial in ASCII.
     */
    public static final int My_TabPageIndicator_BackGroundColor = 0x7f090000;
    /**
     * Second-run value 0x5a, between abc_secondary_text_material_light at 0x59 and
     * switch_thumb_material_dark at 0x5b.
     */
    public static final int my_textcolor = 0x7f09005a;
}
