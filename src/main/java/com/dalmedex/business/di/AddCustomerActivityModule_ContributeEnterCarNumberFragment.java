/*
 * Registers EnterCarNumberFragment for injection by putting its subcomponent builder into the
 * support-library fragment injector map, keyed by the fragment class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.addCustomer.EnterCarNumberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 获取车辆信息Fragment 注入 dependencies
@Module(subcomponents = AddCustomerActivityModule_ContributeEnterCarNumberFragment.EnterCarNumberFragmentSubcomponent.class)
public abstract class AddCustomerActivityModule_ContributeEnterCarNumberFragment {

    private AddCustomerActivityModule_ContributeEnterCarNumberFragment() {}

    /**
     * FragmentKey from dagger.android.support targets android.support.v4.app.Fragment, so this
     * entry serves support fragments and not platform android.app.Fragment ones.
     */
    @Binds
    @IntoMap
    @FragmentKey(EnterCarNumberFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            EnterCarNumberFragmentSubcomponent.Builder builder
    );

    /**
     * It has no modules, so fragment dependencies come from the enclosing component plus the
     * fragment instance.
     */
    @Subcomponent
    public interface EnterCarNumberFragmentSubcomponent extends AndroidInjector<EnterCarNumberFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnterCarNumberFragment> {}
    }
}
