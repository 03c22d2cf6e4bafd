/*
 * Gathers named int constants for keyboard sizing entries: key gaps, label and hint ratios, the
 * _5row variants, edge paddings and keyboard height limits. The abstract class has only static
 * fields, so it is read by name, never instantiated. Most values are compile-time constants that
 * Java copies into each class using them; the two height-limit fields are set in the static block
 * and read at run time.
 */
package app.keyboard.resources;

public abstract class KeyboardDimens {
    public static final int config_key_bonus_height_5row = 2131361792;
    public static final int config_key_hint_label_ratio_lxx = 2131361793;
    public static final int config_key_hint_letter_ratio_lxx = 2131361794;
    public static final int config_key_horizontal_gap = 2131361795;
    public static final int config_key_label_ratio_lxx = 2131361796;
    public static final int config_key_large_letter_ratio_lxx = 2131361797;
    public static final int config_key_letter_ratio_5row = 2131361798;
    public static final int config_key_letter_ratio_lxx = 2131361799;
    public static final int config_key_preview_text_ratio = 2131361800;
    public static final int config_key_shifted_letter_hint_ratio_5row = 2131361801;
    public static final int config_key_shifted_letter_hint_ratio_lxx = 2131361802;
    public static final int config_key_vertical_gap = 2131361803;
    public static final int config_key_vertical_gap_5row = 2131361804;
    public static final int config_keyboard_bottom_padding = 2131361805;
    public static final int config_keyboard_left_padding = 2131361806;
    public static final int config_keyboard_right_padding = 2131361807;
    public static final int config_keyboard_top_padding = 2131361808;
    public static final int config_language_on_spacebar_text_ratio = 2131361809;
    /**
     * Blank final filled in the static block, so it is not a constant expression: unlike
     * config_key_vertical_gap, it cannot be a switch case label.
     */
    public static final int config_max_keyboard_height;
    public static final int config_min_keyboard_height;

    static {
        config_max_keyboard_height = 2131361810;
        config_min_keyboard_height = 2131361811;
    }
}
