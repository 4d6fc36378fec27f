/*
 * Binds PhoneLoginFragment's subcomponent builder into the support fragment injector map, so that
 * injecting a PhoneLoginFragment finds its injector by class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.login.PhoneLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 手机登录Fragment 注入 dependencies
@Module(subcomponents = LoginActivityModule_ContributePhoneLoginFragment.PhoneLoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributePhoneLoginFragment {

    /**
     * It is never instantiated, because every member is abstract.
     */
    private LoginActivityModule_ContributePhoneLoginFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(PhoneLoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PhoneLoginFragmentSubcomponent.Builder builder
    );

    @Subcomponent
    public interface PhoneLoginFragmentSubcomponent extends AndroidInjector<PhoneLoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneLoginFragment> {}
    }
}
