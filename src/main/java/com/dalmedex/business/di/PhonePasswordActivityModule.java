/*
 * Each @ContributesAndroidInjector method asks Dagger for a subcomponent that injects one fragment
 * type. Activity subcomponents that install this module can then inject both fragments.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.account.SetPasswordFragment;
import com.dalmedex.business.ui.account.ValidatePhoneFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
abstract class PhonePasswordActivityModule {

    @ContributesAndroidInjector
    abstract ValidatePhoneFragment contributeValidatePhoneFragment();

    @ContributesAndroidInjector
    abstract SetPasswordFragment contributeSetPasswordFragment();
}
