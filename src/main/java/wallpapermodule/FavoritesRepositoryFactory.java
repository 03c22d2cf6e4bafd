/*
 * A static factory that builds the favorites database through DatabaseModule and fails with a
 * NullPointerException when the module returns null.
 */
package wallpapermodule;

import android.content.Context;

import com.library.wallpaper.data.FavoritesDataBase;

import dagger.internal.Preconditions;

public final class FavoritesRepositoryFactory {
    public static FavoritesDataBase create(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoritesDataBase(context));
    }
}
