/*
 * Groups the chat module's attribute id constants as static final ints, one per attribute name,
 * with values that run in one unbroken ascending sequence in the listed order. ChatModuleStyleable
 * builds its two attribute arrays from these fields by reference rather than repeating the numbers
 * as literals. Each field is a constant variable, so reading code gets the number copied in at
 * compile time, and a changed value only reaches callers after they are recompiled.
 */
package chat.module.resources;

/**
 * Abstract with nothing but static constants, so it cannot be instantiated directly and serves
 * only as a scope for the names.
 */
public abstract class ChatModuleAttr {
    /**
     * The 37 values run from 2130968792 here to 2130968828 at the last field with no gaps, so each
     * field equals the first plus its position, e.g. chat_module_home_grid_item_style at position
     * 11 is 2130968792 + 11 = 2130968803.
     */
    public static final int chat_module_chat_translate_page_edittext_background = 2130968792;
    public static final int chat_module_chat_translate_page_edittext_text_color = 2130968793;
    public static final int chat_module_chat_translate_page_translate_drawable = 2130968794;
    public static final int chat_module_give_permission_page_background = 2130968795;
    public static final int chat_module_give_permission_page_button_text_color = 2130968796;
    public static final int chat_module_give_permission_page_button_tint = 2130968797;
    public static final int chat_module_give_permission_page_ic_back = 2130968798;
    public static final int chat_module_give_permission_page_image = 2130968799;
    public static final int chat_module_give_permission_page_text = 2130968800;
    public static final int chat_module_give_permission_page_text_color = 2130968801;
    public static final int chat_module_give_permission_page_toolbar_background = 2130968802;
    public static final int chat_module_home_grid_item_style = 2130968803;
    public static final int chat_module_home_language_selection_background = 2130968804;
    public static final int chat_module_home_language_selection_change_direction_drawable = 2130968805;
    public static final int chat_module_home_language_selection_item_arrow = 2130968806;
    public static final int chat_module_home_language_selection_item_arrow_visibility = 2130968807;
    public static final int chat_module_home_language_selection_item_flag_visibility = 2130968808;
    public static final int chat_module_home_language_selection_item_text_color = 2130968809;
    public static final int chat_module_home_page_top_margin = 2130968810;
    public static final int chat_module_main_page_grid_item_card_background_color = 2130968811;
    public static final int chat_module_message_preview_text_color = 2130968812;
    public static final int chat_module_message_preview_title_color = 2130968813;
    public static final int chat_module_row_chat_receiver_layout_background_color = 2130968814;
    public static final int chat_module_row_chat_receiver_layout_radius = 2130968815;
    public static final int chat_module_row_chat_receiver_source_text_color = 2130968816;
    public static final int chat_module_row_chat_receiver_target_text_color = 2130968817;
    public static final int chat_module_row_chat_sender_layout_background_color = 2130968818;
    public static final int chat_module_row_chat_sender_layout_radius = 2130968819;
    public static final int chat_module_row_chat_sender_source_text_color = 2130968820;
    public static final int chat_module_row_chat_sender_target_text_color = 2130968821;
    /**
     * The one attribute left out of ChatModuleStyleable.ChatModuleAttributes; it is instead the
     * sole entry of ChatModuleStyleable.ChatModuleTheme, read there at index 0, and its value
     * 2130968822 falls between positions 29 and 30 of the larger array.
     */
    public static final int chat_module_theme = 2130968822;
    public static final int chat_module_toolbar_background = 2130968823;
    public static final int chat_module_toolbar_ic_back = 2130968824;
    public static final int chat_module_toolbar_text_color = 2130968825;
    public static final int chat_module_toolbar_vertical_padding = 2130968826;
    public static final int chat_module_unread_message_background_color = 2130968827;
    public static final int chat_module_unread_message_text_color = 2130968828;
}
