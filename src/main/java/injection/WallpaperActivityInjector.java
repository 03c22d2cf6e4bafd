/*
 * Receives a WallpaperActivity through its single method, to inject its dependencies.
 */
package injection;

import com.library.wallpaper.ui.WallpaperActivity;

public interface WallpaperActivityInjector {
    void injectWallpaperActivity(WallpaperActivity wallpaperActivity);
}
