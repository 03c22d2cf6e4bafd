/*
 * A static factory that asks DatabaseModule for the favorites dao and fails with a
 * NullPointerException if the module returns null.
 */
package wallpapermodule;

import com.library.wallpaper.data.FavoritesDataBase;

import dagger.internal.Preconditions;

import favorites.TokenProvider;

public final class FavoritesDaoProvider {
    public static TokenProvider create(DatabaseModule module, FavoritesDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoritesDao(dataBase));
    }
}
