/*
 * Declares that EnterCarNumberFragment gets its own Android injector, contributed from whichever
 * component installs this module.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.addCustomer.EnterCarNumberFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

// 用来 Fragment 注入 dependencies
@Module
abstract class AddCustomerActivityModule {
    @ContributesAndroidInjector()
    abstract EnterCarNumberFragment contributeEnterCarNumberFragment();
}
