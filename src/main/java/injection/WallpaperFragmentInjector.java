/*
 * One method per wallpaper screen type, each receiving that screen for injection. Callers cast
 * their generated component to this interface, as BaseImageListFragment.inject does.
 */
package injection;

import com.library.wallpaper.ui.home.HomePagerFragment;
import com.library.wallpaper.ui.list.ImageCategoryFragment;
import com.library.wallpaper.ui.preview.PreviewFragment;
import com.library.wallpaper.ui.preview.WallpaperChooseDialog;

import image.ImageLoadTarget;

import preference.PreferenceModel;

import search.SearchTask;

public interface WallpaperFragmentInjector {
    void injectHomePagerFragment(HomePagerFragment homePagerFragment);

    void injectPreferenceModel(PreferenceModel preferenceModel);

    void injectPreviewFragment(PreviewFragment previewFragment);

    void injectWallpaperChooseDialog(WallpaperChooseDialog wallpaperChooseDialog);

    /**
     * BaseImageListFragment.inject chooses among these three methods by the fragment's runtime
     * type.
     */
    void injectImageCategory(ImageCategoryFragment imageCategoryFragment);

    void injectImageLoadTarget(ImageLoadTarget imageLoadTarget);

    void injectSearch(SearchTask searchTask);
}
