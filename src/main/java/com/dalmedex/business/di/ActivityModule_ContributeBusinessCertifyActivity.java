/*
 * Binds a subcomponent builder for BusinessCertifyActivity into the activity injector-factory map,
 * keyed by its class, so dagger-android can build the activity's injector on demand.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBusinessCertifyActivity.BusinessCertifyActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBusinessCertifyActivity {
  /**
   * Private constructor: this class only carries annotations.
   */
  private ActivityModule_ContributeBusinessCertifyActivity() {}

  /**
   * The builder serves directly as the AndroidInjector.Factory value.
   */
  @Binds
  @IntoMap
  @ActivityKey(BusinessCertifyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BusinessCertifyActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so injection relies on bindings from the parent component.
   */
  @Subcomponent
  public interface BusinessCertifyActivitySubcomponent extends AndroidInjector<BusinessCertifyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessCertifyActivity> {}
  }
}
