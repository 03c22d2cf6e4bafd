/*
 * Holds layout resource ids as int constants and has no behaviour beyond holding them. Fields
 * given a literal at their declaration are compile-time constants that javac copies into the code
 * that reads them, so changing one here means rebuilding those readers. The rest are blank finals,
 * set in the static block and read when the class initializes.
 */
package app.resources;

public abstract class LayoutIds {
    public static final int alertdialog_delete;
    public static final int fragment_exit_result_dialog;
    public static final int fragment_history;
    public static final int fragment_text;
    public static final int fragment_translate;
    public static final int fragment_voice;
    public static final int image_button_with_text;
    public static final int item_fragment_camera = 2131624147;
    public static final int item_fragment_voice = 2131624148;
    public static final int item_include_right_bottom = 2131624149;
    public static final int item_lang;
    public static final int item_translated_word;
    public static final int language_dropdown_list;
    public static final int translate_dialog_translating;
    public static final int translate_fragment_camera;
    public static final int translate_fragment_voice_chat;
    public static final int history_empty_layout = 2131624125;
    public static final int text_translate_layout = 2131624334;
    public static final int translate_lang_selection_title = 2131624344;

    static {
        // Each blank final above must be assigned exactly once here, or the class does not
        // compile. The order of these independent literal assignments does not matter.
        fragment_translate = 2131624122;
        fragment_voice = 2131624123;
        fragment_history = 2131624102;
        image_button_with_text = 2131624139;
        item_lang = 2131624150;
        fragment_text = 2131624121;
        item_translated_word = 2131624155;
        fragment_exit_result_dialog = 2131624098;
        translate_dialog_translating = 2131624336;
        translate_fragment_voice_chat = 2131624338;
        translate_fragment_camera = 2131624337;
        language_dropdown_list = 2131624158;
        alertdialog_delete = 2131624007;
    }
}
