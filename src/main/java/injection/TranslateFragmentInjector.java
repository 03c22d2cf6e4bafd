/*
 * Receives a TranslateFragment through its single method, to inject its dependencies.
 */
package injection;

import lib.module.translate.ui.translate.TranslateFragment;

public interface TranslateFragmentInjector {
    void injectTranslateFragment(TranslateFragment translateFragment);
}
