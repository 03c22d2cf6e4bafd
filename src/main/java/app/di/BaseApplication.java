/*
 * Supplies the application's dependency component: componentManager wraps a supplier that builds
 * one through DaggerAppComponent with an ApplicationContextModule around this instance,
 * generatedComponent() returns it, and onCreate runs injectOnce before super.onCreate.
 */
package app.di;

import android.app.Application;

import com.selvevik.securemessaging.communication.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /* Injects the application the first time it is called. */
    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before inject runs, so a nested injectOnce returns at once; the cast
            // then needs this object to be an App, or ClassCastException follows.
            this.injected = true;
            ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected fields exist first.
        injectOnce();
        super.onCreate();
    }
}
