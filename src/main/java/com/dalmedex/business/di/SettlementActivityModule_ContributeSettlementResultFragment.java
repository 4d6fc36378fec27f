/*
 * Lets dagger-android inject SettlementResultFragment by declaring a child subcomponent and
 * binding its builder into the multibound map of injector factories under the fragment's class
 * key.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.settlement.SettlementResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettlementActivityModule_ContributeSettlementResultFragment.SettlementResultFragmentSubcomponent.class)
public abstract class SettlementActivityModule_ContributeSettlementResultFragment {
    private SettlementActivityModule_ContributeSettlementResultFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SettlementResultFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettlementResultFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules of its own, so it can use only bindings reachable from its parent
     * component.
     */
    @Subcomponent
    public interface SettlementResultFragmentSubcomponent extends AndroidInjector<SettlementResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettlementResultFragment> {
        }
    }
}
