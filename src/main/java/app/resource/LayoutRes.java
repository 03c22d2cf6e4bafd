/*
 * Names int constants for layouts, all within 2131624041 to 2131624156. Every constant class here
 * uses plain int, so the compiler will accept an IdRes or StringRes value where a layout is
 * expected.
 */
package app.resource;

public abstract class LayoutRes {

    public static final int fragment_module_preview = 2131624108;
    public static final int item_menu_item = 2131624151;
    public static final int item_messenger = 2131624152;
    public static final int item_ringtone = 2131624153;
    public static final int item_favourite_app = 2131624146;
    public static final int fragment_direction_dialog = 2131624094;
    public static final int item_app_analysis = 2131624143;
    public static final int item_emoji = 2131624145;
    public static final int item_chat_translate = 2131624144;
    public static final int item_wallpaper = 2131624156;
    public static final int custom_dialog_layout = 2131624041;

}
