/*
 * Holds string resource ids as int constants. Only translate_microphone_no_perm is a blank final
 * set in the static block rather than inline.
 */
package app.resources;

public abstract class StringIds {
    public static final int str_no_small = 2132083561;
    public static final int str_yes_small = 2132083585;
    public static final int translateAre_you_sure_you_want_to_exit = 2132083619;
    public static final int translate_loading_btn = 2132083636;
    public static final int translate_loading_text = 2132083637;
    public static final int translate_microphone_no_perm;


    static {
        translate_microphone_no_perm = 2132083638;
    }
}
