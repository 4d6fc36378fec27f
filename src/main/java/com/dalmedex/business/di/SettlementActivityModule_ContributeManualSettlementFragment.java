/*
 * Registers ManualSettlementFragment for injection by binding its subcomponent builder into the
 * support fragment injector map under that class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.settlement.ManualSettlementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 手动结算Fragment 注入 dependencies
@Module(subcomponents = SettlementActivityModule_ContributeManualSettlementFragment.ManualSettlementFragmentSubcomponent.class)
public abstract class SettlementActivityModule_ContributeManualSettlementFragment {

    /**
     * It is never instantiated.
     */
    private SettlementActivityModule_ContributeManualSettlementFragment() {}

    /**
     * The builder is used as a factory through create(instance), which seeds the fragment and then
     * builds.
     */
    @Binds
    @IntoMap
    @FragmentKey(ManualSettlementFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ManualSettlementFragmentSubcomponent.Builder builder
    );

    /**
     * As a child of whichever component installs this module, it can resolve that component's
     * bindings plus the seeded fragment.
     */
    @Subcomponent
    public interface ManualSettlementFragmentSubcomponent extends AndroidInjector<ManualSettlementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManualSettlementFragment> {}
    }
}
