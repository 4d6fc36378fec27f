/*
 * Supplies the RegisterInfoFragment injector: a subcomponent with no modules of its own, whose
 * builder is bound into the support-fragment factory map under the RegisterInfoFragment key.
 * RegisterActivity's subcomponent reaches it through RegisterInfoFragmentModule.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.register.RegisterInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RegisterInfoFragmentModule_ContributeRegisterInfoFragment.RegisterInfoFragmentSubcomponent.class)
public abstract class RegisterInfoFragmentModule_ContributeRegisterInfoFragment {
    private RegisterInfoFragmentModule_ContributeRegisterInfoFragment() {}

    /**
     * Keyed by RegisterInfoFragment.class so that the dispatching injector picks this builder for
     * that fragment's runtime class and no other.
     */
    @Binds
    @IntoMap
    @FragmentKey(RegisterInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
            bindAndroidInjectorFactory(RegisterInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RegisterInfoFragmentSubcomponent extends AndroidInjector<RegisterInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterInfoFragment> {}
    }
}
