/*
 * Holds two int constants for the add-language and remove-language plural entries, both assigned
 * in the static initializer.
 */
package app.keyboard.resources;

public abstract class PluralResources {
    public static final int add_language;
    public static final int remove_language;

    static {
        add_language = 2131755008;
        remove_language = 2131755015;
    }
}
