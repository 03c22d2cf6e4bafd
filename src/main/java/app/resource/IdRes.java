/*
 * Names int constants for view ids, referenced as IdRes.txt_title and the like. Each is a
 * compile-time constant that javac copies into its users, and all values lie between 2131427635
 * and 2131428993.
 */
package app.resource;

public abstract class IdRes {

    public static final int icon = 2131428076;
    public static final int txt_ad = 2131428966;
    public static final int txt_ringtone = 2131428989;
    public static final int card = 2131427699;
    public static final int progress = 2131428649;
    public static final int circle = 2131427724;
    public static final int txt_app_name = 2131428968;
    public static final int text_info = 2131428899;
    /**
     * The camel-case names layoutDialog and layoutContent sit beside snake-case ones, so callers
     * must spell each exactly as declared.
     */
    public static final int layoutDialog = 2131428179;
    public static final int txt_title = 2131428993;
    public static final int layoutContent = 2131428178;
    /**
     * select_yes is 2131428768, one above select_no at 2131428767, even though it is declared
     * first.
     */
    public static final int select_yes = 2131428768;
    public static final int select_no = 2131428767;
    public static final int layout_buttons = 2131428183;
    public static final int btn_ok = 2131427650;
    public static final int btn_cancel = 2131427635;

    public static final int recycler = 2131428669;
    public static final int img_package = 2131428112;
    public static final int txt_name = 2131428986;
    public static final int img_ringtone = 2131428113;
    public static final int layout_empty = 2131428185;
    public static final int txt_empty = 2131428974;

    public static final int img_empty = 2131428102;

    public static final int img_wallpaper = 2131428116;

    public static final int img_icon = 2131428107;
    public static final int img_emoji = 2131428101;
    public static final int btn_go = 2131427646;

    /**
     * switcher (2131428859) and switcher_recycler (2131428861) are different ids, two apart.
     */
    public static final int switcher = 2131428859;
    public static final int switcher_recycler = 2131428861;
    public static final int carousel = 2131427705;
    public static final int txt_message = 2131428984;

    public static final int img_messenger = 2131428109;

}
