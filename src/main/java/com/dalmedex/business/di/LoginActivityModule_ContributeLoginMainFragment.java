/*
 * Binds the LoginMainFragment subcomponent builder into the support fragment injector map under
 * LoginMainFragment.class, so that injecting that fragment can locate it.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.login.LoginMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 主登录界面Fragment 注入 dependencies
@Module(subcomponents = LoginActivityModule_ContributeLoginMainFragment.LoginMainFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributeLoginMainFragment {

    /**
     * The constructor is private because the class holds only abstract declarations.
     */
    private LoginActivityModule_ContributeLoginMainFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(LoginMainFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            LoginMainFragmentSubcomponent.Builder builder
    );

    /**
     * Each create(fragment) call yields a new subcomponent that holds that fragment as a binding,
     * and no modules are added.
     */
    @Subcomponent
    public interface LoginMainFragmentSubcomponent extends AndroidInjector<LoginMainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginMainFragment> {}
    }
}
