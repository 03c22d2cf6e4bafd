/*
 * Room database type for favorites, stored in the file named by NAME, exposing one DAO.
 */
package com.library.wallpaper.data;

import favorites.TokenProvider;

import androidx.room.RoomDatabase;

public abstract class FavoritesDataBase extends RoomDatabase {
    public static final String NAME = "wallpaper_favorites.db";

    public abstract TokenProvider getFavoritesDao();
}
