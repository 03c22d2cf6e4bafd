package aa;

/**
 * Key of aaVM in the graph's view-model maps: marks it as built by the graph.
 */
public final class SearchBinding {
    public static boolean create() {
        return true;
    }
}
