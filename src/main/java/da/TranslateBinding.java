/*
 * create takes no input and always returns true.
 */
package da;

/**
 * Key of imagelist.ImageCategoryViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class TranslateBinding {
    public static boolean create() {
        return true;
    }
}
