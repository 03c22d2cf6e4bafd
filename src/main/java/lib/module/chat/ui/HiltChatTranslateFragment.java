/*
 * Wraps the context of a ChatEvent fragment with FragmentComponentManager and injects it once
 * through ChatTranslateFragmentEntryPoint. Either onAttach overload creates the wrapper first and
 * then calls inject, which the injected flag limits to one run. getContext and onGetLayoutInflater
 * return wrapped contexts rather than the base context.
 */
package lib.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.ChatEvent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import fragmentinjection.ChatTranslateFragmentEntryPoint;

public abstract class HiltChatTranslateFragment extends ChatEvent {

    /**
     * Set together with the wrapper and never again. While it is still false, getContext returns
     * null for a null base context.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    private void initContextWrapper() {
     // Only the first call builds the wrapper. Later calls keep it and the flag, even after the
     // base context changes.
     if(this.contextWrapper == null) {
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
    }

    @Override
    public Context getContext() {
     if(super.getContext() == null && !this.disableGetContextFix) {
        return null;
     }
     initContextWrapper();
     return this.contextWrapper;
    }

    @Override
    public void inject() {
     // injected is set before the component call, so a repeated onAttach does not inject twice.
     // The casts throw ClassCastException unless this object implements
     // GeneratedComponentManagerHolder and is a ChatTranslateFragment.
     if(!this.injected) {
        this.injected = true;
        ((ChatTranslateFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatTranslateFragment((ChatTranslateFragment) UnsafeCasts.unsafeCast(this));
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
        // The clone is bound to the context from createContextWrapper, so views inflated here see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        boolean bool = false;
        // bool is true when no wrapper exists yet, or findActivity of the wrapper is this same activity.
        // The message names a re-attach to a different Context.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == paramActivity)
            bool = true;
        Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
