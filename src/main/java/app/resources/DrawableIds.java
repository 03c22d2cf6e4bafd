/*
 * Holds a flat table of named int constants, each a public static final literal, read statically
 * as DrawableIds.name by other code. The class keeps no state and runs no logic, and no field
 * depends on another, so the constants can be read in any order. Every initializer is a
 * compile-time constant expression, so javac copies the numbers into each class that reads them.
 * Those classes keep the old numbers after an edit here unless they are recompiled too.
 */
package app.resources;

/**
 * Declared abstract with no methods or instance fields, so nothing is built from it; callers only
 * read its static fields. The abstract modifier blocks direct instantiation but still allows a
 * subclass.
 */
public abstract class DrawableIds {
    /**
     * Declared first but out of sequence: its value falls between hu (2131231371) and ie
     * (2131231501) in the run below. Since each initializer is a literal, moving this line changes
     * nothing at runtime.
     */
    public static final int id = 2131231500;
    /**
     * From here to zw, names run mostly in alphabetical order and values rise with them, with gaps
     * between neighbours (for example 2131230877 to 2131230929 between ao and aq). Nothing relies
     * on that ordering, but it lets a reader scan by value.
     */
    public static final int ae = 2131230872;
    public static final int af = 2131230873;
    public static final int ag = 2131230874;
    public static final int ai = 2131230875;
    public static final int am = 2131230876;
    public static final int ao = 2131230877;
    public static final int aq = 2131230929;
    public static final int ar = 2131230930;
    public static final int as = 2131230931;
    public static final int at = 2131230932;
    public static final int au = 2131230933;
    public static final int aw = 2131230936;
    public static final int ax = 2131230937;
    public static final int az = 2131230938;
    public static final int ba = 2131230939;
    public static final int bb = 2131230942;
    public static final int bd = 2131230943;
    public static final int be = 2131230944;
    public static final int bf = 2131230945;
    public static final int bg = 2131230946;
    /**
     * Names with underscores sit in the same run as the short names and follow the same
     * alphabetical placement. They are still just constants, and the name says nothing the code
     * checks.
     */
    public static final int bg_blue_hamb_white = 2131230948;
    public static final int bg_radius_12 = 2131230955;
    public static final int bh = 2131230964;
    public static final int bi = 2131230965;
    public static final int bj = 2131230966;
    public static final int bl = 2131230967;
    public static final int bm = 2131230968;
    public static final int bn = 2131230969;
    public static final int bo = 2131230970;
    public static final int bottom_text_selector = 2131230974;
    public static final int bq = 2131230975;
    public static final int br = 2131230976;
    public static final int bs = 2131230977;
    public static final int bt = 2131230978;
    public static final int btn_bg_selector = 2131230981;
    public static final int bv = 2131231030;
    public static final int bw = 2131231031;
    public static final int by = 2131231032;
    public static final int bz = 2131231033;
    public static final int ca = 2131231034;
    public static final int cc = 2131231107;
    public static final int cd = 2131231108;
    public static final int cf = 2131231109;
    public static final int cg = 2131231110;
    public static final int ch = 2131231111;
    public static final int chat_selector = 2131231128;
    public static final int ci = 2131231129;
    public static final int ck = 2131231131;
    public static final int cl = 2131231132;
    public static final int cm = 2131231133;
    public static final int co = 2131231134;
    public static final int conversation_selector = 2131231156;
    public static final int cr = 2131231160;
    public static final int cs = 2131231161;
    public static final int cu = 2131231162;
    public static final int cv = 2131231163;
    public static final int cw = 2131231164;
    public static final int cx = 2131231165;
    public static final int cy = 2131231166;
    public static final int da = 2131231167;
    public static final int de = 2131231168;
    public static final int dj = 2131231188;
    public static final int dm = 2131231189;
    public static final int dz = 2131231190;
    public static final int ec = 2131231191;
    public static final int ee = 2131231192;
    public static final int eg = 2131231193;
    public static final int eh = 2131231194;
    public static final int el = 2131231195;
    public static final int empty_fav_history = 2131231245;
    public static final int en = 2131231247;
    public static final int eo = 2131231248;
    public static final int er = 2131231249;
    public static final int es = 2131231250;
    public static final int et = 2131231251;
    public static final int eu = 2131231252;
    public static final int fa = 2131231334;
    public static final int fi = 2131231336;
    public static final int fj = 2131231337;
    public static final int fk = 2131231338;
    public static final int fm = 2131231339;
    public static final int fo = 2131231340;
    public static final int fr = 2131231341;
    public static final int ga = 2131231342;
    public static final int gb = 2131231343;
    public static final int gb_nir = 2131231344;
    public static final int gb_sct = 2131231345;
    public static final int gd = 2131231346;
    public static final int gf = 2131231347;
    public static final int gg = 2131231348;
    public static final int gh = 2131231349;
    public static final int gi = 2131231350;
    public static final int gl = 2131231351;
    public static final int gm = 2131231352;
    public static final int gn = 2131231353;
    public static final int gp = 2131231356;
    public static final int gq = 2131231357;
    public static final int gs = 2131231358;
    public static final int gt = 2131231359;
    public static final int gu = 2131231360;
    public static final int gw = 2131231361;
    public static final int gy = 2131231362;
    public static final int he = 2131231363;
    public static final int hi = 2131231364;
    public static final int hk = 2131231365;
    public static final int hm = 2131231366;
    public static final int hn = 2131231367;
    public static final int hr = 2131231369;
    public static final int ht = 2131231370;
    public static final int hu = 2131231371;
    /**
     * These two values, 2131231440 and 2131231441, are consecutive like most neighbouring pairs
     * here. A new field can take any unused int, because the code checks no order or spacing.
     */
    public static final int ic_launcher_background = 2131231440;
    public static final int ic_launcher_foreground = 2131231441;
    public static final int ie = 2131231501;
    public static final int im = 2131231502;
    public static final int io = 2131231520;
    public static final int iq = 2131231521;
    public static final int is = 2131231522;
    public static final int it = 2131231523;
    public static final int ja = 2131231525;
    public static final int je = 2131231526;
    public static final int jm = 2131231527;
    public static final int jo = 2131231528;
    public static final int ka = 2131231529;
    public static final int kg = 2131231548;
    public static final int kh = 2131231549;
    public static final int ki = 2131231550;
    public static final int km = 2131231551;
    public static final int kn = 2131231552;
    public static final int ko = 2131231553;
    public static final int kp = 2131231554;
    public static final int kw = 2131231555;
    public static final int ky = 2131231556;
    public static final int kz = 2131231557;
    public static final int la = 2131231558;
    public static final int lb = 2131231559;
    public static final int lc = 2131231560;
    public static final int li = 2131231561;
    public static final int lk = 2131231564;
    public static final int lr = 2131231565;
    public static final int ls = 2131231566;
    public static final int lt = 2131231567;
    public static final int lu = 2131231568;
    public static final int lv = 2131231569;
    public static final int ly = 2131231570;
    /**
     * The jump from ma (2131231582) to mc (2131231747) is one of the wider gaps in the run.
     * Reusing a value from another field would still compile unless both appear as case labels in
     * one switch, where duplicates are a compile error.
     */
    public static final int ma = 2131231582;
    public static final int mc = 2131231747;
    public static final int md = 2131231748;
    public static final int me = 2131231749;
    public static final int mf = 2131231763;
    public static final int mg = 2131231764;
    public static final int mh = 2131231765;
    public static final int mk = 2131231766;
    public static final int ml = 2131231767;
    public static final int mm = 2131231768;
    public static final int mn = 2131231769;
    public static final int mo = 2131231770;
    public static final int mp = 2131231771;
    public static final int mq = 2131231772;
    public static final int mr = 2131231773;
    public static final int ms = 2131231774;
    public static final int mt = 2131231775;
    public static final int mu = 2131231813;
    public static final int mv = 2131231814;
    public static final int mw = 2131231815;
    public static final int mx = 2131231816;
    public static final int my = 2131231817;
    public static final int mz = 2131231818;
    public static final int na = 2131231819;
    public static final int nc = 2131231821;
    public static final int ne = 2131231822;
    public static final int new_translate_ic = 2131231823;
    public static final int nf = 2131231824;
    public static final int ng = 2131231825;
    public static final int ni = 2131231826;
    public static final int nl = 2131231827;
    public static final int no = 2131231828;
    public static final int np = 2131231842;
    public static final int nr = 2131231843;
    public static final int nu = 2131231844;
    public static final int nz = 2131231845;
    public static final int om = 2131231848;
    public static final int pa = 2131231864;
    public static final int pe = 2131231865;
    public static final int pf = 2131231866;
    public static final int pg = 2131231867;
    public static final int ph = 2131231868;
    public static final int pl = 2131231869;
    public static final int pm = 2131231871;
    public static final int pn = 2131231872;
    public static final int popup_trash_ic = 2131231874;
    public static final int pr = 2131231875;
    public static final int ps = 2131231877;
    public static final int pt = 2131231878;
    public static final int pw = 2131231879;
    public static final int py = 2131231880;
    public static final int qa = 2131231881;
    public static final int re = 2131231882;
    public static final int ro = 2131231936;
    public static final int rounded_background = 2131231938;
    public static final int rs = 2131231939;
    public static final int ru = 2131231941;
    public static final int rw = 2131231942;
    public static final int sb = 2131231943;
    public static final int sc = 2131231944;
    public static final int sd = 2131231945;
    public static final int se = 2131231946;
    public static final int sg = 2131231949;
    public static final int si = 2131231961;
    public static final int side_nav_bar = 2131231962;
    public static final int sj = 2131231963;
    public static final int sk = 2131231964;
    public static final int sl = 2131231965;
    public static final int sm = 2131231966;
    public static final int sn = 2131231967;
    public static final int so = 2131231968;
    public static final int splash_background = 2131231969;
    public static final int sq = 2131231970;
    public static final int sr = 2131231971;
    public static final int ss = 2131231972;
    public static final int st = 2131231973;
    public static final int sv = 2131231975;
    public static final int sw = 2131231976;
    public static final int sx = 2131231977;
    public static final int sy = 2131231978;
    /**
     * All values stay below Integer.MAX_VALUE (2147483647). The largest, zw at 2131232350, leaves
     * 2147483647 - 2131232350 = 16251297 of headroom, and a literal above the maximum fails to
     * compile rather than wrapping.
     */
    public static final int sz = 2131232027;
    public static final int ta = 2131232028;
    public static final int tab_bar_bg = 2131232029;
    public static final int tc = 2131232030;
    public static final int td = 2131232031;
    public static final int te = 2131232032;
    public static final int tf = 2131232035;
    public static final int tg = 2131232036;
    public static final int th = 2131232037;
    public static final int tj = 2131232038;
    public static final int tk = 2131232039;
    public static final int tl = 2131232040;
    public static final int tm = 2131232041;
    public static final int tn = 2131232042;
    public static final int to = 2131232043;
    public static final int tr = 2131232046;
    public static final int translate_background_scan = 2131232049;
    public static final int translate_border_radius_16 = 2131232050;
    public static final int translate_btn_voice_chat_primary_copy = 2131232051;
    public static final int translate_btn_voice_chat_primary_mic = 2131232052;
    public static final int translate_btn_voice_chat_primary_stop = 2131232053;
    public static final int translate_btn_voice_chat_primary_tts = 2131232054;
    public static final int translate_btn_voice_chat_secondary_copy = 2131232055;
    public static final int translate_btn_voice_chat_secondary_mic = 2131232056;
    public static final int translate_btn_voice_chat_secondary_stop = 2131232057;
    public static final int translate_btn_voice_chat_secondary_tts = 2131232058;
    public static final int translate_selector = 2131232095;
    public static final int trr_close_delete_ic = 2131232108;
    public static final int trr_dropdown_arrow = 2131232122;
    public static final int trr_error_textbox = 2131232124;
    public static final int trr_exit_bg = 2131232125;
    public static final int trr_exit_divider = 2131232126;
    public static final int trr_exit_no = 2131232127;
    public static final int trr_exit_yes = 2131232128;
    public static final int trr_fav_ic = 2131232129;
    public static final int trr_hamb_ic = 2131232130;
    public static final int trr_history_ic = 2131232131;
    public static final int trr_icons_bg = 2131232132;
    public static final int trr_line = 2131232133;
    public static final int trr_loading_bar = 2131232134;
    public static final int trr_menu_camera_ic = 2131232135;
    public static final int trr_menu_chat_ic = 2131232136;
    public static final int trr_menu_conversation_ic_selected = 2131232137;
    public static final int trr_menu_rate = 2131232138;
    public static final int trr_menu_share_ic = 2131232139;
    public static final int trr_menu_text_ic = 2131232140;
    public static final int trr_menu_voice = 2131232141;
    public static final int trr_message_send = 2131232142;
    public static final int trr_message_textbox_blue = 2131232143;
    public static final int trr_message_textbox_white = 2131232144;
    public static final int trr_message_translate_cancel_ic = 2131232145;
    public static final int trr_message_translate_ic = 2131232146;
    public static final int trr_message_translate_small_ic = 2131232147;
    public static final int trr_my_gallery = 2131232148;
    public static final int trr_my_gallery_btn = 2131232149;
    public static final int trr_my_gallery_ic = 2131232150;
    public static final int trr_open_camera = 2131232151;
    public static final int trr_open_camera_btn = 2131232152;
    public static final int trr_open_camera_btn_large = 2131232153;
    public static final int trr_open_camera_ic = 2131232154;
    public static final int trr_open_camera_record_circle_bg = 2131232155;
    public static final int trr_preview_translate_ic = 2131232156;
    public static final int trr_record_typing = 2131232157;
    public static final int trr_recording_ic = 2131232158;
    public static final int trr_right_arrow = 2131232159;
    public static final int trr_selected_langauge_bg = 2131232160;
    public static final int trr_send_blue_voice_ic = 2131232161;
    public static final int trr_send_voice_recording = 2131232162;
    public static final int trr_settings_chat_translate = 2131232163;
    public static final int trr_settings_conversation_translate = 2131232164;
    public static final int trr_settings_ic = 2131232165;
    public static final int trr_settings_photo_translate = 2131232166;
    public static final int trr_settings_rate = 2131232167;
    public static final int trr_settings_share = 2131232168;
    public static final int trr_settings_text_translate = 2131232169;
    public static final int trr_settings_voice_translate = 2131232170;
    public static final int trr_speaker_ic = 2131232176;
    public static final int trr_stop_recording = 2131232177;
    public static final int trr_translate_dropdown_blue = 2131232182;
    public static final int trr_translate_ic = 2131232183;
    public static final int trr_translate_ic_selected = 2131232184;
    public static final int trr_white_keyboard_ic_selected = 2131232192;
    public static final int trr_white_voice_ic_selected = 2131232194;
    /**
     * tt at 2131232195 continues just past trr_white_voice_ic_selected (2131232194). The trr_ and
     * translate_ fields between them also rise, so this stretch of the first run stays in value
     * order.
     */
    public static final int tt = 2131232195;
    public static final int tv = 2131232283;
    public static final int tw = 2131232284;
    public static final int tz = 2131232285;
    public static final int ug = 2131232286;
    public static final int uk = 2131232287;
    public static final int um = 2131232288;
    public static final int ur = 2131232289;
    public static final int us = 2131232290;
    public static final int uy = 2131232291;
    public static final int uz = 2131232292;
    public static final int va = 2131232293;
    public static final int vc = 2131232294;
    public static final int ve = 2131232296;
    public static final int vg = 2131232297;
    public static final int vi = 2131232298;
    public static final int vn = 2131232299;
    public static final int vu = 2131232301;
    public static final int wf = 2131232342;
    public static final int ws = 2131232343;
    public static final int xk = 2131232344;
    public static final int ye = 2131232345;
    public static final int yt = 2131232346;
    public static final int za = 2131232347;
    public static final int zh = 2131232348;
    public static final int zm = 2131232349;
    public static final int zw = 2131232350;

    /**
     * A second alphabetical run begins here, after the first run ends at zw. Its values,
     * 2131232059 to 2131232193, lie inside the range already covered above, between
     * translate_btn_voice_chat_secondary_tts (2131232058) and tt (2131232195). Any search from a
     * number back to a field name must therefore look through both runs.
     */
    public static final int translate_crop_grids = 2131232059;
    public static final int translate_exit_result_bg = 2131232060;
    public static final int translate_exit_result_no_btn = 2131232061;
    public static final int translate_exit_result_yes_btn = 2131232062;
    public static final int translate_ic_language_toogle = 2131232063;
    public static final int translate_ic_microphone = 2131232064;
    public static final int translate_ic_trr_speaking_ic = 2131232065;
    /**
     * Values continue from 2131232096 upward in step with the names. They interleave with
     * first-run fields such as translate_selector (2131232095) and trr_close_delete_ic
     * (2131232108), and none of them repeats a first-run value.
     */
    public static final int trr_add_fav_ic = 2131232096;
    public static final int trr_add_fav_ic_empty = 2131232097;
    public static final int trr_bg_white = 2131232098;
    public static final int trr_big_record_ic = 2131232099;
    public static final int trr_blue_keyboard_ic = 2131232100;
    public static final int trr_blue_voice_ic = 2131232101;
    public static final int trr_camera_tab = 2131232102;
    public static final int trr_cancel_btn = 2131232103;
    public static final int trr_chat_ic = 2131232104;
    public static final int trr_chat_ic_selected = 2131232105;
    public static final int trr_checkmark = 2131232106;
    public static final int trr_click_to_record_ic = 2131232107;
    public static final int trr_conversation_ic = 2131232109;
    public static final int trr_conversation_ic_selected = 2131232110;
    public static final int trr_conversation_left = 2131232111;
    public static final int trr_conversation_right = 2131232112;
    public static final int trr_copy = 2131232113;
    public static final int trr_copy_ic = 2131232114;
    public static final int trr_cta_button_blue = 2131232115;
    public static final int trr_delete_btn = 2131232116;
    public static final int trr_delete_ic = 2131232117;
    public static final int trr_discord = 2131232118;
    public static final int trr_double_check = 2131232119;
    public static final int trr_download_language_ic = 2131232120;
    public static final int trr_downloaded_ic = 2131232121;
    public static final int trr_error_red = 2131232123;
    /**
     * The jump from trr_error_red (2131232123) to trr_signal (2131232171) spans values held by
     * first-run fields, for example trr_settings_voice_translate at 2131232170. That shows again
     * that the two runs share one number range.
     */
    public static final int trr_signal = 2131232171;
    public static final int trr_skype = 2131232172;
    public static final int trr_snapchat = 2131232173;
    public static final int trr_social_media_box = 2131232174;
    public static final int trr_social_media_message_number_bg = 2131232175;
    public static final int trr_telegram = 2131232178;
    public static final int trr_text_tab = 2131232179;
    public static final int trr_text_tab_selected = 2131232180;
    public static final int trr_textbox_long = 2131232181;
    public static final int trr_twitter = 2131232185;
    public static final int trr_viber = 2131232186;
    public static final int trr_voice_ic = 2131232187;
    public static final int trr_voice_recording = 2131232188;
    public static final int trr_voice_tab = 2131232189;
    public static final int trr_wechat = 2131232190;
    public static final int trr_white_keyboard_ic = 2131232191;
    /**
     * trr_white_voice_ic (2131232193) is the last field and sits one below tt (2131232195) from
     * the first run. As with every field here, readers get the literal inlined at compile time,
     * not a runtime read of this class.
     */
    public static final int trr_white_voice_ic = 2131232193;
}
