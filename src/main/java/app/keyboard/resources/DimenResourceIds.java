/*
 * Names integer ids for dimension resources as compile-time constants in the 0x7f07 range,
 * ascending from 0x7f0702f5 to 0x7f070315. The 20 config_ ids from 0x7f070302 onward are
 * consecutive, each one greater than the last.
 */
package app.keyboard.resources;

public abstract class DimenResourceIds {
    public static final int button_corner_radius_lxx = 0x7f0702f5;
    public static final int button_corner_radius_lxx_system = 0x7f0702f6;
    public static final int config_default_keyboard_height = 0x7f070302;
    public static final int config_key_hint_letter_padding = 0x7f070303;
    public static final int config_key_hysteresis_distance = 0x7f070304;
    public static final int config_key_hysteresis_distance_for_sliding_modifier = 0x7f070305;
    /**
     * The key-preview height, offset and width ids are consecutive, 0x7f070306 to 0x7f070308.
     */
    public static final int config_key_preview_height_lxx = 0x7f070306;
    public static final int config_key_preview_offset_lxx = 0x7f070307;
    public static final int config_key_preview_width_lxx = 0x7f070308;
    public static final int config_key_shifted_letter_hint_padding = 0x7f070309;
    public static final int config_keyboard_vertical_correction = 0x7f07030a;
    public static final int config_language_on_spacebar_horizontal_margin = 0x7f07030b;
    /**
     * The eight more-keys-keyboard dimensions run from 0x7f07030c to 0x7f070313 in the ASCII order
     * of their suffixes, with bottom_padding first and vertical_correction last.
     */
    public static final int config_more_keys_keyboard_bottom_padding = 0x7f07030c;
    public static final int config_more_keys_keyboard_key_height = 0x7f07030d;
    public static final int config_more_keys_keyboard_key_horizontal_padding = 0x7f07030e;
    public static final int config_more_keys_keyboard_left_padding = 0x7f07030f;
    public static final int config_more_keys_keyboard_right_padding = 0x7f070310;
    public static final int config_more_keys_keyboard_slide_allowance = 0x7f070311;
    public static final int config_more_keys_keyboard_top_padding = 0x7f070312;
    public static final int config_more_keys_keyboard_vertical_correction = 0x7f070313;
    public static final int config_sliding_key_input_preview_width = 0x7f070314;
    public static final int config_touch_noise_threshold_distance = 0x7f070315;
}
