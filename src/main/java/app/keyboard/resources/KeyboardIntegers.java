/*
 * Collects named int constants for keyboard timing, grid, key repeat, long-press, vibration and
 * height-step settings, plus separator and marker entries. Eight fields are blank finals filled by
 * the static initializer and read at run time. The rest are compile-time constants that the
 * compiler copies into every class using them, so changing one of those needs its users
 * recompiled.
 */
package app.keyboard.resources;

public abstract class KeyboardIntegers {
    public static final int abbreviation_marker;
    public static final int config_default_longpress_key_timeout;
    public static final int config_delay_in_milliseconds_to_update_shift_state;
    public static final int config_ignore_alt_code_key_timeout = 2131492872;
    public static final int config_key_preview_linger_timeout;
    public static final int config_key_repeat_interval = 2131492874;
    public static final int config_key_repeat_start_timeout = 2131492875;
    public static final int config_keyboar_height_step = 2131492876;
    public static final int config_keyboard_grid_height;
    public static final int config_keyboard_grid_width;
    public static final int config_language_on_spacebar_final_alpha = 2131492879;
    public static final int config_longpress_shift_lock_timeout = 2131492880;
    public static final int config_longpress_timeout_step = 2131492881;
    /**
     * A separate constant from KeyboardDimens.config_max_keyboard_height, with another name and
     * value (2131492882 versus 2131361810), so the holder class decides which entry is meant; the
     * min pair differs the same way.
     */
    public static final int config_max_keyboar_height = 2131492882;
    public static final int config_max_longpress_timeout = 2131492883;
    public static final int config_max_more_keys_column = 2131492884;
    public static final int config_max_vibration_duration = 2131492885;
    public static final int config_min_keyboar_height = 2131492886;
    public static final int config_min_longpress_timeout = 2131492887;
    public static final int config_screen_metrics;
    public static final int config_sliding_key_input_preview_body_ratio = 2131492890;
    public static final int config_sliding_key_input_preview_shadow_ratio = 2131492891;
    public static final int config_touch_noise_threshold_time = 2131492893;
    public static final int sentence_separator;

    static {
        // Each of the eight blank finals must be assigned here exactly once or compilation fails;
        // order does not matter because no assignment reads another field.
        abbreviation_marker = 2131492864;
        config_default_longpress_key_timeout = 2131492870;
        config_delay_in_milliseconds_to_update_shift_state = 2131492871;
        config_key_preview_linger_timeout = 2131492873;
        config_keyboard_grid_height = 2131492877;
        config_keyboard_grid_width = 2131492878;
        config_screen_metrics = 2131492889;
        sentence_separator = 2131492962;
    }
}
