/*
 * Binds names used elsewhere in the program to fixed int identifiers, all public static final and
 * held in an abstract class with no methods. The names fall into groups that read together:
 * action_<from>_to_<to> entries, camelCase names ending in Fragment, nav_graph and
 * nav_host_fragment_content_main, and snake_case names such as play_btn or toolbar. No field
 * refers to another, so each value stands alone and only its name ties it to its use.
 */
package app.res;

/**
 * These are compile-time constants that Java inlines into the code that reads them, so a changed
 * value reaches a caller only after that caller is recompiled.
 */
public abstract class Ids {
    /**
     * Every action_<from>_to_<to> name pairs two names that also exist here as fields; this one
     * joins addVoiceFragment (0x7f0b00a5) and emojiRecordSoundFragment (0x7f0b020d). Renaming
     * either field without renaming the matching action names leaves those action names pointing
     * at a name that no longer exists here.
     */
    public static final int action_addVoiceFragment_to_emojiRecordSoundFragment = 0x7f0b0059;
    public static final int action_createEmojiFragment_to_addVoiceFragment = 0x7f0b0064;
    public static final int action_createEmojiFragment_to_previewFragment = 0x7f0b0065;
    public static final int action_editVideoFragment_to_addVoiceFragment = 0x7f0b0067;
    public static final int action_editVideoFragment_to_previewFragment = 0x7f0b0068;
    public static final int action_emojiGalleryPickerFragment_to_editVideoFragment = 0x7f0b0069;
    public static final int action_emojiGalleryPickerFragment_to_viewAllFragment = 0x7f0b006a;
    public static final int action_emojiRecordSoundFragment_to_editVideoFragment = 0x7f0b006b;
    /**
     * action_recordEditFragment_to_emojiRecordSoundFragment goes the reverse way, so these two
     * names are paired in both directions.
     */
    public static final int action_emojiRecordSoundFragment_to_recordEditFragment = 0x7f0b006c;
    public static final int action_emojiSoundHomeFragment_to_createEmojiFragment = 0x7f0b006d;
    public static final int action_emojiSoundHomeFragment_to_editVideoFragment = 0x7f0b006e;
    public static final int action_emojiSoundHomeFragment_to_emojiGalleryPickerFragment = 0x7f0b006f;
    public static final int action_emojiSoundHomeFragment_to_viewAllFragment = 0x7f0b0070;
    public static final int action_recordEditFragment_to_emojiRecordSoundFragment = 0x7f0b007f;
    public static final int action_viewAllFragment_to_createEmojiFragment = 0x7f0b0083;
    public static final int action_viewAllFragment_to_editVideoFragment = 0x7f0b0084;
    public static final int ad_container = 0x7f0b008d;
    public static final int add_photo_view = 0x7f0b00a6;
    public static final int add_record_btn = 0x7f0b00a7;
    public static final int add_sample_btn = 0x7f0b00a8;
    public static final int add_your_btn = 0x7f0b00a9;
    /**
     * Declaration order does not follow value order: addVoiceFragment is 0x7f0b00a5, one below
     * add_photo_view above it, so code must look fields up by name rather than assume sorted
     * values.
     */
    public static final int addVoiceFragment = 0x7f0b00a5;
    public static final int back_of_rangebar = 0x7f0b0109;
    public static final int background_selector = 0x7f0b010d;
    public static final int close_sound_orig_video = 0x7f0b0199;
    public static final int create_emoji_layout = 0x7f0b01c3;
    public static final int creating_your_emoji = 0x7f0b01c4;
    public static final int creaye_your_own_btn = 0x7f0b01c5;
    public static final int createEmojiFragment = 0x7f0b01c2;
    public static final int download_btn = 0x7f0b01ee;
    public static final int duration_of_sample_audio = 0x7f0b01fc;
    public static final int duration_of_sample_text = 0x7f0b01fd;
    public static final int edit_btn = 0x7f0b0205;
    public static final int editVideoFragment = 0x7f0b0204;
    public static final int emoji_image = 0x7f0b020f;
    /**
     * Layouts also declares emoji_sound_content_main, with the different value 0x7f0e0086, so a
     * bare name is ambiguous between the two classes and callers must qualify it.
     */
    public static final int emoji_sound_content_main = 0x7f0b0210;
    public static final int emojiGalleryPickerFragment = 0x7f0b020c;
    public static final int emojiRecordSoundFragment = 0x7f0b020d;
    public static final int emojiSoundHomeFragment = 0x7f0b020e;
    public static final int gallery_picker_continue_btn = 0x7f0b028b;
    public static final int gallery_picker_header = 0x7f0b028c;
    public static final int gallery_picker_photos_recycler = 0x7f0b028d;
    public static final int gallery_picker_videos_recycler = 0x7f0b028e;
    public static final int home_image = 0x7f0b02b6;
    public static final int home_page_recyclerview = 0x7f0b02b7;
    public static final int information_box_layout = 0x7f0b031a;
    public static final int line_1 = 0x7f0b036f;
    public static final int line_2 = 0x7f0b0370;
    public static final int loading_lootie = 0x7f0b037c;
    public static final int loading_view = 0x7f0b037f;
    public static final int mic_img = 0x7f0b0467;
    public static final int nav_graph = 0x7f0b049b;
    public static final int nav_host_fragment_content_main = 0x7f0b04a2;
    public static final int no_sound_available_img = 0x7f0b04c9;
    public static final int no_sound_layout = 0x7f0b04ca;
    public static final int or_text = 0x7f0b04f0;
    public static final int photos_text = 0x7f0b050a;
    public static final int play_btn = 0x7f0b050f;
    public static final int play_sample_btn = 0x7f0b0511;
    public static final int play_sound_btn = 0x7f0b0512;
    public static final int please_wait = 0x7f0b0513;
    public static final int preview_video_view = 0x7f0b051d;
    public static final int previewFragment = 0x7f0b051c;
    public static final int range_background = 0x7f0b0530;
    public static final int record_btn = 0x7f0b053a;
    public static final int recordEditFragment = 0x7f0b0539;
    public static final int recording_layout = 0x7f0b053b;
    public static final int rule_text_galler_picker = 0x7f0b0567;
    public static final int sample_name_text = 0x7f0b056c;
    public static final int save_and_cont_btn = 0x7f0b056d;
    public static final int sb_range_1 = 0x7f0b0571;
    public static final int second_layout_buttons = 0x7f0b058b;
    public static final int second_show_text = 0x7f0b058c;
    public static final int seekbar_layout_sound = 0x7f0b059b;
    public static final int selected_area_text = 0x7f0b05a2;
    public static final int share_btn = 0x7f0b05ad;
    public static final int share_on_wp_btn = 0x7f0b05ae;
    public static final int sound_recycler_view = 0x7f0b05c8;
    public static final int sound_temp_image = 0x7f0b05c9;
    public static final int status_recording = 0x7f0b05ea;
    public static final int tab_icons = 0x7f0b0601;
    public static final int text_no_record = 0x7f0b0627;
    public static final int timelapse_recording = 0x7f0b0635;
    public static final int toolbar = 0x7f0b063c;
    public static final int trim_play_btn = 0x7f0b0652;
    public static final int trim_video_view = 0x7f0b0653;
    public static final int video_layout = 0x7f0b0692;
    public static final int videos_text = 0x7f0b0694;
    public static final int view_all_btn = 0x7f0b0696;
    public static final int view_all_photos_text = 0x7f0b0697;
    public static final int view_all_recycler = 0x7f0b0698;
    public static final int view_all_videos_text = 0x7f0b0699;
    /**
     * The camelCase endpoint names sit after the snake_case ones in their alphabetical run;
     * viewAllFragment is 0x7f0b0695, one below view_all_btn above it.
     */
    public static final int viewAllFragment = 0x7f0b0695;
}
