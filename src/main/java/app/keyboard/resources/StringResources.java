/*
 * Names int constants for user-facing text entries: settings screen titles and summaries, theme
 * names, locale display names, layout subtype names, symbol sets, setup prompts and
 * translate-feature messages. Twenty-four fields are blank finals assigned in the static block at
 * the end; the rest have inline values. The numbers work only as keys, so constants that share a
 * field name across holder classes are not interchangeable.
 */
package app.keyboard.resources;

public abstract class StringResources {
    public static final int abbreviation_unit_milliseconds = 2132082753;
    public static final int abbreviation_unit_percent = 2132082754;
    /**
     * add and add_language are distinct constants with distinct values; both are assigned in the
     * static block.
     */
    public static final int add;
    public static final int add_language;
    public static final int auto_cap = 2132082815;
    public static final int auto_cap_summary = 2132082816;
    public static final int button_default = 2132082830;
    public static final int change_keyboard;
    public static final int delete_swipe = 2132082943;
    public static final int english_ime_name = 2132083027;
    public static final int english_ime_settings = 2132083028;
    public static final int generic_language_layouts;
    public static final int hide_language_switch_key = 2132083114;
    public static final int hide_special_chars = 2132083115;
    public static final int keyboard_color = 2132083136;
    public static final int keyboard_copy = 2132083137;
    public static final int keyboard_module_next = 2132083138;
    public static final int keyboard_share = 2132083139;
    public static final int keyboard_theme_dark = 2132083140;
    public static final int keyboard_theme_dark_border = 2132083141;
    public static final int keyboard_theme_light = 2132083142;
    public static final int keyboard_theme_light_border = 2132083143;
    public static final int keyboard_theme_system = 2132083144;
    public static final int keyboard_theme_system_border = 2132083145;
    /**
     * The keyboard_translate_* download messages mix blank finals and inline values; all hold
     * fixed ints, but only keyboard_translate_download_error can appear as a switch case label.
     */
    public static final int keyboard_translate_already_downloading;
    public static final int keyboard_translate_download_error = 2132083148;
    public static final int keyboard_translate_started_downloading;
    public static final int keyboard_translate_you_should_download_language_first;
    public static final int keyboard_type_here = 2132083151;
    public static final int label_pause_key = 2132083152;
    public static final int label_wait_key = 2132083153;
    public static final int license = 2132083173;
    /**
     * Locale display names are keyed by the locale tag in the field name, including the _ZZ forms
     * and their in_root_locale variants, each with its own value.
     */
    public static final int locale_name_en_GB = 2132083175;
    public static final int locale_name_en_US = 2132083176;
    public static final int locale_name_es_US = 2132083177;
    public static final int locale_name_hi_ZZ = 2132083178;
    public static final int locale_name_in_root_locale_hi_ZZ = 2132083179;
    public static final int locale_name_in_root_locale_sr_ZZ = 2132083180;
    public static final int locale_name_sr_ZZ = 2132083181;
    public static final int matching_navbar_color = 2132083265;
    /**
     * The three please_*_to_proceed prompts are blank finals whose values (2132083445, 2132083446,
     * 2132083448) are not evenly spaced, so one cannot be derived from another by adding an
     * offset.
     */
    public static final int please_complete_above_steps_to_proceed;
    public static final int please_enable_keyboard_to_proceed;
    public static final int please_set_default_keyboard_to_proceed;
    public static final int popup_on_keypress = 2132083450;
    public static final int pref_enable_ime_switch = 2132083451;
    public static final int prefs_key_longpress_timeout_settings = 2132083453;
    public static final int prefs_keyboard_height_settings = 2132083454;
    public static final int prefs_keypress_sound_volume_settings = 2132083455;
    public static final int prefs_keypress_vibration_duration_settings = 2132083456;
    public static final int privacy_policy = 2132083458;
    public static final int remove;
    public static final int remove_language;
    public static final int select_language;
    public static final int settings_screen_appearance = 2132083530;
    public static final int settings_screen_key_press = 2132083531;
    public static final int settings_screen_preferences = 2132083532;
    public static final int settings_screen_theme = 2132083533;
    public static final int settings_system_default = 2132083534;
    public static final int setup_message;
    public static final int show_number_row = 2132083537;
    public static final int sound_on_keypress = 2132083542;
    public static final int space_swipe = 2132083543;
    /**
     * Seven subtype name entries, named as declared, which the static block sets to consecutive
     * values 2132083587 through 2132083593.
     */
    public static final int subtype_akkhor;
    public static final int subtype_bds;
    public static final int subtype_compact;
    public static final int subtype_f;
    public static final int subtype_generic_layout;
    public static final int subtype_q;
    public static final int subtype_traditional;
    /**
     * Two symbol-set entries, one named for sentence terminators and one for word separators, both
     * assigned in the static block.
     */
    public static final int symbols_sentence_terminators;
    public static final int symbols_word_separators;
    /**
     * The translate_keyboard_* text entries from here through translate_keyboard_you_can_use_now
     * are inline compile-time constants, so a class reading one keeps its own copy of the number
     * until recompiled.
     */
    public static final int translate_keyboard_confirm_text = 2132083623;
    public static final int translate_keyboard_enable_keyboard = 2132083624;
    public static final int translate_keyboard_feature_enabled_text = 2132083625;
    public static final int translate_keyboard_feature_find_module_text = 2132083626;
    public static final int translate_keyboard_keyboard_translate = 2132083627;
    public static final int translate_keyboard_not_collect_data_text = 2132083628;
    public static final int translate_keyboard_ok = 2132083629;
    public static final int translate_keyboard_permission_text = 2132083630;
    public static final int translate_keyboard_select_language_title = 2132083631;
    public static final int translate_keyboard_switch_keyboard = 2132083632;
    public static final int translate_keyboard_translate = 2132083633;
    public static final int translate_keyboard_try_the_keyboard = 2132083634;
    public static final int translate_keyboard_you_can_use_now = 2132083635;
    public static final int user_languages;
    public static final int vibrate_on_keypress = 2132083769;

    static {
        // Assigns all twenty-four blank finals declared above, each exactly once; a missing or
        // repeated assignment is a compile error.
        add = 2132082784;
        // Shares its field name with PluralResources.add_language but holds a different value
        // (2132082785 versus 2131755008); remove_language likewise differs from its plural
        // namesake.
        add_language = 2132082785;
        change_keyboard = 2132082883;
        generic_language_layouts = 2132083103;
        keyboard_translate_already_downloading = 2132083147;
        keyboard_translate_started_downloading = 2132083149;
        keyboard_translate_you_should_download_language_first = 2132083150;
        please_complete_above_steps_to_proceed = 2132083445;
        please_enable_keyboard_to_proceed = 2132083446;
        please_set_default_keyboard_to_proceed = 2132083448;
        remove = 2132083467;
        remove_language = 2132083468;
        select_language = 2132083527;
        setup_message = 2132083535;
        subtype_akkhor = 2132083587;
        subtype_bds = 2132083588;
        subtype_compact = 2132083589;
        subtype_f = 2132083590;
        subtype_generic_layout = 2132083591;
        subtype_q = 2132083592;
        subtype_traditional = 2132083593;
        symbols_sentence_terminators = 2132083596;
        symbols_word_separators = 2132083597;
        user_languages = 2132083765;
    }
}
