/*
 * Receives a FavoriteFragment through its single method, to inject its dependencies.
 */
package injection;

import lib.module.translate.ui.menu.FavoriteFragment;

public interface FavoriteFragmentInjector {
    void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
