/*
 * Lets Hilt inject the fragments that extend it. It wraps the host context so that the fragment's
 * context and inflater lead to its fragment component, builds that component lazily through
 * FragmentComponentManager, and routes injection to the matching method of
 * WallpaperFragmentInjector. onAttach sets up the wrapper first and then calls inject, because
 * injection needs the component. getDefaultViewModelProviderFactory hands view-model creation to
 * Hilt's factory, which falls back to the usual factory for view models Hilt does not build.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.library.wallpaper.ui.home.HomePagerFragment;
import com.library.wallpaper.ui.preview.PreviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.WallpaperFragmentInjector;

import preference.PreferenceModel;

/**
 * Hilt base of the wallpaper module's fragments: the fragment component comes from the host
 * activity's, the fragment is injected once on attach, and view models are built by the graph.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once on the first attach and kept after that. The check in onAttach(Activity) compares
   * against it to catch reattachment to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the application's flag. When true, getContext keeps returning the wrapper even after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile together with componentManagerLock gives double-checked creation, so only one manager
   * is made even when two threads ask at once.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null. A later attach to another
    // activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is the host context. Wrapping it lets context lookups from this
      // fragment find its component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, this returns null as a
    // plain Fragment would, rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt around a wrapper so that views inflated for this fragment can find
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs once; each subclass is handed to its own inject method of the fragment component.
   */
  public void inject() {
    // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, so both
    // overloads run for one attach. The flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      // The cast holds because the fragment component implements WallpaperFragmentInjector.
      WallpaperFragmentInjector injector = (WallpaperFragmentInjector) generatedComponent();
      Fragment self = UnsafeCasts.unsafeCast(this);
      // The concrete type picks the method. A subclass that matches none of the three is marked
      // injected, but nothing is injected into it, so a new fragment type needs its own branch.
      if (self instanceof HomePagerFragment) {
        injector.injectHomePagerFragment((HomePagerFragment) self);
      } else if (self instanceof PreferenceModel) {
        injector.injectPreferenceModel((PreferenceModel) self);
      } else if (self instanceof PreviewFragment) {
        injector.injectPreviewFragment((PreviewFragment) self);
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
