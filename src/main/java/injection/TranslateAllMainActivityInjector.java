/*
 * Receives a TranslateAllMainActivity through its single method, to inject its dependencies.
 */
package injection;

import com.example.translateall.TranslateAllMainActivity;

public interface TranslateAllMainActivityInjector {
    void injectTranslateAllMainActivity(TranslateAllMainActivity translateAllMainActivity);
}
