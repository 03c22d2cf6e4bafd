/*
 * Holds no state; create() always returns true for any caller.
 */
package fa;

/**
 * Key of common.ChatRepository in the graph's view-model maps: marks it as built by the graph.
 */
public final class ChatBinding {
    public static boolean create() {
        return true;
    }
}
