/*
 * Registers an injector factory for FragmentActivity in Dagger's activity-injector map. When a
 * FragmentActivity asks to be injected, the dispatching injector looks up FragmentActivity.class,
 * builds a FragmentActivitySubcomponent through its Builder and injects the activity with bindings
 * from FragmentActivityModule.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.common.FragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFragmentActivity.FragmentActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFragmentActivity {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private ActivityModule_ContributeFragmentActivity() {}

  /**
   * The Builder serves as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FragmentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FragmentActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentActivityModule.class)
  public interface FragmentActivitySubcomponent extends AndroidInjector<FragmentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentActivity> {}
  }
}
