/*
 * Declares the fragment-scoped Hilt component. It implements the default view-model entry point
 * and each per-module injector or entry-point interface, so a fragment base can cast
 * generatedComponent() to its own interface, as BaseFragment does with WallpaperFragmentInjector.
 * The abstract methods below take the remaining types directly and fill each object's injected
 * members. A new type that needs injection gets either a method here or a method in an interface
 * this class implements.
 */
package app.di;

import chatscreens.ChatEvent;
import chatscreens.ChatMessage;
import chatscreens.ChatStatus;
import chatscreens.NavigationArgs;

import conversationinjection.ConversationFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import fragmentinjection.ChatFragmentEntryPoint;
import fragmentinjection.ChatTranslateFragmentEntryPoint;
import fragmentinjection.MessageItemFragmentEntryPoint;

import injection.AnalysisFragmentInjector;
import injection.FavoriteFragmentInjector;
import injection.FavouriteAppsFragmentInjector;
import injection.HistoryFragmentInjector;
import injection.SettingsFragmentInjector;
import injection.TranslateFragmentInjector;
import injection.WallpaperFragmentInjector;

import pages.PageFragment;

import screens.ScreenFragment;

import translate.chat.TranslateFragment2;

/**
 * Fragment component. Fragments with a Hilt base reach their inject method through the base's
 * injector interface; the others are listed here.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ChatFragmentEntryPoint, ChatTranslateFragmentEntryPoint,
        MessageItemFragmentEntryPoint, ConversationFragmentEntryPoint, AnalysisFragmentInjector,
        FavouriteAppsFragmentInjector, SettingsFragmentInjector, TranslateFragmentInjector, HistoryFragmentInjector,
        FavoriteFragmentInjector, WallpaperFragmentInjector {
    /**
     * Each method takes one exact type. Dagger injects only the members visible from that declared
     * type, so passing a subclass does not fill fields that only the subclass declares.
     */
    public abstract void injectChatEvent(ChatEvent chatEvent);

    public abstract void injectChatMessage(ChatMessage chatMessage);

    public abstract void injectChatStatus(ChatStatus chatStatus);

    public abstract void injectNavigationArgs(NavigationArgs navigationArgs);

    /**
     * PageFragment and ScreenFragment are injected through these methods rather than through a
     * shared base injector.
     */
    public abstract void injectPageFragment(PageFragment pageFragment);

    public abstract void injectScreenFragment(ScreenFragment screenFragment);

    public abstract void injectTranslateFragment2(TranslateFragment2 translateFragment2);
}
