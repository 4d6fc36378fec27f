/*
 * Registers how RegisterActivity gets injected: a subcomponent made only for that activity, whose
 * builder is bound into the map of activity injector factories. Because the subcomponent installs
 * RegisterInfoFragmentModule, fragments hosted by the activity get their injectors from it.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.account.register.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRegisterActivity {
    private ActivityModule_ContributeRegisterActivity() {}

    /**
     * The RegisterActivity.class key is how a dispatching injector finds this builder when that
     * activity asks to be injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
            bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RegisterInfoFragmentModule.class)
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
    }
}
