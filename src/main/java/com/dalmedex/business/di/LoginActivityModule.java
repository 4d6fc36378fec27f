/*
 * Declares Android injectors for the four login fragments. Each becomes a subcomponent whose
 * parent is whatever component includes this module.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.login.LoginMainFragment;
import com.dalmedex.business.ui.login.PSetPasswordFragment;
import com.dalmedex.business.ui.login.PasswordLoginFragment;
import com.dalmedex.business.ui.login.PhoneLoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

// 用来 Fragment 注入 dependencies
@Module
abstract class LoginActivityModule {
    @ContributesAndroidInjector()
    abstract LoginMainFragment contributeLoginMainFragment();

    @ContributesAndroidInjector()
    abstract PhoneLoginFragment contributePhoneLoginFragment();

    @ContributesAndroidInjector()
    abstract PasswordLoginFragment contributePasswordLoginFragment();

    /**
     * Every fragment type needs its own method here, and a fragment left out of this module gets
     * no injector from it.
     */
    @ContributesAndroidInjector()
    abstract PSetPasswordFragment contributePSetPasswordFragment();
}
