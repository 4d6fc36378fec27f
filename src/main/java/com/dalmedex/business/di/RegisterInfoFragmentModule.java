/*
 * Adds a RegisterInfoFragment injector and extends PhonePasswordActivityModule, so the two
 * fragment contributors declared there are inherited members of this module too.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.account.register.RegisterInfoFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
abstract class RegisterInfoFragmentModule extends PhonePasswordActivityModule {

    @ContributesAndroidInjector
    abstract RegisterInfoFragment contributeRegisterInfoFragment();
}
