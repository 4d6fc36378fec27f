/*
 * Registers AddCustomerActivity's injector factory in the activity-keyed multibinding map through
 * a subcomponent builder, which dagger-android looks up by the activity class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddCustomerActivity.AddCustomerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddCustomerActivity {
  private ActivityModule_ContributeAddCustomerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddCustomerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCustomerActivitySubcomponent.Builder builder);

  /**
   * Pulls in AddCustomerActivityModule, so its bindings are available while injecting this
   * activity.
   */
  @Subcomponent(modules = AddCustomerActivityModule.class)
  public interface AddCustomerActivitySubcomponent extends AndroidInjector<AddCustomerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCustomerActivity> {}
  }
}
