/*
 * Maps each layout name to a fixed int constant in an abstract, method-free class, so code can
 * refer to a layout by name.
 */
package app.res;

/**
 * Values rise in declaration order with no repeats, from 0x7f0e0024 to 0x7f0e018c.
 */
public abstract class Layouts {
    public static final int activity_trim = 0x7f0e0024;
    public static final int custom_emoji_layout = 0x7f0e006a;
    public static final int custom_emoji_layout_horizontal = 0x7f0e006b;
    public static final int emoji_sound_activity_main = 0x7f0e0085;
    /**
     * The same name exists in Ids with value 0x7f0b0210, so write Layouts.emoji_sound_content_main
     * explicitly when this one is meant.
     */
    public static final int emoji_sound_content_main = 0x7f0e0086;
    public static final int emoji_sound_fragment_home = 0x7f0e0087;
    public static final int emoji_sound_fragment_viewall = 0x7f0e0088;
    public static final int emoji_sound_music_sample = 0x7f0e0089;
    public static final int fragment_add_voice = 0x7f0e0095;
    public static final int fragment_create_emoji = 0x7f0e009c;
    public static final int fragment_edit_video = 0x7f0e009f;
    public static final int fragment_emoji_gallery_picker = 0x7f0e00a0;
    public static final int fragment_emoji_record_sound = 0x7f0e00a1;
    public static final int fragment_preview = 0x7f0e00b2;
    public static final int fragment_record_edit = 0x7f0e00b3;
    public static final int tab_emoji_layout = 0x7f0e018c;
}
