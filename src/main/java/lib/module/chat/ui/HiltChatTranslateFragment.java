package lib.module.chat.ui;

import ab.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.ChatEvent;

import fragmentinjection.ChatTranslateFragmentEntryPoint;

/**
 * The context wrapper is built lazily once. Injection runs at most once, whichever onAttach
 * overload reaches it first.
 */
public abstract class HiltChatTranslateFragment extends ChatEvent {

    public boolean disableGetContextFix;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    private void initContextWrapper() {
     // The wrapper and disableGetContextFix are set together, and only while no wrapper exists.
     if(this.contextWrapper == null) {
        this.contextWrapper = f_2.b(super.getContext(), this);
        this.disableGetContextFix = Wa.a_2.a(super.getContext());
     }
    }

    @Override
    public Context getContext() {
     // This returns null when the base context is gone, unless disableGetContextFix was set true
     // at first init.
     if(super.getContext() == null && !this.disableGetContextFix) {
        return null;
     }
     initContextWrapper();
     return this.contextWrapper;
    }

    @Override
    public void inject() {
     if(!this.injected) {
        // The flag is set before injecting, so reaching inject() from both onAttach overloads
        // injects only once.
        this.injected = true;
        ((ChatTranslateFragmentEntryPoint) ((cb.c_2) cb.e_2.a(this)).h()).injectChatTranslateFragment((ChatTranslateFragment) cb.e_2.a(this));
     }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // The clone is bound to the context from f_2.c, so views inflated here see that context.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        boolean bool = false;
        // bool is true when no wrapper exists yet, or f_2.d of the wrapper is this same activity.
        // The message names a re-attach to a different Context.
        if (this.contextWrapper == null || f_2.d(this.contextWrapper) == paramActivity)
            bool = true;
        cb.d_2.c(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
