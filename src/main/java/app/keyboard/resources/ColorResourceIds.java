/*
 * Lists integer ids for color resources as compile-time constants in the 0x7f06 range, declared in
 * ascending order from 0x7f060049 to 0x7f06042e. Many colors come in lxx_dark, lxx_light and
 * lxx_system variants whose ids sit side by side in that order, and a theme picks its color by
 * naming the matching field.
 */
package app.keyboard.resources;

public abstract class ColorResourceIds {
    public static final int background_lxx_dark = 0x7f060049;
    public static final int background_lxx_light = 0x7f06004a;
    public static final int background_lxx_system = 0x7f06004b;
    /**
     * This id sits at 0x7f06004e, after the three background_lxx ids at 0x7f060049 to 0x7f06004b,
     * and has only a system variant.
     */
    public static final int background_secondary_lxx_system = 0x7f06004e;
    public static final int ic_launcher_background = 0x7f0600f2;
    /**
     * Each key color has consecutive dark, light and system ids. For example,
     * key_background_normal uses 0x7f0600f4, 0x7f0600f5 and 0x7f0600f6, and key_background_pressed
     * continues at 0x7f0600f7.
     */
    public static final int key_background_normal_lxx_dark = 0x7f0600f4;
    public static final int key_background_normal_lxx_light = 0x7f0600f5;
    public static final int key_background_normal_lxx_system = 0x7f0600f6;
    public static final int key_background_pressed_lxx_dark = 0x7f0600f7;
    public static final int key_background_pressed_lxx_light = 0x7f0600f8;
    public static final int key_background_pressed_lxx_system = 0x7f0600f9;
    public static final int key_functional_text_color_lxx_dark = 0x7f0600fa;
    public static final int key_functional_text_color_lxx_light = 0x7f0600fb;
    public static final int key_functional_text_color_lxx_system = 0x7f0600fc;
    public static final int key_hint_letter_color_lxx_dark = 0x7f0600fd;
    public static final int key_hint_letter_color_lxx_light = 0x7f0600fe;
    public static final int key_hint_letter_color_lxx_system = 0x7f0600ff;
    public static final int key_text_color_lxx_dark = 0x7f060100;
    public static final int key_text_color_lxx_light = 0x7f060101;
    public static final int key_text_color_lxx_system = 0x7f060102;
    public static final int key_text_inactive_color_lxx_dark = 0x7f060103;
    public static final int key_text_inactive_color_lxx_light = 0x7f060104;
    public static final int key_text_inactive_color_lxx_system = 0x7f060105;
    public static final int keyboard_key_blue = 0x7f060106;
    public static final int language_on_spacebar_text_color_lxx_light = 0x7f060107;
    public static final int language_on_spacebar_text_color_lxx_system = 0x7f060108;
    public static final int sliding_key_input_preview_color_lxx_dark = 0x7f0603f6;
    public static final int sliding_key_input_preview_color_lxx_light = 0x7f0603f7;
    public static final int sliding_key_input_preview_color_lxx_system = 0x7f0603f8;
    /**
     * The translate_keyboard colors form one unbroken run of ten ids, 0x7f06040c to 0x7f060415.
     * The run follows the sliding-key preview triple at 0x7f0603f6 to 0x7f0603f8.
     */
    public static final int translate_keyboard_black = 0x7f06040c;
    public static final int translate_keyboard_gray = 0x7f06040d;
    public static final int translate_keyboard_green = 0x7f06040e;
    public static final int translate_keyboard_light = 0x7f06040f;
    public static final int translate_keyboard_module_green = 0x7f060410;
    public static final int translate_keyboard_module_green_txt = 0x7f060411;
    public static final int translate_keyboard_module_light_green = 0x7f060412;
    public static final int translate_keyboard_module_orange = 0x7f060413;
    public static final int translate_keyboard_module_orange_50 = 0x7f060414;
    public static final int translate_keyboard_module_txt = 0x7f060415;
    public static final int white = 0x7f06042e;
}
