/*
 * Declares Android injectors for six fragments: HomeFragment, InsuranceFragment, OrderFragment,
 * CustomerManagementFragment, MessageFragment and MeFragment. Each gets a subcomponent under the
 * component that installs this module.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment;
import com.dalmedex.business.ui.home.HomeFragment;
import com.dalmedex.business.ui.insurance.InsuranceFragment;
import com.dalmedex.business.ui.me.MeFragment;
import com.dalmedex.business.ui.message.MessageFragment;
import com.dalmedex.business.ui.order.OrderFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

// 用来 Fragment 注入 dependencies
@Module
abstract class MainActivityModule {
    @ContributesAndroidInjector()
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector()
    abstract InsuranceFragment contributeInsuranceFragment();

    @ContributesAndroidInjector()
    abstract OrderFragment contributeOrderFragment();

    @ContributesAndroidInjector()
    abstract CustomerManagementFragment contributeCustomerManagementFragment();

    @ContributesAndroidInjector()
    abstract MessageFragment contributeMessageFragment();

    @ContributesAndroidInjector()
    abstract MeFragment contributeMeFragment();
}
