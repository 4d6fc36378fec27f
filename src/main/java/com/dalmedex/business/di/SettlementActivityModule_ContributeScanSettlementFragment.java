/*
 * Lets dagger-android inject ScanSettlementFragment: the module declares a child subcomponent and
 * puts that subcomponent's builder into the map of injector factories keyed by fragment class, so
 * an injection request for this fragment finds its injector.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.settlement.ScanSettlementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettlementActivityModule_ContributeScanSettlementFragment.ScanSettlementFragmentSubcomponent.class)
public abstract class SettlementActivityModule_ContributeScanSettlementFragment {
    /**
     * The module holds only abstract bindings, so the private constructor keeps it from ever being
     * instantiated.
     */
    private SettlementActivityModule_ContributeScanSettlementFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ScanSettlementFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanSettlementFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ScanSettlementFragmentSubcomponent extends AndroidInjector<ScanSettlementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanSettlementFragment> {
        }
    }
}
