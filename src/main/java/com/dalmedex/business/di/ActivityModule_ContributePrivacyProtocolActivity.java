/*
 * Makes PrivacyProtocolActivity injectable. Its subcomponent builder is bound as the
 * AndroidInjector factory stored under that activity class, so dispatching injection can find it
 * by the activity's runtime class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 隐私策略控制页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributePrivacyProtocolActivity.PrivacyProtocolActivitySubcomponent.class)
public abstract class ActivityModule_ContributePrivacyProtocolActivity {

    /**
     * No instance is ever needed, because every member is an abstract declaration.
     */
    private ActivityModule_ContributePrivacyProtocolActivity() {}

    /**
     * The builder can serve as a factory because AndroidInjector.Builder.create seeds the activity
     * and then calls build().
     */
    @Binds
    @IntoMap
    @ActivityKey(PrivacyProtocolActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PrivacyProtocolActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface PrivacyProtocolActivitySubcomponent extends AndroidInjector<PrivacyProtocolActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyProtocolActivity> {}
    }
}
