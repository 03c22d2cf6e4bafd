/*
 * Declares the activity-scoped Hilt component as an abstract class. It gathers the entry points
 * that Hilt's managers and activities cast it to: the default view-model factory, the builder for
 * fragment components, and the injector interfaces that give each listed activity its inject
 * method.
 */
package app.di;

import chat.module.resources.ChatMainActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import injection.MainActivityInjector;
import injection.TranslateAllMainActivityInjector;
import injection.TranslateNavigatorActivityInjector;
import injection.WallpaperActivityInjector;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ChatMainActivityCallback, MainActivityInjector, TranslateNavigatorActivityInjector,
        TranslateAllMainActivityInjector, WallpaperActivityInjector {
}
