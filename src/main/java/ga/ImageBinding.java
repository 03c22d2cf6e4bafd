/*
 * create takes no input and always returns true; nothing else is here.
 */
package ga;

/**
 * Key of preference.CategoriesViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class ImageBinding {
    public static boolean create() {
        return true;
    }
}
