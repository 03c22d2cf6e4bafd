/*
 * Pairs two attribute id arrays with index constants that give each attribute's position in its
 * array. ChatModuleAttributes holds 36 ids taken from ChatModuleAttr in ascending value order, and
 * each ChatModuleAttributes_ constant names the position of one of them. ChatModuleTheme holds the
 * single remaining attribute, chat_module_theme, at index 0. The index constants are compile-time
 * values, while the two arrays are only filled when the static initializer runs on first use of
 * the class.
 */
package chat.module.resources;

/**
 * Abstract with static members only, so it is a name scope and cannot be instantiated directly.
 */
public abstract class ChatModuleStyleable {
    /**
     * Length 36, valid indexes 0 to 35; element order must stay in step with the index constants
     * below, since each constant is the literal position of one element rather than a lookup.
     */
    public static final int[] ChatModuleAttributes;
    /**
     * Worked check: this family's toolbar_background constant is 30, and element 30 of the array
     * is ChatModuleAttr.chat_module_toolbar_background, 2130968823. Inserting an element earlier
     * in the array would leave that constant pointing at a different attribute unless it and every
     * later index were raised by one.
     */
    public static final int ChatModuleAttributes_chat_module_chat_translate_page_edittext_background = 0;
    public static final int ChatModuleAttributes_chat_module_chat_translate_page_edittext_text_color = 1;
    public static final int ChatModuleAttributes_chat_module_chat_translate_page_translate_drawable = 2;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_background = 3;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_button_text_color = 4;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_button_tint = 5;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_ic_back = 6;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_image = 7;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_text = 8;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_text_color = 9;
    public static final int ChatModuleAttributes_chat_module_give_permission_page_toolbar_background = 10;
    public static final int ChatModuleAttributes_chat_module_home_grid_item_style = 11;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_background = 12;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_change_direction_drawable = 13;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_item_arrow = 14;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_item_arrow_visibility = 15;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_item_flag_visibility = 16;
    public static final int ChatModuleAttributes_chat_module_home_language_selection_item_text_color = 17;
    public static final int ChatModuleAttributes_chat_module_home_page_top_margin = 18;
    public static final int ChatModuleAttributes_chat_module_main_page_grid_item_card_background_color = 19;
    public static final int ChatModuleAttributes_chat_module_message_preview_text_color = 20;
    public static final int ChatModuleAttributes_chat_module_message_preview_title_color = 21;
    public static final int ChatModuleAttributes_chat_module_row_chat_receiver_layout_background_color = 22;
    public static final int ChatModuleAttributes_chat_module_row_chat_receiver_layout_radius = 23;
    public static final int ChatModuleAttributes_chat_module_row_chat_receiver_source_text_color = 24;
    public static final int ChatModuleAttributes_chat_module_row_chat_receiver_target_text_color = 25;
    public static final int ChatModuleAttributes_chat_module_row_chat_sender_layout_background_color = 26;
    public static final int ChatModuleAttributes_chat_module_row_chat_sender_layout_radius = 27;
    public static final int ChatModuleAttributes_chat_module_row_chat_sender_source_text_color = 28;
    public static final int ChatModuleAttributes_chat_module_row_chat_sender_target_text_color = 29;
    public static final int ChatModuleAttributes_chat_module_toolbar_background = 30;
    public static final int ChatModuleAttributes_chat_module_toolbar_ic_back = 31;
    public static final int ChatModuleAttributes_chat_module_toolbar_text_color = 32;
    public static final int ChatModuleAttributes_chat_module_toolbar_vertical_padding = 33;
    public static final int ChatModuleAttributes_chat_module_unread_message_background_color = 34;
    public static final int ChatModuleAttributes_chat_module_unread_message_text_color = 35;
    /**
     * Index into ChatModuleTheme, not ChatModuleAttributes; used on the larger array it would read
     * the edittext background attribute, which also sits at 0.
     */
    public static final int ChatModuleTheme_chat_module_theme = 0;
    /**
     * One-element array holding ChatModuleAttr.chat_module_theme, the attribute excluded from
     * ChatModuleAttributes.
     */
    public static final int[] ChatModuleTheme;

    static {
        // Values rise strictly along the array from 2130968792 to 2130968828, with one gap where
        // chat_module_theme, 2130968822, is skipped between positions 29 and 30.
        ChatModuleAttributes = new int[]{ChatModuleAttr.chat_module_chat_translate_page_edittext_background, ChatModuleAttr.chat_module_chat_translate_page_edittext_text_color, ChatModuleAttr.chat_module_chat_translate_page_translate_drawable, ChatModuleAttr.chat_module_give_permission_page_background, ChatModuleAttr.chat_module_give_permission_page_button_text_color, ChatModuleAttr.chat_module_give_permission_page_button_tint, ChatModuleAttr.chat_module_give_permission_page_ic_back, ChatModuleAttr.chat_module_give_permission_page_image, ChatModuleAttr.chat_module_give_permission_page_text, ChatModuleAttr.chat_module_give_permission_page_text_color, ChatModuleAttr.chat_module_give_permission_page_toolbar_background, ChatModuleAttr.chat_module_home_grid_item_style, ChatModuleAttr.chat_module_home_language_selection_background, ChatModuleAttr.chat_module_home_language_selection_change_direction_drawable, ChatModuleAttr.chat_module_home_language_selection_item_arrow, ChatModuleAttr.chat_module_home_language_selection_item_arrow_visibility, ChatModuleAttr.chat_module_home_language_selection_item_flag_visibility, ChatModuleAttr.chat_module_home_language_selection_item_text_color, ChatModuleAttr.chat_module_home_page_top_margin, ChatModuleAttr.chat_module_main_page_grid_item_card_background_color, ChatModuleAttr.chat_module_message_preview_text_color, ChatModuleAttr.chat_module_message_preview_title_color, ChatModuleAttr.chat_module_row_chat_receiver_layout_background_color, ChatModuleAttr.chat_module_row_chat_receiver_layout_radius, ChatModuleAttr.chat_module_row_chat_receiver_source_text_color, ChatModuleAttr.chat_module_row_chat_receiver_target_text_color, ChatModuleAttr.chat_module_row_chat_sender_layout_background_color, ChatModuleAttr.chat_module_row_chat_sender_layout_radius, ChatModuleAttr.chat_module_row_chat_sender_source_text_color, ChatModuleAttr.chat_module_row_chat_sender_target_text_color, ChatModuleAttr.chat_module_toolbar_background, ChatModuleAttr.chat_module_toolbar_ic_back, ChatModuleAttr.chat_module_toolbar_text_color, ChatModuleAttr.chat_module_toolbar_vertical_padding, ChatModuleAttr.chat_module_unread_message_background_color, ChatModuleAttr.chat_module_unread_message_text_color};
        ChatModuleTheme = new int[]{ChatModuleAttr.chat_module_theme};
    }
}
