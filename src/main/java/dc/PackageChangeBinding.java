/*
 * create() only ever returns true; the class holds no state.
 */
package dc;

/**
 * Key of viewmodel.ChatViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class PackageChangeBinding {
    public static boolean create() {
        return true;
    }
}
