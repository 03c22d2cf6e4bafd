/*
 * Holds drawable id constants, fourteen of them consecutive from 2131231114 to 2131231127 in name
 * order, followed by one value outside that run; the abstract class only scopes the names.
 */
package chat.module.resources;

public abstract class ChatModuleDrawable {
    /**
     * Shares its name with ChatModuleString.chat_empty_message_box but holds a different value, so
     * the enclosing class is what selects this one.
     */
    public static final int chat_empty_message_box = 2131231114;
    public static final int chat_module_background_edittext = 2131231115;
    public static final int chat_module_background_unread_message = 2131231116;
    public static final int chat_module_bg_badge = 2131231117;
    public static final int chat_module_bg_button_primary = 2131231118;
    public static final int chat_module_bg_edittext = 2131231119;
    public static final int chat_module_ic_back = 2131231120;
    public static final int chat_module_ic_done = 2131231121;
    public static final int chat_module_ic_download_blue = 2131231122;
    public static final int chat_module_ic_download_white = 2131231123;
    public static final int chat_module_ic_search_in_edittext = 2131231124;
    public static final int chat_module_ic_selected_white = 2131231125;
    public static final int chat_module_ic_small_arrow_right = 2131231126;
    public static final int chat_module_img_permission = 2131231127;
    /**
     * Sits 404 above the previous entry, outside the consecutive run.
     */
    public static final int keyboard_key_download_ic = 2131231531;
}
