/*
 * Dagger module that contributes injectors for the validate-phone and set-password fragments;
 * AccountActivity's subcomponent installs it, so both fragments inject inside that activity's
 * graph.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.account.SetPasswordFragment;
import com.dalmedex.business.ui.account.ValidatePhoneFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class AccountActivityModule {

    @ContributesAndroidInjector()
    abstract ValidatePhoneFragment contributeValidatePhoneFragment();

    @ContributesAndroidInjector()
    abstract SetPasswordFragment contributeSetPasswordFragment();
}
