/*
 * Base activity that wires Hilt injection into the activity lifecycle. The constructor registers a
 * context-available listener that calls inject once, and componentManager lazily builds the
 * component that performs the injection. onCreate then attaches the saved-state holder when the
 * application supplies Hilt components, and onDestroy clears it.
 */
package com.library.wallpaper.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injection.WallpaperActivityInjector;

public abstract class Hilt_WallpaperActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager under componentLock; volatile so the unlocked read
   * sees a complete object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder retainedLifecycle;

  /**
   * Set before the injector runs, so any later inject call, from another context-available event
   * or a subclass, does nothing.
   */
  public boolean injected = false;

  public Hilt_WallpaperActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs during super.onCreate, so fields are injected before initRetainedLifecycleIfNeeded
        // runs.
        inject();
      }
    });
  }

  private void initRetainedLifecycleIfNeeded() {
    // The retained lifecycle is set only when the application implements GeneratedComponentManager.
    // Otherwise it stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // setExtras receives the creation extras only when isInvalid() reports true.
      if (retainedLifecycle.isInvalid()) {
        retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory for the manager; componentManager calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WallpaperActivityInjector) generatedComponent()).injectWallpaperActivity((WallpaperActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedLifecycleIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager.
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the activity's default factory with Hilt's, so view models obtained here can be
    // created by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
