/*
 * Builds the favorites Room database under its NAME and exposes its favoritesDao as a
 * TokenProvider; each call to provideFavoritesDataBase builds a new instance.
 */
package wallpapermodule

import android.content.Context
import androidx.room.Room
import com.library.wallpaper.data.FavoritesDataBase
import favorites.TokenProvider

class DatabaseModule {

    fun provideFavoritesDataBase(context: Context): FavoritesDataBase {
        return Room.databaseBuilder(context, FavoritesDataBase::class.java, FavoritesDataBase.NAME).build()
    }

    fun provideFavoritesDao(dataBase: FavoritesDataBase): TokenProvider {
        return dataBase.favoritesDao
    }
}
