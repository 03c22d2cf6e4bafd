/*
 * Receives a FavouriteAppsFragment through its single method, to inject its dependencies.
 */
package injection;

import com.selvevik.securemessaging.communication.presentation.FavouriteAppsFragment;

public interface FavouriteAppsFragmentInjector {
    void injectFavouriteAppsFragment(FavouriteAppsFragment favouriteAppsFragment);
}
