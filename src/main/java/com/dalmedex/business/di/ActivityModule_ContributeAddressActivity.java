/*
 * Supplies AddressActivity's injector factory to the activity-keyed map through a subcomponent
 * with no modules, so the activity is injected from the enclosing component's bindings.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.address.AddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddressActivity.AddressActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddressActivity {
  private ActivityModule_ContributeAddressActivity() {}

  /**
   * Multibinding entry: the key is the activity class and the value is this subcomponent's
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddressActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
    /**
     * Takes the AddressActivity instance, then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressActivity> {}
  }
}
