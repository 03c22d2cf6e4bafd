/*
 * Names int constants for view entries: theme choices, IME action and input-kind entries, keyboard
 * mode states such as alphabet and symbols, text style entries, and the buttons, images, labels
 * and containers of the translate and language screens. Forty-four fields are blank finals
 * assigned in the static block; the rest carry inline values. Only the inline ones are constant
 * expressions, so case ViewIds.actionDone compiles in a switch while case ViewIds.btn_ok does not.
 */
package app.keyboard.resources;

public abstract class ViewIds {
    /**
     * These six theme entries share names with LXX styles in StyleResources but hold unrelated
     * values, so a style constant cannot stand in for one of them.
     */
    public static final int LXXDark = 2131427337;
    public static final int LXXDarkBorder = 2131427338;
    public static final int LXXLight = 2131427339;
    public static final int LXXLightBorder = 2131427340;
    public static final int LXXSystem = 2131427341;
    public static final int LXXSystemBorder = 2131427342;
    /**
     * The action* values run consecutively from actionGo (2131427407) to actionUnspecified
     * (2131427413), while action and actionCustomLabel sit apart, so no entry should be derived
     * from another by offset.
     */
    public static final int action = 2131427401;
    public static final int actionCustomLabel = 2131427403;
    public static final int actionDone = 2131427404;
    public static final int actionGo = 2131427407;
    public static final int actionNext = 2131427408;
    public static final int actionNone = 2131427409;
    public static final int actionPrevious = 2131427410;
    public static final int actionSearch = 2131427411;
    public static final int actionSend = 2131427412;
    public static final int actionUnspecified = 2131427413;
    /**
     * Despite the action prefix, action_add_language and action_remove_language are blank finals
     * set in the static block and cannot be switch case labels.
     */
    public static final int action_add_language;
    public static final int action_remove_language;
    /**
     * Four alphabet-state entries with consecutive inline values; the symbols and symbolsShifted
     * states appear further down.
     */
    public static final int alphabet = 2131427516;
    public static final int alphabetAutomaticShifted = 2131427517;
    public static final int alphabetManualShifted = 2131427518;
    public static final int alphabetShiftLocked = 2131427519;
    public static final int bold = 2131427614;
    public static final int boldItalic = 2131427615;
    /**
     * Every btn_* entry is a blank final, so code dispatching on them needs if-else comparisons
     * rather than a switch.
     */
    public static final int btn_camera;
    public static final int btn_chat;
    public static final int btn_enable;
    public static final int btn_ok;
    public static final int btn_switch;
    public static final int btn_translate;
    public static final int btn_voice;
    public static final int btn_world;
    public static final int copy_text_btn;
    public static final int dialog_lottie = 2131427809;
    public static final int email = 2131427849;
    public static final int empty = 2131427857;
    public static final int fillRight = 2131427943;
    public static final int flipper;
    public static final int functional = 2131427976;
    public static final int im = 2131428083;
    /**
     * Among the img_* entries only img_gif and img_on_dialog are inline; the others are assigned
     * in the static block.
     */
    public static final int img_back;
    public static final int img_change_language;
    public static final int img_close;
    public static final int img_download;
    public static final int img_downloaded;
    public static final int img_enable_keyboard;
    public static final int img_from_language;
    public static final int img_gif = 2131428106;
    public static final int img_language;
    public static final int img_on_dialog = 2131428111;
    public static final int img_switch_keyboard;
    public static final int img_to_language;
    public static final int italic = 2131428137;
    public static final int keyboard_holder = 2131428166;
    public static final int keyboard_next_btn;
    public static final int keyboard_view;
    public static final int layoutLanguage;
    public static final int layoutTranslate;
    public static final int layout_content;
    public static final int more_keys_keyboard_view;
    public static final int native_layout;
    public static final int normal = 2131428556;
    public static final int number = 2131428561;
    public static final int phone = 2131428614;
    public static final int phoneSymbols = 2131428615;
    public static final int progress;
    public static final int radio_button;
    public static final int recycler;
    /**
     * The plain seek bar, its three color-named bars and the value entry hold consecutive inline
     * values from 2131428757 to 2131428761.
     */
    public static final int seek_bar_dialog_bar = 2131428757;
    public static final int seek_bar_dialog_bar_blue = 2131428758;
    public static final int seek_bar_dialog_bar_green = 2131428759;
    public static final int seek_bar_dialog_bar_red = 2131428760;
    public static final int seek_bar_dialog_value = 2131428761;
    public static final int set_layout;
    public static final int share_text_btn;
    public static final int spacebar = 2131428811;
    /**
     * stickyOff and stickyOn are an adjacent inline pair, both usable as case labels.
     */
    public static final int stickyOff = 2131428844;
    public static final int stickyOn = 2131428845;
    public static final int symbols = 2131428862;
    public static final int symbolsShifted = 2131428863;
    public static final int test_layout;
    public static final int text = 2131428882;
    public static final int text_field;
    public static final int translate_keyboard_appbar;
    public static final int try_back_btn;
    public static final int txt_description;
    public static final int txt_enable_keyboard;
    public static final int txt_from_language;
    public static final int txt_language;
    /**
     * txt_ok is inline while btn_ok and every other txt_* entry are blank finals, so only txt_ok
     * of these can be a case label.
     */
    public static final int txt_ok = 2131428987;
    public static final int txt_switch_keyboard;
    public static final int txt_to_language;
    public static final int url = 2131429003;

    static {
        // Assigns the forty-four blank finals declared above, each exactly once; the compiler
        // rejects a missing or repeated assignment.
        action_add_language = 2131427418;
        action_remove_language = 2131427456;
        btn_camera = 2131427633;
        btn_chat = 2131427636;
        btn_enable = 2131427643;
        btn_ok = 2131427650;
        btn_switch = 2131427662;
        btn_translate = 2131427665;
        btn_voice = 2131427666;
        btn_world = 2131427669;
        copy_text_btn = 2131427774;
        flipper = 2131427958;
        img_back = 2131428091;
        img_change_language = 2131428095;
        img_close = 2131428096;
        img_download = 2131428098;
        img_downloaded = 2131428100;
        img_enable_keyboard = 2131428103;
        img_from_language = 2131428105;
        img_language = 2131428108;
        img_switch_keyboard = 2131428114;
        img_to_language = 2131428115;
        keyboard_next_btn = 2131428167;
        keyboard_view = 2131428168;
        layoutLanguage = 2131428180;
        layoutTranslate = 2131428181;
        layout_content = 2131428184;
        more_keys_keyboard_view = 2131428465;
        native_layout = 2131428503;
        progress = 2131428649;
        radio_button = 2131428654;
        recycler = 2131428669;
        set_layout = 2131428777;
        share_text_btn = 2131428783;
        test_layout = 2131428881;
        text_field = 2131428897;
        translate_keyboard_appbar = 2131428943;
        try_back_btn = 2131428948;
        txt_description = 2131428972;
        txt_enable_keyboard = 2131428975;
        txt_from_language = 2131428977;
        txt_language = 2131428981;
        txt_switch_keyboard = 2131428991;
        txt_to_language = 2131428994;
    }
}
