/*
 * Gives integer ids for integer resources as compile-time constants in the 0x7f05 range, ascending
 * from 0x7f050002 to 0x7f050008.
 */
package app.keyboard.resources;

public abstract class IntegerResourceIds {
    public static final int config_default_key_preview_popup = 0x7f050002;
    public static final int config_default_sound_enabled = 0x7f050003;
    public static final int config_default_vibration_enabled = 0x7f050004;
    public static final int config_key_selection_by_dragging_finger = 0x7f050005;
    public static final int config_show_more_keys_keyboard_at_touched_point = 0x7f050007;
    public static final int config_use_fullscreen_mode = 0x7f050008;
}
