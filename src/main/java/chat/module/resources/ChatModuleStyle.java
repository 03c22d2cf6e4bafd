/*
 * Holds eleven style id constants, consecutive from 2132148528 to 2132148538 in name order, with
 * underscores in names such as ChatTheme_400_12 kept exactly as written.
 */
package chat.module.resources;

public abstract class ChatModuleStyle {
    public static final int ChatModuleShapeCircle = 2132148528;
    public static final int ChatTheme = 2132148529;
    public static final int ChatTheme_400 = 2132148530;
    public static final int ChatTheme_400_12 = 2132148531;
    public static final int ChatTheme_400_16 = 2132148532;
    public static final int ChatTheme_400_18 = 2132148533;
    public static final int ChatTheme_400_22 = 2132148534;
    public static final int ChatTheme_600 = 2132148535;
    public static final int ChatTheme_600_15 = 2132148536;
    public static final int ChatThemeAttributes = 2132148537;
    public static final int ChatThemeOverview = 2132148538;
}
