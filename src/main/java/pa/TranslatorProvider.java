/*
 * Holds no state; create() always returns true and does nothing else.
 */
package pa;

/**
 * Key of shared.ChatRepositoryProvider in the graph's view-model maps: marks it as built by the graph.
 */
public final class TranslatorProvider {
    public static boolean create() {
        return true;
    }
}
