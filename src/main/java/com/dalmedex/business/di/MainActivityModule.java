package com.dalmedex.business.di;

import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment;
import com.dalmedex.business.ui.home.HomeFragment;
import com.dalmedex.business.ui.insurance.InsuranceFragment;
import com.dalmedex.business.ui.me.MeFragment;
import com.dalmedex.business.ui.message.MessageFragment;
import com.dalmedex.business.ui.order.OrderFragment;

import dagger.Module;

// 用来 Fragment 注入 dependencies
@Module
abstract class MainActivityModule {
    /**
     * Each of these six fragments has a holder class named MainActivityModule_Contribute plus the
     * method suffix; keep the names in step.
     */
    abstract HomeFragment contributeHomeFragment();

    abstract InsuranceFragment contributeInsuranceFragment();

    abstract OrderFragment contributeOrderFragment();

    abstract CustomerManagementFragment contributeCustomerManagementFragment();

    abstract MessageFragment contributeMessageFragment();

    abstract MeFragment contributeMeFragment();
}
