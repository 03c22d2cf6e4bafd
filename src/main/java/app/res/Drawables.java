/*
 * Gives each drawable name a fixed int constant so code can refer to it by name instead of by
 * number. The class holds only public static final int fields and is abstract, so it cannot be
 * instantiated and has no behaviour of its own.
 */
package app.res;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * after a value changes here, callers must be recompiled or they keep the old number.
 */
public abstract class Drawables {
    /**
     * Values run one apart in declaration order, from 0x7f0801de here to 0x7f08020c on the last
     * field, so the 47 fields fill one unbroken range with no repeats.
     */
    public static final int emoji_sound_add_emoji = 0x7f0801de;
    public static final int emoji_sound_adding_sound_selector = 0x7f0801df;
    public static final int emoji_sound_bg_add_own_voice = 0x7f0801e0;
    public static final int emoji_sound_bg_big_emoji = 0x7f0801e1;
    public static final int emoji_sound_bg_close_modal = 0x7f0801e2;
    public static final int emoji_sound_bg_create_emoji_btn = 0x7f0801e3;
    public static final int emoji_sound_bg_emoji_item = 0x7f0801e4;
    /**
     * The _2 suffix marks a separate constant with its own value (0x7f0801e5, one above
     * emoji_sound_bg_emoji_item), not an alias of the unsuffixed name.
     */
    public static final int emoji_sound_bg_emoji_item_2 = 0x7f0801e5;
    public static final int emoji_sound_bg_emoji_item_active = 0x7f0801e6;
    public static final int emoji_sound_bg_main = 0x7f0801e7;
    public static final int emoji_sound_bg_modal = 0x7f0801e8;
    public static final int emoji_sound_bg_music_big = 0x7f0801e9;
    public static final int emoji_sound_bg_music_edit = 0x7f0801ea;
    public static final int emoji_sound_bg_recording = 0x7f0801eb;
    public static final int emoji_sound_bg_right = 0x7f0801ec;
    public static final int emoji_sound_bg_selected_area = 0x7f0801ed;
    public static final int emoji_sound_bg_sound_off = 0x7f0801ee;
    public static final int emoji_sound_bg_sound_on = 0x7f0801ef;
    public static final int emoji_sound_bg_topbar = 0x7f0801f0;
    public static final int emoji_sound_bg_view_all = 0x7f0801f1;
    public static final int emoji_sound_border_list_items = 0x7f0801f2;
    public static final int emoji_sound_btn_bg_share_whatsapp = 0x7f0801f3;
    public static final int emoji_sound_btn_download = 0x7f0801f4;
    public static final int emoji_sound_btn_play_bg = 0x7f0801f5;
    public static final int emoji_sound_btn_record_voice = 0x7f0801f6;
    public static final int emoji_sound_btn_share = 0x7f0801f7;
    public static final int emoji_sound_emoji_sound_text_line = 0x7f0801f8;
    public static final int emoji_sound_ic_back = 0x7f0801f9;
    public static final int emoji_sound_ic_done = 0x7f0801fa;
    public static final int emoji_sound_ic_edit_record = 0x7f0801fb;
    public static final int emoji_sound_ic_music = 0x7f0801fc;
    public static final int emoji_sound_ic_no_sound = 0x7f0801fd;
    public static final int emoji_sound_ic_pause = 0x7f0801fe;
    public static final int emoji_sound_ic_pause_record = 0x7f0801ff;
    public static final int emoji_sound_ic_play = 0x7f080200;
    public static final int emoji_sound_ic_play_record = 0x7f080201;
    public static final int emoji_sound_ic_plus_add = 0x7f080202;
    public static final int emoji_sound_ic_record = 0x7f080203;
    /**
     * Like the other _2 name, this is a distinct value (0x7f080204), one above
     * emoji_sound_ic_record.
     */
    public static final int emoji_sound_ic_record_2 = 0x7f080204;
    public static final int emoji_sound_img_allow = 0x7f080205;
    public static final int emoji_sound_img_line_edit = 0x7f080206;
    public static final int emoji_sound_line_section = 0x7f080207;
    public static final int emoji_sound_play_sound_selector = 0x7f080208;
    public static final int emoji_sound_progress_defalut = 0x7f080209;
    public static final int emoji_sound_selected_hor_background = 0x7f08020a;
    public static final int emoji_sound_selector_sound_on = 0x7f08020b;
    public static final int emoji_sound_white_6dp_radius = 0x7f08020c;
}
