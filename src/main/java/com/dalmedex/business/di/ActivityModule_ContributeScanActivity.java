/*
 * Lets ScanActivity be injected by putting the builder of a per-activity subcomponent into the
 * activity injector map under ScanActivity.class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.scan.ScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

// 用来 扫描界面页 注入 dependencies
// modules中写了一个对映表，每一个Activity/Fragment对应一个注入
@Module(subcomponents = ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.class)
public abstract class ActivityModule_ContributeScanActivity {

    private ActivityModule_ContributeScanActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ScanActivitySubcomponent.Builder builder
    );

    /**
     * It lists no modules, so it resolves dependencies from its parent component.
     */
    @Subcomponent
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanActivity> {}
    }
}
