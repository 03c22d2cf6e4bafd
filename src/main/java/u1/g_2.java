package u1;

/**
 * Only the signatures are fixed here. Implementations decide what a accepts and what b returns.
 */
public interface g_2 {
    boolean a(Object value);

    Object b();
}
