/*
 * Hilt base for TranslateAllMainActivity. A context-available listener added in the constructor
 * runs inject() before the subclass's onCreate body, and the component manager is created lazily
 * under a lock. onCreate binds, and onDestroy clears, the holder that keeps saved-state handles
 * for this activity.
 */
package com.example.translateall;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injection.TranslateAllMainActivityInjector;

public abstract class Hilt_TranslateAllMainActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder retainedLifecycle;

  public boolean injected = false;

  public Hilt_TranslateAllMainActivity() {
    _init();
  }

  private void _init() {
    // ComponentActivity fires context-available listeners at the start of its onCreate, so fields
    // are injected before the subclass's own onCreate code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initRetainedLifecycleIfNeeded() {
    // Only an application that is itself a Hilt component manager supplies the holder; otherwise
    // retainedLifecycle stays null and onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras so saved-state handles can be built for
      // view models.
      if (retainedLifecycle.isInvalid()) {
        retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps one manager per activity even when first
    // calls race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call on the same instance skips the component.
      injected = true;
      ((TranslateAllMainActivityInjector) generatedComponent()).injectTranslateAllMainActivity((TranslateAllMainActivity) UnsafeCasts.unsafeCast(this));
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
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
