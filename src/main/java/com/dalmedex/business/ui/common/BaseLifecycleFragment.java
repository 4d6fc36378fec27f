/*
 * Gives fragments their own LifecycleRegistry, returned as their Lifecycle, so subclasses can
 * attach architecture-component observers through addLifecycleObserver.
 */
package com.dalmedex.business.ui.common;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.support.annotation.NonNull;

public abstract class BaseLifecycleFragment extends BaseFragment implements LifecycleRegistryOwner {
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    /**
     * LifecycleRegistry brings an observer added late up to the registry's current state.
     */
    protected void addLifecycleObserver(@NonNull LifecycleObserver lifecycleObserver) {
        mLifecycleRegistry.addObserver(lifecycleObserver);
    }
}
