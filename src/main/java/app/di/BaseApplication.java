package app.di;

import android.app.Application;

import bb.a_2;

import com.selvevik.securemessaging.communication.App;

/**
 * Application base that builds its component on demand and injects itself from onCreate.
 */
public abstract class BaseApplication extends Application implements cb.c_2 {
    public boolean injected = false;
    public final ab.d_2 componentManager = new ab.d_2(new ab.e_2() {
        @Override
        public Object get() {
            // The graph is built only when this supplier runs, with this application passed into
            // the context module.
            return DaggerAppComponent.builder().applicationContextModule(new a_2(BaseApplication.this)).build();
        }
    });

    public final ab.d_2 componentManager() {
        return this.componentManager;
    }

    /* Injects the application the first time it is called. */
    public void injectOnce() {
        // The flag is set before injecting, so any repeated call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) h()).inject((App) cb.e_2.a(this));
        }
    }

    @Override
    public final Object h() {
        return componentManager().h();
    }

    @Override
    public void onCreate() {
        injectOnce();
        super.onCreate();
    }
}
