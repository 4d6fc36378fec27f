/*
 * Binds InsuranceFragment's subcomponent builder into the support fragment injector map, keyed by
 * InsuranceFragment.class, so the fragment can be injected.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.insurance.InsuranceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 InsuranceFragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeInsuranceFragment.InsuranceFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeInsuranceFragment {

    private MainActivityModule_ContributeInsuranceFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(InsuranceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            InsuranceFragmentSubcomponent.Builder builder
    );

    /**
     * No modules are listed, so dependencies come from the parent component and the seeded
     * fragment.
     */
    @Subcomponent
    public interface InsuranceFragmentSubcomponent extends AndroidInjector<InsuranceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InsuranceFragment> {}
    }
}
