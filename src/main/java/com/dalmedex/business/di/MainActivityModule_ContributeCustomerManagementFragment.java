/*
 * Registers CustomerManagementFragment for injection by binding its subcomponent builder into the
 * support fragment injector map under the CustomerManagementFragment class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 客户管理Fragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeCustomerManagementFragment.CustomerManagementFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeCustomerManagementFragment {

    /**
     * It has no instances, only abstract declarations.
     */
    private MainActivityModule_ContributeCustomerManagementFragment() {}

    /**
     * The builder type satisfies AndroidInjector.Factory because create(instance) calls
     * seedInstance and then build(), which is why it can be bound directly.
     */
    @Binds
    @IntoMap
    @FragmentKey(CustomerManagementFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CustomerManagementFragmentSubcomponent.Builder builder
    );

    /**
     * It declares no modules of its own.
     */
    @Subcomponent
    public interface CustomerManagementFragmentSubcomponent extends AndroidInjector<CustomerManagementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerManagementFragment> {}
    }
}
