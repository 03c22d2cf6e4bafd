/*
 * Names int constants for visual styles and themes: base entries for the Keyboard, KeyboardView,
 * MainKeyboardView and MoreKeysKeyboardView families, plus LXX variants in Dark, Light and System
 * forms. The KeyboardTheme, Keyboard, KeyboardView and MainKeyboardView families also have border
 * variants; the more-keys and icon families do not. Font, dialog, transparent and settings themes
 * sit alongside them. Thirteen fields are blank finals set in the static block, and the rest are
 * inline compile-time constants.
 */
package app.keyboard.resources;

public abstract class StyleResources {
    public static final int InputView = 2132148605;
    public static final int Jost_Bold_700 = 2132148606;
    public static final int Jost_Medium_500 = 2132148607;
    public static final int Keyboard;
    public static final int KeyboardAppUi;
    public static final int KeyboardIcons = 2132148616;
    public static final int KeyboardIcons_LXX_Dark = 2132148617;
    public static final int KeyboardIcons_LXX_Light = 2132148618;
    public static final int KeyboardIcons_LXX_System = 2132148619;
    /**
     * The six KeyboardTheme_LXX_* fields are blank finals whose system border form ends in
     * _System_Border, while the view families below spell it _SystemBorder, so code picking a
     * field per theme must use each family's own spelling.
     */
    public static final int KeyboardTheme_LXX_Dark;
    public static final int KeyboardTheme_LXX_Dark_Border;
    public static final int KeyboardTheme_LXX_Light;
    public static final int KeyboardTheme_LXX_Light_Border;
    public static final int KeyboardTheme_LXX_System;
    public static final int KeyboardTheme_LXX_System_Border;
    public static final int KeyboardView;
    public static final int KeyboardView_LXX_Dark = 2132148627;
    public static final int KeyboardView_LXX_Dark_Border = 2132148628;
    public static final int KeyboardView_LXX_Light = 2132148629;
    public static final int KeyboardView_LXX_Light_Border = 2132148630;
    public static final int KeyboardView_LXX_System = 2132148631;
    public static final int KeyboardView_LXX_SystemBorder = 2132148632;
    /**
     * Declared after the KeyboardView_* fields yet holding lower values; declaration order has no
     * bearing on the numbers.
     */
    public static final int Keyboard_LXX_Dark = 2132148609;
    public static final int Keyboard_LXX_Dark_Border = 2132148610;
    public static final int Keyboard_LXX_Light = 2132148611;
    public static final int Keyboard_LXX_Light_Border = 2132148612;
    public static final int Keyboard_LXX_System = 2132148613;
    public static final int Keyboard_LXX_SystemBorder = 2132148614;
    public static final int MainKeyboardView;
    public static final int MainKeyboardView_LXX_Dark = 2132148636;
    public static final int MainKeyboardView_LXX_Dark_Border = 2132148637;
    public static final int MainKeyboardView_LXX_Light = 2132148638;
    public static final int MainKeyboardView_LXX_Light_Border = 2132148639;
    public static final int MainKeyboardView_LXX_System = 2132148640;
    public static final int MainKeyboardView_LXX_SystemBorder = 2132148641;
    /**
     * The more-keys families offer only Dark, Light and System variants, so no border-named
     * more-keys style exists here.
     */
    public static final int MoreKeysKeyboardView;
    public static final int MoreKeysKeyboardView_LXX_Dark = 2132148669;
    public static final int MoreKeysKeyboardView_LXX_Light = 2132148670;
    public static final int MoreKeysKeyboardView_LXX_System = 2132148671;
    public static final int MoreKeysKeyboard_LXX_Dark = 2132148665;
    public static final int MoreKeysKeyboard_LXX_Light = 2132148666;
    public static final int MoreKeysKeyboard_LXX_System = 2132148667;
    public static final int MyAlertDialogTheme;
    public static final int Theme_Transparent = 2132149047;
    /**
     * platformDialogTheme is a blank final while platformSettingsTheme is inline; both hold fixed
     * ints, but only the latter is a constant expression.
     */
    public static final int platformDialogTheme;
    public static final int platformSettingsTheme = 2132149626;

    static {
        Keyboard = 2132148608;
        KeyboardAppUi = 2132148615;
        KeyboardTheme_LXX_Dark = 2132148620;
        KeyboardTheme_LXX_Dark_Border = 2132148621;
        KeyboardTheme_LXX_Light = 2132148622;
        KeyboardTheme_LXX_Light_Border = 2132148623;
        KeyboardTheme_LXX_System = 2132148624;
        KeyboardTheme_LXX_System_Border = 2132148625;
        KeyboardView = 2132148626;
        MainKeyboardView = 2132148635;
        MoreKeysKeyboardView = 2132148668;
        MyAlertDialogTheme = 2132148672;
        platformDialogTheme = 2132149625;
    }
}
