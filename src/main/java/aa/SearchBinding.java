/*
 * A holder with a single static create that always returns true and keeps no state.
 */
package aa;

/**
 * Key of search.FavoriteImagesViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class SearchBinding {
    public static boolean create() {
        return true;
    }
}
