/*
 * Holds style and theme resource ids as int constants. RoundedCornersDialog alone is assigned in
 * the static block, so it is not a compile-time constant.
 */
package app.resources;

public abstract class StyleIds {
    public static final int RoundedCornersDialog;
    public static final int SplashTheme = 2132148802;
    public static final int Theme_DrawerMenu_AppBarOverlay = 2132148961;
    public static final int Theme_DrawerMenu_PopupOverlay = 2132148962;
    public static final int Theme_TranslateApp = 2132149045;
    public static final int Theme_TranslateApp_NoActionBar = 2132149046;


    static {
        RoundedCornersDialog = 2132148718;
    }
}
