/*
 * create always returns true, the one value the graph stores under this key.
 */
package xc;

/**
 * Key of lib.module.core.viewmodel.LanguageViewModel in the graph's view-model maps: marks it as built by the graph.
 */
public final class PresenterBinding {
    public static boolean create() {
        return true;
    }
}
