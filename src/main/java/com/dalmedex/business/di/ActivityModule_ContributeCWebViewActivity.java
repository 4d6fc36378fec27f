/*
 * Registers CWebViewActivity's injector factory in the activity-keyed map via a module-less
 * subcomponent; dagger-android finds it by the activity class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.CWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCWebViewActivity.CWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCWebViewActivity {
  private ActivityModule_ContributeCWebViewActivity() {}

  /**
   * Map key is CWebViewActivity.class, and the value is the subcomponent builder below.
   */
  @Binds
  @IntoMap
  @ActivityKey(CWebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CWebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CWebViewActivitySubcomponent extends AndroidInjector<CWebViewActivity> {
    /**
     * Accepts the activity instance before build, per AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CWebViewActivity> {}
  }
}
