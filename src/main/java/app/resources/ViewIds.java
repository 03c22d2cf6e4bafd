/*
 * Holds view resource ids as public int constants that other code reads by name; the class has no
 * methods or other state. Most fields are blank finals filled by the static block. The eight
 * declared with literals are compile-time constants, inlined into readers at compile time. Across
 * the whole class the values rise as the names run in ASCII order, with gaps between some
 * neighbours.
 */
package app.resources;

/**
 * Being abstract keeps the class from being created with new, and every member is static.
 */
public abstract class ViewIds {
    /**
     * The blank finals from here to yes_btn get their values only in the static block below.
     * Reading any of them first runs that block.
     */
    public static final int btn;
    public static final int btn_camera;
    public static final int btn_cancel;
    public static final int btn_delete;
    public static final int btn_gallery;
    public static final int btn_select;
    public static final int btn_select_container;
    public static final int btn_start_record;
    public static final int btn_start_translation;
    public static final int btn_stop_record;
    public static final int btn_text;
    public static final int btn_voice;
    public static final int camera_translate;
    public static final int card_ll_container;
    public static final int card_view_source;
    public static final int card_view_target;
    /**
     * The four copy_ ids cover primary and secondary in every order and take the consecutive
     * values 2131427770 to 2131427773.
     */
    public static final int copy_primary_primary;
    public static final int copy_primary_secondary;
    public static final int copy_secondary_primary;
    public static final int copy_secondary_secondary;
    public static final int custom_empty_view;
    public static final int custom_overlay;
    public static final int cv_container;
    public static final int cv_container_target;
    public static final int dialog_main_txt;
    public static final int emptyMessage;
    public static final int empty_image;
    public static final int et_camera_source;
    public static final int et_source;
    public static final int fl_container;
    public static final int ib_camera;
    public static final int ib_gallery;
    public static final int ib_record_voice;
    public static final int ib_tab_btn;
    public static final int image;
    public static final int include_bottoms;
    public static final int ivCountry;
    public static final int ivState;
    public static final int iv_camera;
    public static final int iv_clear_btn;
    public static final int iv_copy_ic;
    public static final int iv_delete_ic;
    public static final int iv_favorite_ic;
    public static final int iv_gallery;
    public static final int iv_record;
    public static final int iv_record_ic;
    public static final int iv_source_flag;
    public static final int iv_speech_ic;
    public static final int iv_target_flag;
    public static final int language_container;
    public static final int ll_container;
    public static final int lottie;
    public static final int native_medium_layout;
    public static final int no_btn;
    /**
     * Each primary_ id has a secondary_ counterpart, but secondary_scroll has none on the primary
     * side.
     */
    public static final int primary_container;
    public static final int primary_flag;
    public static final int primary_lang;
    public static final int primary_lang_container;
    public static final int primary_mic;
    public static final int primary_stop;
    public static final int primary_tts;
    public static final int rl_camera_container;
    public static final int rl_container;
    public static final int rl_gallery_container;
    public static final int rl_lang_row_container;
    public static final int rl_record_active;
    public static final int rl_record_con;
    public static final int rl_record_deactive;
    public static final int row_progress;
    public static final int rv_language;
    public static final int rv_translated_word;
    public static final int scrollView;
    public static final int secondary_container;
    public static final int secondary_flag;
    public static final int secondary_lang;
    public static final int secondary_lang_container;
    public static final int secondary_mic;
    public static final int secondary_scroll;
    public static final int secondary_stop;
    public static final int secondary_tts;
    public static final int textView2;
    /**
     * The text_ ids run from 2131428904 to 2131428907 in the order primary_primary,
     * primary_secondary, secondary_primary, secondary_secondary.
     */
    public static final int text_primary_primary;
    public static final int text_primary_secondary;
    public static final int text_secondary_primary;
    public static final int text_secondary_secondary;
    public static final int toggle;
    public static final int tvCountry;
    public static final int tv_camera_translate;
    public static final int tv_lang_source;
    public static final int tv_lang_target;
    public static final int tv_source_language;
    public static final int tv_tab_title;
    public static final int tv_target_language;
    public static final int tv_translate;
    public static final int tv_translated_word;
    public static final int tv_voice_source;
    public static final int tv_voice_speech;
    public static final int tv_voice_translate;
    public static final int txt_record_title;
    public static final int viewpager;
    public static final int voice_translate;
    public static final int yes_btn;
    /**
     * The ids from here down are set at their declaration. Unlike the fields above, they can serve
     * as switch case labels and are copied into readers at compile time.
     */
    public static final int iv_arrow = 2131428142;
    public static final int iv_flag = 2131428153;
    /**
     * In value, rl_camera_fragment at 2131428697 sits between rl_camera_container at 2131428696
     * and rl_container at 2131428698, even though it is declared apart from them.
     */
    public static final int rl_camera_fragment = 2131428697;
    public static final int rl_text_fragment = 2131428704;
    public static final int rl_voice_fragment = 2131428705;
    public static final int tv_title = 2131428960;
    public static final int txt_title = 2131428993;
    public static final int voice_fragment_container = 2131429028;

    static {
        // Each statement stores an independent literal, so the order here is free. A blank final
        // that is missing from this block, or assigned twice, stops compilation.
        lottie = 2131428226;
        custom_overlay = 2131427786;
        emptyMessage = 2131427858;
        text_primary_primary = 2131428904;
        text_primary_secondary = 2131428905;
        text_secondary_primary = 2131428906;
        text_secondary_secondary = 2131428907;
        copy_primary_primary = 2131427770;
        copy_primary_secondary = 2131427771;
        copy_secondary_primary = 2131427772;
        copy_secondary_secondary = 2131427773;
        // The primary_ values span 2131428638 to 2131428644 and the secondary_ values 2131428749
        // to 2131428756. The extra secondary slot is secondary_scroll at 2131428754, between mic
        // and stop.
        primary_flag = 2131428639;
        secondary_flag = 2131428750;
        primary_mic = 2131428642;
        secondary_mic = 2131428753;
        primary_stop = 2131428643;
        secondary_stop = 2131428755;
        primary_tts = 2131428644;
        secondary_tts = 2131428756;
        secondary_scroll = 2131428754;
        primary_container = 2131428638;
        secondary_container = 2131428749;
        primary_lang_container = 2131428641;
        secondary_lang_container = 2131428752;
        primary_lang = 2131428640;
        secondary_lang = 2131428751;
        row_progress = 2131428709;
        // textView2 at 2131428890 comes before the text_ ids because 'V' sorts before '_' in
        // ASCII. The same rule puts tvCountry at 2131428950 just before tv_camera_translate at
        // 2131428951.
        textView2 = 2131428890;
        cv_container = 2131427788;
        cv_container_target = 2131427789;
        tv_source_language = 2131428957;
        tv_target_language = 2131428959;
        rl_container = 2131428698;
        rl_record_con = 2131428702;
        rl_record_active = 2131428701;
        tv_voice_source = 2131428963;
        tv_voice_translate = 2131428965;
        scrollView = 2131428728;
        dialog_main_txt = 2131427810;
        iv_copy_ic = 2131428147;
        iv_delete_ic = 2131428150;
        iv_speech_ic = 2131428160;
        ll_container = 2131428214;
        camera_translate = 2131427695;
        card_view_source = 2131427703;
        card_view_target = 2131427704;
        et_source = 2131427875;
        et_camera_source = 2131427872;
        tv_camera_translate = 2131428951;
        tv_translate = 2131428961;
        voice_translate = 2131429029;
        // The btn ids start with plain btn at 2131427631 and climb to btn_voice at 2131427666,
        // with gaps between some neighbours.
        btn = 2131427631;
        btn_camera = 2131427633;
        btn_cancel = 2131427635;
        btn_delete = 2131427639;
        btn_gallery = 2131427645;
        btn_select = 2131427652;
        btn_select_container = 2131427653;
        btn_start_record = 2131427657;
        btn_start_translation = 2131427659;
        btn_stop_record = 2131427661;
        btn_text = 2131427663;
        btn_voice = 2131427666;
        card_ll_container = 2131427702;
        custom_empty_view = 2131427785;
        empty_image = 2131427860;
        fl_container = 2131427956;
        // The ib_ ids take four consecutive values, 2131428071 to 2131428074.
        ib_camera = 2131428071;
        ib_gallery = 2131428072;
        ib_record_voice = 2131428073;
        ib_tab_btn = 2131428074;
        image = 2131428084;
        include_bottoms = 2131428118;
        // ivCountry and ivState, at 2131428140 and 2131428141, fall below iv_arrow at 2131428142
        // because uppercase letters sort before the underscore.
        ivCountry = 2131428140;
        ivState = 2131428141;
        iv_camera = 2131428145;
        iv_clear_btn = 2131428146;
        iv_favorite_ic = 2131428152;
        iv_gallery = 2131428154;
        iv_record = 2131428155;
        iv_record_ic = 2131428156;
        iv_source_flag = 2131428159;
        iv_target_flag = 2131428162;
        language_container = 2131428175;
        native_medium_layout = 2131428504;
        no_btn = 2131428549;
        // Counting the three rl_ fragment ids declared inline, the rl_ ids fill 2131428696 to
        // 2131428705 with no gap.
        rl_camera_container = 2131428696;
        rl_gallery_container = 2131428699;
        rl_lang_row_container = 2131428700;
        rl_record_deactive = 2131428703;
        rv_language = 2131428713;
        rv_translated_word = 2131428715;
        toggle = 2131428923;
        tvCountry = 2131428950;
        tv_lang_source = 2131428952;
        tv_lang_target = 2131428953;
        tv_tab_title = 2131428958;
        tv_translated_word = 2131428962;
        tv_voice_speech = 2131428964;
        txt_record_title = 2131428988;
        // viewpager at 2131429025 is below voice_translate at 2131429029 and yes_btn at
        // 2131429050, so values keep rising by name order through the last entry.
        viewpager = 2131429025;
        yes_btn = 2131429050;
    }
}
