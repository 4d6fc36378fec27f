/*
 * Supplies MemoryCameraActivity's injector factory to the activity-keyed multibinding map through
 * a subcomponent builder, so dagger-android can inject that activity by looking up its class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMemoryCameraActivity.MemoryCameraActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMemoryCameraActivity {
  /**
   * Private constructor: the class only holds annotated bindings.
   */
  private ActivityModule_ContributeMemoryCameraActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MemoryCameraActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MemoryCameraActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so it uses bindings inherited from the parent component.
   */
  @Subcomponent
  public interface MemoryCameraActivitySubcomponent extends AndroidInjector<MemoryCameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemoryCameraActivity> {}
  }
}
