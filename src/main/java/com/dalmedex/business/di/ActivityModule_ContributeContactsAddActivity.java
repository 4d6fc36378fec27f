/*
 * Binds a subcomponent builder for ContactsAddActivity into the activity injector-factory map,
 * keyed by the activity's class, for lookup by dagger-android during injection.
 */
package com.dalmedex.business.di;

import android.app.Activity;

import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeContactsAddActivity.ContactsAddActivitySubcomponent.class)
public abstract class ActivityModule_ContributeContactsAddActivity {
  private ActivityModule_ContributeContactsAddActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ContactsAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContactsAddActivitySubcomponent.Builder builder);

  /**
   * Module-less subcomponent: it injects only with inherited parent bindings.
   */
  @Subcomponent
  public interface ContactsAddActivitySubcomponent extends AndroidInjector<ContactsAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactsAddActivity> {}
  }
}
