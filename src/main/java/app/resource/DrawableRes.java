/*
 * Groups named int constants for drawables so other code can refer to one by name, such as
 * DrawableRes.ic_menu, instead of writing its number. Every member is a public static final int
 * with a literal value, so the class holds no state and needs no call order. Values sit in loose
 * topic groups (dialog buttons, card corners, messenger icons, menu icons, menu circles) and are
 * not sorted, as btn_yes 2131231028 above btn_no 2131231021 shows. Every value lies between
 * 2131230947 and 2131232302, below every constant in the other four classes.
 */
package app.resource;

/**
 * Being abstract, it can't be built with new, and it has no instance members, so callers read the
 * fields straight off the class name.
 */
public abstract class DrawableRes {

    /**
     * Each constant here is a compile-time constant, so javac copies its number into every class
     * that reads it. After changing a value, recompile all users, or they keep the old number.
     */
    public static final int bg_elipse = 2131230950;
    public static final int btn_yes = 2131231028;
    public static final int btn_no = 2131231021;
    public static final int direction_dialog_bg = 2131231186;
    public static final int divider_14 = 2131231187;
    public static final int bg_drawer = 2131230949;
    public static final int ic_menu = 2131231448;
    public static final int ic_rate = 2131231466;
    public static final int ic_notif = 2131231459;
    public static final int ic_share = 2131231476;
    public static final int btn_rate = 2131231026;

    public static final int bg_white_13 = 2131230960;
    public static final int bg_white_18 = 2131230961;
    public static final int stroke_recycler_13 = 2131231974;
    public static final int bg_recycler_items_18 = 2131230956;

    /**
     * The four corner cards take adjacent values 2131231101 to 2131231104, rising bottom_left,
     * bottom_right, top_left, top_right, which is not the order they are declared in here.
     */
    public static final int card_top_left = 2131231103;
    public static final int card_top_right = 2131231104;
    public static final int card_bottom_left = 2131231101;
    public static final int card_bottom_right = 2131231102;

    /**
     * ic_ringtone (2131231468), ic_ringtone_item (2131231469) and ic_ringtone_menu (2131231470)
     * are three separate values, so swapping one name for another passes a different number.
     */
    public static final int ic_ringtone = 2131231468;
    public static final int ic_licenses = 2131231442;
    public static final int ic_settings = 2131231473;
    public static final int ic_popup_green = 2131231464;
    public static final int ic_popup = 2131231463;
    public static final int ic_chat = 2131231417;
    public static final int ic_emoji = 2131231426;
    public static final int ic_arrow_back = 2131231404;
    public static final int ic_analysis = 2131231402;
    public static final int ic_manage = 2131231447;

    public static final int bg_white_with_stroke_gradient_18 = 2131230962;
    public static final int bg_analysis = 2131230947;

    public static final int ic_wallpaper = 2131231490;

    public static final int ic_ringtone_item = 2131231469;

    public static final int ic_check_mark = 2131231419;
    public static final int ic_arrow_right = 2131231407;

    public static final int btn_app_ok = 2131230980;
    public static final int bg_ripple = 2131230957;

    public static final int rippled_bg_white_with_stroke_gradient_18 = 2131231931;

    public static final int img_favorite_placeholder = 2131231515;
    public static final int btn_add_favorite = 2131230979;

    public static final int bg_module_homepage = 2131230954;
    public static final int ic_coverme = 2131231423;
    public static final int ic_twin_me = 2131231485;

    /**
     * Nineteen messenger icons follow, from ic_viber to ic_element. Their values are not
     * consecutive, so none can be derived from another by arithmetic.
     */
    public static final int ic_viber = 2131231486;
    public static final int ic_telegram = 2131231480;
    public static final int ic_skype = 2131231478;
    public static final int ic_whatsapp = 2131231493;
    public static final int ic_whatsapp_business = 2131231494;
    public static final int ic_facebook_messenger = 2131231428;
    public static final int ic_instagram = 2131231433;
    public static final int ic_kik = 2131231439;
    public static final int ic_icq = 2131231431;
    public static final int ic_snapchat = 2131231479;
    public static final int ic_line = 2131231443;
    public static final int ic_kakao_talk = 2131231434;
    public static final int ic_google_messages = 2131231429;
    public static final int ic_wechat = 2131231492;
    public static final int ic_imo = 2131231432;
    public static final int ic_session = 2131231472;
    public static final int ic_threema = 2131231484;
    public static final int ic_signal = 2131231477;
    public static final int ic_element = 2131231425;

    /**
     * Menu variants are separate from the plain icons: ic_analysis is 2131231402 and
     * ic_analysis_menu is 2131231403.
     */
    public static final int ic_analysis_menu = 2131231403;
    public static final int ic_emoji_menu = 2131231427;
    public static final int ic_call_menu = 2131231414;
    public static final int ic_ringtone_menu = 2131231470;
    public static final int ic_wallpaper_menu = 2131231491;
    public static final int ic_chat_menu = 2131231418;
    public static final int ic_messenger_menu = 2131231454;
    /**
     * ic_drawer_licences (2131231424) and ic_licenses (2131231442) differ in both spelling and
     * value, so use each name exactly as written.
     */
    public static final int ic_drawer_licences = 2131231424;
    public static final int ic_home_menu = 2131231430;
    public static final int ic_settings_menu = 2131231474;

    public static final int ic_keyboard_menu = 2131231436;
    public static final int ic_messenger_kids = 2131231453;
    public static final int ic_photo_menu = 2131231460;
    public static final int ic_text_menu = 2131231481;
    public static final int ic_voice_menu = 2131231487;
    public static final int ic_plus_messenger = 2131231462;

    public static final int ic_camera_translate = 2131231416;
    public static final int ic_text_translate = 2131231482;
    public static final int ic_voice_translate = 2131231488;

    /**
     * The ten circle shapes hold consecutive values 2131231950 through 2131231959, and
     * shape_stroke_gradient_18 continues at 2131231960, so no two of them collide as switch
     * labels.
     */
    public static final int shape_menu_item_call_screen_circle = 2131231950;
    public static final int shape_menu_item_chat_translate_circle = 2131231951;
    public static final int shape_menu_item_emoji_with_sound_circle = 2131231952;
    public static final int shape_menu_item_keyboard_translate_circle = 2131231953;
    public static final int shape_menu_item_messenger_circle = 2131231954;
    public static final int shape_menu_item_photo_translate_circle = 2131231955;
    public static final int shape_menu_item_ringtone_circle = 2131231956;
    public static final int shape_menu_item_text_translate_circle = 2131231957;
    public static final int shape_menu_item_voice_translate_circle = 2131231958;
    public static final int shape_menu_item_wallpaper_circle = 2131231959;

    public static final int btn_messenger = 2131231020;
    public static final int ic_messenger = 2131231449;

    public static final int bg_white_with_stroke_gradient_18_no_top_left = 2131230963;
    public static final int shape_stroke_gradient_18 = 2131231960;

    public static final int img_messenger_placeholder = 2131231516;
    public static final int img_module_placeholder = 2131231517;
    public static final int ic_messenger_big = 2131231450;

    public static final int ic_keyboard_translate = 2131231437;

    public static final int chat_all_1 = 2131231113;
    public static final int img_chat_translate_empty = 2131231514;
    public static final int chat_1 = 2131231112;
    public static final int messenger_1 = 2131231759;
    public static final int ic_keyboard_translate_module = 2131231438;

    public static final int ringtone_1 = 2131231884;
    public static final int call_1 = 2131231035;
    public static final int emoji_1 = 2131231197;
    public static final int wallpaper_1 = 2131232302;

    public static final int ic_text_translate_module = 2131231483;
    public static final int ic_voice_translate_module = 2131231489;
    public static final int ic_photo_translate_module = 2131231461;

    public static final int ic_messenger_for_messages = 2131231452;
    public static final int ic_messenger_color = 2131231451;

    /**
     * licensesbtn_no (2131231562) and licensesbtn_yes (2131231563) are distinct from btn_no and
     * btn_yes, which hold 2131231021 and 2131231028.
     */
    public static final int licensesbtn_no = 2131231562;
    public static final int licensesbtn_yes = 2131231563;

    public static final int btn_ringtone_homepage = 2131231027;

    public static final int ic_call_screen = 2131231415;

    /**
     * media_ad_icon closes the class. A new constant can go anywhere in the body, since
     * declaration order here affects no value.
     */
    public static final int media_ad_icon = 2131231754;

}
