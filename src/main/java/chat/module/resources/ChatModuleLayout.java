/*
 * Holds fifteen layout id constants, consecutive from 2131624015 to 2131624029 in name order, so
 * each equals the first value plus its position in the list.
 */
package chat.module.resources;

public abstract class ChatModuleLayout {
    public static final int chat_module_activity_main = 2131624015;
    public static final int chat_module_fragment_chat_count = 2131624016;
    public static final int chat_module_fragment_chat_translate = 2131624017;
    public static final int chat_module_fragment_item = 2131624018;
    public static final int chat_module_fragment_item_list = 2131624019;
    public static final int chat_module_fragment_language_pick = 2131624020;
    public static final int chat_module_fragment_permission = 2131624021;
    public static final int chat_module_lang_selection_title = 2131624022;
    public static final int chat_module_language_dropdown_list = 2131624023;
    public static final int chat_module_layout_language_item = 2131624024;
    public static final int chat_module_load_state_view = 2131624025;
    public static final int chat_module_row_chat_adapter = 2131624026;
    public static final int chat_module_row_chat_adapter_grid = 2131624027;
    public static final int chat_module_row_chat_receiver_message = 2131624028;
    /**
     * Position 14 in the run: 2131624015 + 14 = 2131624029, the highest layout value.
     */
    public static final int chat_module_row_chat_sender_message = 2131624029;
}
