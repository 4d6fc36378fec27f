/*
 * Registers how ResetPasswordActivity gets injected: a subcomponent for that activity, with its
 * builder bound into the map of activity injector factories under the ResetPasswordActivity key.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.account.resetPassword.ResetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeResetPasswordActivity {
    private ActivityModule_ContributeResetPasswordActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
            bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Builder builder);

    /**
     * Installing PhonePasswordActivityModule gives this activity's subcomponent the
     * ValidatePhoneFragment and SetPasswordFragment injectors. The reset flow therefore reuses the
     * same two fragments as registration.
     */
    @Subcomponent(modules = PhonePasswordActivityModule.class)
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {}
    }
}
