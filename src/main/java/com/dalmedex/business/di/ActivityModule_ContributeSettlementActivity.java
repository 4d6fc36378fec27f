/*
 * Registers SettlementActivity for injection. Unlike the other activity subcomponents shown, it
 * installs SettlementActivityModule inside its own subcomponent, so the settlement fragments get
 * their injectors from within it.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.settlement.SettlementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 结算页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributeSettlementActivity.SettlementActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSettlementActivity {

    private ActivityModule_ContributeSettlementActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(SettlementActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SettlementActivitySubcomponent.Builder builder
    );

    /**
     * Because the fragment bindings live here, those fragments can use this subcomponent's
     * bindings, including the seeded SettlementActivity.
     */
    @Subcomponent(modules = SettlementActivityModule.class)
    public interface SettlementActivitySubcomponent extends AndroidInjector<SettlementActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettlementActivity> {}
    }
}
