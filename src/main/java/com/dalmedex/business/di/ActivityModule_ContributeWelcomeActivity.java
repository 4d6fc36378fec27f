/*
 * Binds the WelcomeActivity subcomponent builder into the activity injector map under
 * WelcomeActivity.class, which is how an injecting WelcomeActivity finds its injector.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.welcome.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 欢迎页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWelcomeActivity {

    /**
     * It is private and never instantiated.
     */
    private ActivityModule_ContributeWelcomeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            WelcomeActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
    }
}
