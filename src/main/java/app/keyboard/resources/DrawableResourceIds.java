/*
 * Collects integer ids for drawable resources. Every value is in the 0x7f08 range and rises
 * strictly from 0x7f0800ef to 0x7f08055e, so each id is unique here and cannot match an id in the
 * array, integer, attribute, color or dimension classes, whose ranges start at 0x7f03, 0x7f05,
 * 0x7f04, 0x7f06 and 0x7f07. The entries group by prefix: btn_keyboard backgrounds for keys and
 * the spacebar, keyboard_ icons and panels, sym_keyboard key symbols in dark, light and system
 * variants, and translate_keyboard images.
 */
package app.keyboard.resources;

/**
 * The class is abstract and has only static final fields, so it is used through its name. Each
 * field is a compile-time constant whose value is copied into every class that reads it, so after
 * a value changes here every such class must be recompiled to see the new value.
 */
public abstract class DrawableResourceIds {
    public static final int bg_test_field_bg = 0x7f0800ef;
    /**
     * The btn_keyboard backgrounds fill the consecutive range 0x7f08010b to 0x7f08012a, 32 ids.
     * Names ending in _border are separate entries from their plain twins:
     * btn_keyboard_key_lxx_dark is 0x7f080111, while btn_keyboard_key_lxx_dark_border is
     * 0x7f080112.
     */
    public static final int btn_keyboard_key_function_lxx_dark_border = 0x7f08010b;
    public static final int btn_keyboard_key_function_lxx_light_border = 0x7f08010c;
    public static final int btn_keyboard_key_functional_lxx_dark = 0x7f08010d;
    /**
     * This name differs from btn_keyboard_key_function_lxx_dark_border (0x7f08010b) by one word
     * and has its own id, 0x7f08010e, so the exact spelling decides which drawable is meant.
     */
    public static final int btn_keyboard_key_functional_lxx_dark_border = 0x7f08010e;
    public static final int btn_keyboard_key_functional_lxx_light = 0x7f08010f;
    public static final int btn_keyboard_key_functional_lxx_light_border = 0x7f080110;
    public static final int btn_keyboard_key_lxx_dark = 0x7f080111;
    public static final int btn_keyboard_key_lxx_dark_border = 0x7f080112;
    public static final int btn_keyboard_key_lxx_light = 0x7f080113;
    public static final int btn_keyboard_key_lxx_light_border = 0x7f080114;
    public static final int btn_keyboard_key_lxx_system = 0x7f080115;
    public static final int btn_keyboard_key_lxx_system_border = 0x7f080116;
    public static final int btn_keyboard_key_normal_lxx_dark_border = 0x7f080117;
    public static final int btn_keyboard_key_normal_lxx_light_border = 0x7f080118;
    public static final int btn_keyboard_key_normal_lxx_system = 0x7f080119;
    public static final int btn_keyboard_key_popup_lxx_dark = 0x7f08011a;
    public static final int btn_keyboard_key_popup_lxx_light = 0x7f08011b;
    public static final int btn_keyboard_key_popup_lxx_system = 0x7f08011c;
    public static final int btn_keyboard_key_popup_selected_lxx_dark = 0x7f08011d;
    public static final int btn_keyboard_key_popup_selected_lxx_light = 0x7f08011e;
    public static final int btn_keyboard_key_pressed_lxx_dark_border = 0x7f08011f;
    public static final int btn_keyboard_key_pressed_lxx_light_border = 0x7f080120;
    public static final int btn_keyboard_key_pressed_lxx_system_border = 0x7f080121;
    /**
     * Each spacebar state has dark, light and system ids, in that order, on consecutive values.
     * The pressed spacebar, for example, is 0x7f080128, 0x7f080129 and 0x7f08012a.
     */
    public static final int btn_keyboard_spacebar_lxx_dark = 0x7f080122;
    public static final int btn_keyboard_spacebar_lxx_light = 0x7f080123;
    public static final int btn_keyboard_spacebar_lxx_system = 0x7f080124;
    public static final int btn_keyboard_spacebar_normal_lxx_dark = 0x7f080125;
    public static final int btn_keyboard_spacebar_normal_lxx_light = 0x7f080126;
    public static final int btn_keyboard_spacebar_normal_lxx_system = 0x7f080127;
    public static final int btn_keyboard_spacebar_pressed_lxx_dark = 0x7f080128;
    public static final int btn_keyboard_spacebar_pressed_lxx_light = 0x7f080129;
    public static final int btn_keyboard_spacebar_pressed_lxx_system = 0x7f08012a;
    /**
     * keyboard_copy_ic at 0x7f08032a starts the keyboard_ run, which ends with keyboard_type_ic at
     * 0x7f08033a.
     */
    public static final int keyboard_copy_ic = 0x7f08032a;
    public static final int keyboard_key_download_ok = 0x7f08032c;
    public static final int keyboard_key_feedback_background_lxx_dark = 0x7f08032d;
    public static final int keyboard_key_feedback_background_lxx_light = 0x7f08032e;
    public static final int keyboard_key_feedback_background_lxx_system = 0x7f08032f;
    public static final int keyboard_key_ic_download = 0x7f080330;
    /**
     * This shares its name with AttrResourceIds.keyboard_module_bg_next_btn but has a different
     * value, 0x7f080331 against 0x7f040340. The class prefix decides whether a drawable id or an
     * attribute id is used.
     */
    public static final int keyboard_module_bg_next_btn = 0x7f080331;
    public static final int keyboard_next_active = 0x7f080332;
    public static final int keyboard_next_passive = 0x7f080333;
    public static final int keyboard_popup_panel_background_lxx_dark = 0x7f080334;
    public static final int keyboard_popup_panel_background_lxx_light = 0x7f080335;
    public static final int keyboard_popup_panel_background_system = 0x7f080336;
    public static final int keyboard_share_ic = 0x7f080337;
    public static final int keyboard_translate_ic_camera = 0x7f080339;
    public static final int keyboard_type_ic = 0x7f08033a;
    /**
     * Each sym_keyboard symbol takes three consecutive ids in dark, light, system order, from
     * delete at 0x7f0804eb to zwnj ending at 0x7f08051a, giving 16 symbols and 48 ids. The triple
     * for the symbol at zero-based position n starts at 0x7f0804eb plus 3n, so send, at position
     * 8, starts at 0x7f0804eb + 24 = 0x7f080503.
     */
    public static final int sym_keyboard_delete_lxx_dark = 0x7f0804eb;
    public static final int sym_keyboard_delete_lxx_light = 0x7f0804ec;
    public static final int sym_keyboard_delete_lxx_system = 0x7f0804ed;
    public static final int sym_keyboard_done_lxx_dark = 0x7f0804ee;
    public static final int sym_keyboard_done_lxx_light = 0x7f0804ef;
    public static final int sym_keyboard_done_lxx_system = 0x7f0804f0;
    public static final int sym_keyboard_go_lxx_dark = 0x7f0804f1;
    public static final int sym_keyboard_go_lxx_light = 0x7f0804f2;
    public static final int sym_keyboard_go_lxx_system = 0x7f0804f3;
    public static final int sym_keyboard_language_switch_lxx_dark = 0x7f0804f4;
    public static final int sym_keyboard_language_switch_lxx_light = 0x7f0804f5;
    public static final int sym_keyboard_language_switch_lxx_system = 0x7f0804f6;
    public static final int sym_keyboard_next_lxx_dark = 0x7f0804f7;
    public static final int sym_keyboard_next_lxx_light = 0x7f0804f8;
    public static final int sym_keyboard_next_lxx_system = 0x7f0804f9;
    public static final int sym_keyboard_previous_lxx_dark = 0x7f0804fa;
    public static final int sym_keyboard_previous_lxx_light = 0x7f0804fb;
    public static final int sym_keyboard_previous_lxx_system = 0x7f0804fc;
    public static final int sym_keyboard_return_lxx_dark = 0x7f0804fd;
    public static final int sym_keyboard_return_lxx_light = 0x7f0804fe;
    public static final int sym_keyboard_return_lxx_system = 0x7f0804ff;
    public static final int sym_keyboard_search_lxx_dark = 0x7f080500;
    public static final int sym_keyboard_search_lxx_light = 0x7f080501;
    public static final int sym_keyboard_search_lxx_system = 0x7f080502;
    public static final int sym_keyboard_send_lxx_dark = 0x7f080503;
    public static final int sym_keyboard_send_lxx_light = 0x7f080504;
    public static final int sym_keyboard_send_lxx_system = 0x7f080505;
    public static final int sym_keyboard_settings_lxx_dark = 0x7f080506;
    public static final int sym_keyboard_settings_lxx_light = 0x7f080507;
    public static final int sym_keyboard_settings_lxx_system = 0x7f080508;
    /**
     * shift_locked comes before plain shift because, after the shared "shift_l", o sorts before x.
     * The locked triple is 0x7f080509 to 0x7f08050b, and the plain triple is 0x7f08050c to
     * 0x7f08050e.
     */
    public static final int sym_keyboard_shift_locked_lxx_dark = 0x7f080509;
    public static final int sym_keyboard_shift_locked_lxx_light = 0x7f08050a;
    public static final int sym_keyboard_shift_locked_lxx_system = 0x7f08050b;
    public static final int sym_keyboard_shift_lxx_dark = 0x7f08050c;
    public static final int sym_keyboard_shift_lxx_light = 0x7f08050d;
    public static final int sym_keyboard_shift_lxx_system = 0x7f08050e;
    public static final int sym_keyboard_space_lxx_dark = 0x7f08050f;
    public static final int sym_keyboard_space_lxx_light = 0x7f080510;
    public static final int sym_keyboard_space_lxx_system = 0x7f080511;
    public static final int sym_keyboard_tab_lxx_dark = 0x7f080512;
    public static final int sym_keyboard_tab_lxx_light = 0x7f080513;
    public static final int sym_keyboard_tab_lxx_system = 0x7f080514;
    public static final int sym_keyboard_zwj_lxx_dark = 0x7f080515;
    public static final int sym_keyboard_zwj_lxx_light = 0x7f080516;
    public static final int sym_keyboard_zwj_lxx_system = 0x7f080517;
    public static final int sym_keyboard_zwnj_lxx_dark = 0x7f080518;
    public static final int sym_keyboard_zwnj_lxx_light = 0x7f080519;
    public static final int sym_keyboard_zwnj_lxx_system = 0x7f08051a;
    /**
     * The translate_keyboard drawables end the class on 29 consecutive ids, 0x7f080542 through
     * 0x7f08055e.
     */
    public static final int translate_keyboard_baseline_language_28 = 0x7f080542;
    public static final int translate_keyboard_bg = 0x7f080543;
    public static final int translate_keyboard_bg_toolbar = 0x7f080544;
    public static final int translate_keyboard_button = 0x7f080545;
    public static final int translate_keyboard_button_pressed = 0x7f080546;
    public static final int translate_keyboard_button_selector = 0x7f080547;
    public static final int translate_keyboard_green_bg_with_radius = 0x7f080548;
    public static final int translate_keyboard_ic_add_circle_white_24dp = 0x7f080549;
    public static final int translate_keyboard_ic_back = 0x7f08054a;
    public static final int translate_keyboard_ic_change_lang = 0x7f08054b;
    public static final int translate_keyboard_ic_chat_ic = 0x7f08054c;
    public static final int translate_keyboard_ic_check = 0x7f08054d;
    public static final int translate_keyboard_ic_circle_1 = 0x7f08054e;
    public static final int translate_keyboard_ic_circle_2 = 0x7f08054f;
    public static final int translate_keyboard_ic_close_2 = 0x7f080550;
    public static final int translate_keyboard_ic_close_langs = 0x7f080551;
    public static final int translate_keyboard_ic_delete_white_24dp = 0x7f080552;
    public static final int translate_keyboard_ic_document = 0x7f080553;
    public static final int translate_keyboard_ic_down = 0x7f080554;
    public static final int translate_keyboard_ic_ime_switcher_dark = 0x7f080555;
    public static final int translate_keyboard_ic_popuo_enabledkeyboard = 0x7f080556;
    public static final int translate_keyboard_ic_white_voice = 0x7f080557;
    public static final int translate_keyboard_ic_white_voice_ic_selected = 0x7f080558;
    public static final int translate_keyboard_ic_world = 0x7f080559;
    public static final int translate_keyboard_img_keyboard_onoff = 0x7f08055a;
    public static final int translate_keyboard_orange_bg_with_radius = 0x7f08055b;
    /**
     * The three select_language backgrounds are adjacent, 0x7f08055c to 0x7f08055e. The selector
     * comes last and holds the largest value in the class.
     */
    public static final int translate_keyboard_select_language_not_selected_bg = 0x7f08055c;
    public static final int translate_keyboard_select_language_selected_bg = 0x7f08055d;
    public static final int translate_keyboard_select_language_selected_bg_selector = 0x7f08055e;
}
