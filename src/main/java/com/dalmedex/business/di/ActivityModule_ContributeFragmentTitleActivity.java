/*
 * Registers an injector factory for FragmentTitleActivity in Dagger's activity-injector map, keyed
 * by FragmentTitleActivity.class. Injecting such an activity builds a
 * FragmentTitleActivitySubcomponent through its Builder, and FragmentTitleActivityModule supplies
 * that subcomponent's bindings, including the SettingFragment injector.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.common.FragmentTitleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFragmentTitleActivity.FragmentTitleActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFragmentTitleActivity {
  /**
   * Only Dagger reads this class, so it is never instantiated.
   */
  private ActivityModule_ContributeFragmentTitleActivity() {}

  /**
   * The Builder works as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FragmentTitleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FragmentTitleActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentTitleActivityModule.class)
  public interface FragmentTitleActivitySubcomponent extends AndroidInjector<FragmentTitleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentTitleActivity> {}
  }
}
