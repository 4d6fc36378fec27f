/*
 * Supplies ChooseBusinessActivity's injector factory to the activity-keyed multibinding map
 * through a subcomponent builder, so dagger-android can inject the activity when it asks.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeChooseBusinessActivity.ChooseBusinessActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChooseBusinessActivity {
  /**
   * Private constructor, as only the annotations are used.
   */
  private ActivityModule_ContributeChooseBusinessActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChooseBusinessActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChooseBusinessActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so bindings come from the parent component.
   */
  @Subcomponent
  public interface ChooseBusinessActivitySubcomponent extends AndroidInjector<ChooseBusinessActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseBusinessActivity> {}
  }
}
