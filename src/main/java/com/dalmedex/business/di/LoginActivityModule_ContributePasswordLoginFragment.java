/*
 * Registers PasswordLoginFragment with fragment injection by storing the builder of a per-fragment
 * subcomponent in the support fragment map under PasswordLoginFragment.class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.login.PasswordLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 密码登录Fragment 注入 dependencies
@Module(subcomponents = LoginActivityModule_ContributePasswordLoginFragment.PasswordLoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributePasswordLoginFragment {

    private LoginActivityModule_ContributePasswordLoginFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(PasswordLoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PasswordLoginFragmentSubcomponent.Builder builder
    );

    /**
     * Without modules, this subcomponent resolves dependencies from its parent.
     */
    @Subcomponent
    public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordLoginFragment> {}
    }
}
