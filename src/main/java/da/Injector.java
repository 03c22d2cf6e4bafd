/*
 * Hands a TokenProvider to a BaseImageListFragment by calling its setter.
 */
package da;

import favorites.TokenProvider;

import imagelist.BaseImageListFragment;

public final class Injector {
    public static void inject(BaseImageListFragment fragment, TokenProvider tokenProvider) {
        fragment.setTokenProvider(tokenProvider);
    }
}
