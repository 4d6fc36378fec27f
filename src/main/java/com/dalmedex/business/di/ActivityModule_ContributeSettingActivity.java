/*
 * Connects SettingActivity to dependency injection by registering its subcomponent builder as the
 * injector factory for SettingActivity.class in the activity map.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 设置页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSettingActivity {

    /**
     * It cannot be instantiated and holds only abstract declarations.
     */
    private ActivityModule_ContributeSettingActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SettingActivitySubcomponent.Builder builder
    );

    /**
     * The activity instance passed to create() becomes a binding inside this subcomponent, next to
     * everything visible from the parent.
     */
    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
    }
}
