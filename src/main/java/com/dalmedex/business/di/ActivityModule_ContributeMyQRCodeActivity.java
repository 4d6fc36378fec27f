/*
 * Binds a subcomponent builder for MyQRCodeActivity into the activity injector-factory map under
 * its class, for dagger-android to use when injecting.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.myQRCode.MyQRCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMyQRCodeActivity.MyQRCodeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyQRCodeActivity {
  private ActivityModule_ContributeMyQRCodeActivity() {}

  /**
   * The builder acts as the AndroidInjector.Factory stored under MyQRCodeActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyQRCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyQRCodeActivitySubcomponent.Builder builder);

  /**
   * No modules, so injection draws only on parent bindings.
   */
  @Subcomponent
  public interface MyQRCodeActivitySubcomponent extends AndroidInjector<MyQRCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyQRCodeActivity> {}
  }
}
