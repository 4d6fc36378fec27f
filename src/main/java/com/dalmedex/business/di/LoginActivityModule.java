package com.dalmedex.business.di;

import com.dalmedex.business.ui.login.LoginMainFragment;
import com.dalmedex.business.ui.login.PSetPasswordFragment;
import com.dalmedex.business.ui.login.PasswordLoginFragment;
import com.dalmedex.business.ui.login.PhoneLoginFragment;

import dagger.Module;

// 用来 Fragment 注入 dependencies
@Module
abstract class LoginActivityModule {
    /**
     * Each contribution has a holder class named LoginActivityModule_Contribute plus the method
     * suffix; renaming a method means renaming that class.
     */
    abstract LoginMainFragment contributeLoginMainFragment();

    abstract PhoneLoginFragment contributePhoneLoginFragment();

    abstract PasswordLoginFragment contributePasswordLoginFragment();

    abstract PSetPasswordFragment contributePSetPasswordFragment();
}
