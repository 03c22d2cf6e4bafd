/*
 * Holds integer ids for array resources as compile-time constants. Every value shares the 0x7f03
 * high half, and the values rise in declaration order from 0x7f030000 to 0x7f03000c, so the low 16
 * bits tell the entries apart.
 */
package app.keyboard.resources;

public abstract class ArrayResourceIds {
    public static final int com_google_android_gms_fonts_certs = 0x7f030000;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    /**
     * The three keyboard_theme arrays take consecutive ids, 0x7f030004 to 0x7f030006.
     */
    public static final int keyboard_theme_colors = 0x7f030004;
    public static final int keyboard_theme_ids = 0x7f030005;
    public static final int keyboard_theme_names = 0x7f030006;
    public static final int keypress_vibration_durations = 0x7f030007;
    public static final int keypress_volumes = 0x7f030008;
    public static final int locale_displayed_in_root_locale = 0x7f030009;
    public static final int locale_exception_keys = 0x7f03000a;
    public static final int predefined_layout_display_names = 0x7f03000b;
    public static final int predefined_layouts = 0x7f03000c;
}
