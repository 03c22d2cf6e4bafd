/*
 * Receives a TranslateNavigatorActivity through its single method, to inject its dependencies.
 */
package injection;

import com.example.translateall.TranslateNavigatorActivity;

public interface TranslateNavigatorActivityInjector {
    void injectTranslateNavigatorActivity(TranslateNavigatorActivity translateNavigatorActivity);
}
