/*
 * Registers FeedbackActivity's injector factory in the activity-keyed map via a subcomponent
 * builder, which dagger-android fetches by the activity class.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFeedbackActivity {
  private ActivityModule_ContributeFeedbackActivity() {}

  /**
   * Map entry keyed by FeedbackActivity.class, valued by the builder below.
   */
  @Binds
  @IntoMap
  @ActivityKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so parent bindings supply the injection.
   */
  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
