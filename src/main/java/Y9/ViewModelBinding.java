/*
 * A holder whose only member, create, always returns true and keeps no state.
 */
package Y9;

/**
 * Key of image.RandomViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class ViewModelBinding {
    public static boolean create() {
        return true;
    }
}
