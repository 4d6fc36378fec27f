/*
 * Wires injection for ServiceCategoryActivity by binding a dedicated subcomponent's builder into
 * the activity injector map under that class. Each activity instance that is injected gets its own
 * newly built subcomponent.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.serviceCategory.ServiceCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 服务品控制页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributeServiceCategoryActivity.ServiceCategoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeServiceCategoryActivity {

    private ActivityModule_ContributeServiceCategoryActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ServiceCategoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ServiceCategoryActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface ServiceCategoryActivitySubcomponent extends AndroidInjector<ServiceCategoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceCategoryActivity> {}
    }
}
