/*
 * Binds a subcomponent builder into the activity injector-factory map under AccountActivity's
 * class, so dagger-android can create that activity's injector on request.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.account.AccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAccountActivity {
  private ActivityModule_ContributeAccountActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

  /**
   * Installs AccountActivityModule, which makes the set-password and validate-phone fragment
   * injectors children of this subcomponent; they see its bindings.
   */
  @Subcomponent(modules = AccountActivityModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
  }
}
