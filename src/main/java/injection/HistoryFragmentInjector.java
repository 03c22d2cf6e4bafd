/*
 * Receives a HistoryFragment through its single method, to inject its dependencies.
 */
package injection;

import lib.module.translate.ui.menu.HistoryFragment;

public interface HistoryFragmentInjector {
    void injectHistoryFragment(HistoryFragment historyFragment);
}
