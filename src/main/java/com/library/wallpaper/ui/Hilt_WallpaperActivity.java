package com.library.wallpaper.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import c.b_2;

import cb.c_2;

import injection.WallpaperActivityInjector;

public abstract class Hilt_WallpaperActivity extends AppCompatActivity implements
    c_2 {
  public volatile ab.a_2 componentManager;

  public final Object componentLock = new Object();

  public ab.g_2 retainedLifecycle;

  public boolean injected = false;

  public Hilt_WallpaperActivity() {
    // Registering here, before any lifecycle callback, makes inject run as soon as a context is
    // available.
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initRetainedLifecycleIfNeeded() {
    // The retained lifecycle is set only when the application implements cb.b_2. Otherwise it
    // stays null, which onDestroy checks.
    if (getApplication() instanceof cb.b_2) {
      retainedLifecycle = getGeneratedComponentManager().b();
      // c receives the creation extras only when b() reports true.
      if (retainedLifecycle.b()) {
        retainedLifecycle.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ab.a_2 getGeneratedComponentManager() {
    // Double-checked locking on componentLock. The volatile field keeps later readers from seeing
    // a half-built manager.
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
   * Overridable, yet called at most once per activity, under the lock.
   */
  public ab.a_2 createComponentManager() {
    return new ab.a_2(this);
  }

  @Override
  public final Object h() {
    return getGeneratedComponentManager().h();
  }

  public void inject() {
    // The flag is set before injecting, so a repeated or re-entrant call injects nothing more. It
    // is not guarded by a lock.
    if (!injected) {
      injected = true;
      ((WallpaperActivityInjector) h()).injectWallpaperActivity((WallpaperActivity) cb.e_2.a(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so getDefaultViewModelCreationExtras is read on a created
    // activity.
    initRetainedLifecycleIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a cb.b_2.
    if (retainedLifecycle != null) {
      retainedLifecycle.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the superclass factory instead of replacing it.
    return Za.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
