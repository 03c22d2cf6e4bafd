package lib.module.chat;

import chat.module.resources.ChatMainActivityCallback;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.l0_2;

import c.b_2;

import cb.c_2;

import com.module.librarybaseui.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * componentManager is created at most once, on first use, and backs both h() and the retained
 * view-model component.
 */
public abstract class Hilt_ChatMainActivity<VB extends O3.a_2> extends BaseActivity<VB> implements c_2 {
    public volatile ab.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ab.g_2 viewModelComponent;

    public Hilt_ChatMainActivity(Function1 function1) {
        super(function1);
        // The listener is registered in the constructor, so injection runs once the activity's
        // context becomes available.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                Hilt_ChatMainActivity.this.injectActivity();
            }
        });
    }

    private void initRetainedLifecycle() {
        // An application that is not a cb.b_2 leaves viewModelComponent null, and onDestroy then
        // skips it.
        if (!(getApplication() instanceof cb.b_2)) {
            return;
        }
        this.viewModelComponent = getComponentManager().b();
        // c() is only called when b() on the component returns true.
        if (this.viewModelComponent.b()) {
            this.viewModelComponent.c(getDefaultViewModelCreationExtras());
        }
    }

    public final ab.a_2 getComponentManager() {
        // This is double-checked locking. The volatile field plus the lock on componentLock
        // guarantee a single manager, even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this to supply their own manager. It is called at most once, inside
     * the lock.
     */
    public ab.a_2 createComponentManager() {
        return new ab.a_2(this);
    }

    public void injectActivity() {
        if (!this.injected) {
            // injected is set before the call, so a second call, even a re-entrant one, does
            // nothing.
            this.injected = true;
            ((ChatMainActivityCallback) h()).attachToActivity((ChatMainActivity) cb.e_2.a(this));
        }
    }

    @Override
    public l0_2.c_2 getDefaultViewModelProviderFactory() {
        // The factory from super is wrapped rather than replaced.
        return Za.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initRetainedLifecycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ab.g_2 activityRetainedLifecycle = this.viewModelComponent;
        // viewModelComponent stays null when initRetainedLifecycle returned early.
        if (activityRetainedLifecycle != null) {
            activityRetainedLifecycle.a();
        }
    }
}
