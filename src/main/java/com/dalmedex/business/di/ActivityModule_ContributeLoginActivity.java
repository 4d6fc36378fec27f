/*
 * Registers LoginActivity for Android member injection. The binding adds this activity's
 * subcomponent builder to the map that the app's DispatchingAndroidInjector looks activities up
 * in.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {
  private ActivityModule_ContributeLoginActivity() {}

  /**
   * Keyed by LoginActivity.class; the activity's AndroidInjection lookup uses that key to find
   * this builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent, so bindings from LoginActivityModule exist per
   * activity instance.
   */
  @Subcomponent(modules = LoginActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
