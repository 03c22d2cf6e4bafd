/*
 * Collects id constants sorted by name in character-code order, with values rising in the same
 * order. Unlike the attribute, color and layout holders, the values are not consecutive, so an id
 * can only be reached through its own field and never computed from a neighbor. Each is a
 * compile-time constant and is inlined into reading code.
 */
package chat.module.resources;

/**
 * Abstract with static constants only, so it is a pure name scope and cannot be instantiated
 * directly.
 */
public abstract class ChatModuleId {
    public static final int ad_container = 2131427469;
    /**
     * Gap example: btn_copy is 2131427638 and the next field, btn_select, is 2131427652, a
     * difference of 14, so the 13 values in between belong to no field here.
     */
    public static final int btn_copy = 2131427638;
    public static final int btn_select = 2131427652;
    public static final int btn_select_container = 2131427653;
    public static final int btn_send = 2131427654;
    public static final int btn_translate = 2131427665;
    public static final int card = 2131427699;
    public static final int card_view_source = 2131427703;
    /**
     * Mixed naming styles sort by character code: uppercase M (77) precedes underscore (95), so
     * emptyMessage comes before empty_container and its value 2131427858 is one lower.
     */
    public static final int emptyMessage = 2131427858;
    public static final int empty_container = 2131427859;
    public static final int empty_image = 2131427860;
    public static final int et_search = 2131427873;
    public static final int flipper = 2131427958;
    public static final int fragment_chat_container = 2131427969;
    /**
     * gone, invisible and visible hold ids from the same rising sequence as their neighbors, large
     * values rather than small flags.
     */
    public static final int gone = 2131427993;
    public static final int img = 2131428089;
    public static final int img_arrow = 2131428090;
    public static final int img_back = 2131428091;
    public static final int img_done = 2131428097;
    public static final int img_download = 2131428098;
    public static final int img_downloaded = 2131428100;
    public static final int img_flag = 2131428104;
    public static final int img_package = 2131428112;
    public static final int inputBox = 2131428123;
    public static final int invisible = 2131428128;
    public static final int ivCountry = 2131428140;
    public static final int iv_arrow_right = 2131428143;
    public static final int iv_btn_change_direction = 2131428144;
    public static final int iv_right_arrow = 2131428157;
    public static final int iv_user_ic = 2131428163;
    public static final int layout = 2131428176;
    public static final int layout_ads = 2131428182;
    public static final int layout_empty = 2131428185;
    public static final int layout_toolbar = 2131428190;
    public static final int left_lang_selection = 2131428193;
    public static final int list = 2131428210;
    public static final int ll_container = 2131428214;
    public static final int message_source_text = 2131428451;
    public static final int message_target_text = 2131428452;
    public static final int message_text_container = 2131428453;
    /**
     * The four navigation ids sit close together, from nav_host_chat_content_main at 2131428509 to
     * navigation_messaging at 2131428531, yet still with gaps between them.
     */
    public static final int nav_host_chat_content_main = 2131428509;
    public static final int navigation_chat = 2131428525;
    public static final int navigation_chat_translate = 2131428526;
    public static final int navigation_messaging = 2131428531;
    public static final int progress = 2131428649;
    public static final int recycler_chat = 2131428670;
    public static final int recycler_languages = 2131428671;
    public static final int right_lang_selection = 2131428686;
    public static final int rl_container = 2131428698;
    public static final int rl_lang_row_container = 2131428700;
    public static final int rv_language = 2131428713;
    public static final int rv_messages = 2131428714;
    public static final int switcher = 2131428859;
    public static final int textView2 = 2131428890;
    public static final int tvCountry = 2131428950;
    public static final int tv_message = 2131428954;
    public static final int tv_title = 2131428960;
    public static final int txt_app_name = 2131428968;
    public static final int txt_chat_count = 2131428970;
    public static final int txt_desc = 2131428971;
    public static final int txt_give_permission = 2131428978;
    public static final int txt_language_name = 2131428982;
    public static final int txt_time = 2131428992;
    public static final int txt_title = 2131428993;
    public static final int txt_toolbar_title = 2131428995;
    public static final int txt_unread_count = 2131428996;
    public static final int view_divider = 2131429018;
    public static final int visible = 2131429026;
}
