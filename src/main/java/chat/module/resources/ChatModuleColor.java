/*
 * Lists eight color id constants whose values run consecutively from 2131099762 to 2131099769 in
 * name order; like the other holders here, they are inlined into reading code at compile time.
 */
package chat.module.resources;

public abstract class ChatModuleColor {
    public static final int chat_module_black = 2131099762;
    public static final int chat_module_black_40 = 2131099763;
    public static final int chat_module_black_60 = 2131099764;
    public static final int chat_module_blue = 2131099765;
    public static final int chat_module_light_gray = 2131099766;
    public static final int chat_module_soft_blue = 2131099767;
    public static final int chat_module_soft_blue_without_alpha = 2131099768;
    public static final int chat_module_white = 2131099769;
}
