/*
 * Holds string id constants in character-code name order; the sixteen chat_ entries form one
 * consecutive run from 2132082887 to 2132082902, while the six later names carry widely spaced
 * values.
 */
package chat.module.resources;

public abstract class ChatModuleString {
    /**
     * Same name as ChatModuleDrawable.chat_empty_message_box but a different value; qualify by
     * class to get the string id.
     */
    public static final int chat_empty_message_box = 2132082887;
    public static final int chat_empty_new_message = 2132082888;
    public static final int chat_module_already_downloading = 2132082889;
    public static final int chat_module_available_models_could_not_get = 2132082890;
    public static final int chat_module_chat_translate = 2132082891;
    public static final int chat_module_choose_language = 2132082892;
    public static final int chat_module_choose_language_desc = 2132082893;
    public static final int chat_module_could_not_find_language = 2132082894;
    public static final int chat_module_download_error = 2132082895;
    public static final int chat_module_give_permission = 2132082896;
    public static final int chat_module_next = 2132082897;
    public static final int chat_module_permission_text = 2132082898;
    public static final int chat_module_search = 2132082899;
    public static final int chat_module_you_are_ready = 2132082900;
    public static final int chat_module_you_should_download_language_first = 2132082901;
    public static final int chat_module_you_should_pick_a_language = 2132082902;
    /**
     * First value outside the run: 2132083100 lies 198 above
     * chat_module_you_should_pick_a_language at 2132082902.
     */
    public static final int first_fragment_label = 2132083100;
    public static final int lorem_ipsum = 2132083183;
    public static final int next = 2132083416;
    public static final int previous = 2132083457;
    public static final int second_fragment_label = 2132083526;
    public static final int title_activity_chat_module_main = 2132083608;
}
