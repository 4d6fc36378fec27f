package com.dalmedex.business.di;

import com.dalmedex.business.ui.account.register.RegisterInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Extends PhonePasswordActivityModule, so its binding declarations come along with this module.
 */
@Module
public abstract class RegisterInfofFagmentModule extends PhonePasswordActivityModule{
    @ContributesAndroidInjector()
    abstract RegisterInfoFragment contributeRegisterInfoFragment();
}
