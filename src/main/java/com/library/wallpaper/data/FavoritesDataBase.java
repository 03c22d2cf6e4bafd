package com.library.wallpaper.data;

import favorites.TokenProvider;

import x3.y_2;

public abstract class FavoritesDataBase extends y_2 {
    /**
     * FavoritesDataBase_Impl supplies this and creates the instance once per database object.
     */
    public abstract TokenProvider getFavoritesDao();
}
