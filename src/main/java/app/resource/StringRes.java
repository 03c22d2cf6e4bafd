/*
 * Names int constants for text entries, referenced as StringRes.ok and the like. Each literal is a
 * compile-time constant copied into its users, so edits need a full recompile. Values lie between
 * 2132082783 and 2132083776, above every drawable, id and layout constant and below every style
 * one, so a number seen at runtime shows which of these classes it comes from.
 */
package app.resource;

public abstract class StringRes {

    public static final int ad = 2132082783;
    public static final int ok = 2132083437;
    public static final int go = 2132083104;
    public static final int analysis = 2132082791;
    public static final int notification = 2132083422;
    public static final int no = 2132083417;
    /**
     * licences uses this spelling here, unlike DrawableRes.ic_licenses.
     */
    public static final int licences = 2132083172;
    public static final int manage_ad_consent = 2132083263;
    public static final int home = 2132083116;
    public static final int settings = 2132083529;
    /**
     * rating (2132083464) and rate (2132083463) are adjacent but separate values, so keep the one
     * the caller means.
     */
    public static final int rating = 2132083464;
    public static final int rate = 2132083463;
    public static final int ringtone = 2132083476;
    public static final int app_share_text = 2132082797;
    public static final int share = 2132083536;

    public static final int favourite_apps = 2132083095;
    public static final int no_favourites = 2132083418;
    public static final int single_favourite = 2132083541;
    public static final int multi_favourite = 2132083401;

    public static final int do_you_want_to_remove_from_favorites = 2132082962;
    public static final int you_can_choose_more_than_1 = 2132083776;
    public static final int empty = 2132083026;
    public static final int favourite_added = 2132083094;
    public static final int redirect_module = 2132083465;
    public static final int download_app = 2132082963;
    public static final int direct_to_app = 2132082960;

    public static final int wallpaper = 2132083771;
    public static final int emoji_with_sound = 2132083025;
    public static final int call_screen = 2132082838;
    public static final int messenger = 2132083332;

    public static final int chat_translate = 2132082903;
    public static final int camera_translate = 2132082878;
    public static final int voice_translate = 2132083770;
    public static final int text_translate = 2132083605;

    /**
     * messenger_all_in_one (2132083333) and its _multi_line form (2132083334) are separate
     * entries.
     */
    public static final int messenger_all_in_one = 2132083333;
    public static final int messenger_all_in_one_multi_line = 2132083334;

    public static final int chat_translator = 2132082904;
    public static final int all_messenger_apps = 2132082789;

    public static final int keyboard_translate = 2132083146;
    public static final int txt_chat_translate_empty = 2132083763;

    /**
     * The four emoji_sound_ constants are not consecutive (they run from 2132082994 to
     * 2132083017), so none can be derived by adding to another.
     */
    public static final int emoji_sound_add_your_own_voice = 2132082994;
    public static final int emoji_sound_emoji_with_sound_start = 2132083002;
    public static final int emoji_sound_please_wait = 2132083010;
    public static final int emoji_sound_second_text = 2132083017;
    public static final int please_install_whatsapp = 2132083447;
    public static final int whatsapp = 2132083773;
}
