/*
 * Makes LoginFragment injectable inside the FragmentActivity subcomponent by declaring a
 * per-fragment subcomponent with no extra modules.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.login.LoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentActivityModule {
    @ContributesAndroidInjector()
    abstract LoginFragment contributeLoginFragment();
}
