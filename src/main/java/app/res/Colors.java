/*
 * Names a set of int constants, one per color name, that other code reads instead of writing the
 * numbers inline; nothing here computes or changes state.
 */
package app.res;

/**
 * Values rise in declaration order and none repeat, from 0x7f060080 on the first field to
 * 0x7f060409 on the last.
 */
public abstract class Colors {
    public static final int color_selected_item = 0x7f060080;
    public static final int emoji_sound_main = 0x7f0600bc;
    public static final int emoji_sound_toolbar_text_color = 0x7f0600bd;
    public static final int end_color = 0x7f0600be;
    public static final int gallery_picker_header_color = 0x7f0600ca;
    public static final int gallery_picker_second_header_color = 0x7f0600cb;
    public static final int gallery_picker_third_header_color = 0x7f0600cc;
    public static final int green_text = 0x7f0600cf;
    public static final int grey_second_text = 0x7f0600d1;
    public static final int grey_text_color = 0x7f0600d2;
    public static final int orange_text = 0x7f0603d9;
    public static final int red_text = 0x7f0603e5;
    public static final int start_color = 0x7f0603fd;
    public static final int text_color = 0x7f060408;
    public static final int text_yellor = 0x7f060409;
}
