/*
 * Pairs a one-entry attribute array with ToggleImageButton_android_checked, the index that selects
 * that entry.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] ToggleImageButton;
    public static final int ToggleImageButton_android_checked;

    static {
        ToggleImageButton_android_checked = 0;
        ToggleImageButton = new int[]{16843014};
    }
}
