/*
 * Makes PSetPasswordFragment injectable by registering its subcomponent builder as the
 * support-fragment injector factory for that class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.login.PSetPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 设置密码Fragment 注入 dependencies
@Module(subcomponents = LoginActivityModule_ContributePSetPasswordFragment.PSetPasswordFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributePSetPasswordFragment {

    private LoginActivityModule_ContributePSetPasswordFragment() {}

    /**
     * The map key is the exact class, so a subclass of PSetPasswordFragment would not match this
     * entry during lookup by runtime class.
     */
    @Binds
    @IntoMap
    @FragmentKey(PSetPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PSetPasswordFragmentSubcomponent.Builder builder
    );

    @Subcomponent
    public interface PSetPasswordFragmentSubcomponent extends AndroidInjector<PSetPasswordFragment> {
        /**
         * The builder fulfils AndroidInjector.Factory through create(), which seeds the fragment
         * and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PSetPasswordFragment> {}
    }
}
