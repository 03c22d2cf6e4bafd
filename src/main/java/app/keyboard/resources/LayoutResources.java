/*
 * Names int constants for screen layouts: the main keyboard frame, the more-keys popup, several
 * dialogs, a preference widget and the language-selection screens. Six fields get values in the
 * static initializer and are read at run time, while the six with inline values are compile-time
 * constants usable as switch case labels.
 */
package app.keyboard.resources;

public abstract class LayoutResources {
    public static final int color_dialog = 2131624030;
    public static final int item_translate_keyboard_select_language;
    public static final int layout_translate_keyboard_select_language;
    public static final int main_keyboard_frame;
    public static final int more_keys_keyboard = 2131624253;
    public static final int radio_button_preference_widget;
    public static final int seek_bar_dialog = 2131624326;
    public static final int translate_keyboard_activity_main;
    public static final int translate_keyboard_confirm_dialog = 2131624340;
    public static final int translate_keyboard_gif_dialog = 2131624341;
    public static final int translate_keyboard_permission_dialog = 2131624342;
    public static final int translate_keyboard_usage_dialog;

    static {
        item_translate_keyboard_select_language = 2131624154;
        layout_translate_keyboard_select_language = 2131624159;
        main_keyboard_frame = 2131624170;
        radio_button_preference_widget = 2131624324;
        translate_keyboard_activity_main = 2131624339;
        translate_keyboard_usage_dialog = 2131624343;
    }
}
