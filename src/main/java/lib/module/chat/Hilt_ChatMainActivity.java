/*
 * Gives a BaseActivity dependency injection and a retained view-model lifecycle. The constructor
 * registers a listener that injects the activity once through ChatMainActivityCallback. onCreate
 * then takes a SavedStateHandleHolder from the shared component manager, and onDestroy clears it.
 * generatedComponent and the view-model holder both go through componentManager.
 */
package lib.module.chat;

import chat.module.resources.ChatMainActivityCallback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.messengerallinone.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * componentManager is created at most once, on first use, and backs both generatedComponent() and the retained
 * view-model component.
 */
public abstract class Hilt_ChatMainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so the body of injectActivity runs at most once for each
     * instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder viewModelComponent;

    public Hilt_ChatMainActivity(Function1 function1) {
        super(function1);
        registerInjectionListener();
    }

    /**
     * Injection waits until the activity's context is available; the constructor only registers
     * the listener.
     */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChatMainActivity.this.injectActivity();
            }
        });
    }

    private void initRetainedLifecycle() {
        // An application that is not a GeneratedComponentManager leaves viewModelComponent null,
        // and onDestroy then skips it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.viewModelComponent = componentManager().getSavedStateHandleHolder();
        // setExtras() is only called when isInvalid() on the holder returns true.
        if (this.viewModelComponent.isInvalid()) {
            this.viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock once the manager exists. The second check, under
        // componentLock, keeps two threads that both saw null from each creating a manager.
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
     * In this class it is called only from componentManager, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The cast throws ClassCastException unless the component implements
        // ChatMainActivityCallback.
        if (!this.injected) {
            this.injected = true;
            ((ChatMainActivityCallback) generatedComponent()).injectChatMainActivity((ChatMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to getActivityFactory, and the factory it returns serves
        // this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initRetainedLifecycle();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the holder is cleared; the local variable reads the
        // field only once.
        super.onDestroy();
        SavedStateHandleHolder activityRetainedLifecycle = this.viewModelComponent;
        if (activityRetainedLifecycle != null) {
            activityRetainedLifecycle.clear();
        }
    }
}
