/*
 * Registers ValidatePhoneFragment's injector factory in the fragment-keyed multibinding map
 * through a subcomponent builder, which dagger-android looks up by the fragment's class whenever
 * that fragment asks to be injected.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.ValidatePhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountActivityModule_ContributeValidatePhoneFragment.ValidatePhoneFragmentSubcomponent.class)
public abstract class AccountActivityModule_ContributeValidatePhoneFragment {
  /**
   * Private constructor, since only the annotations on this class matter.
   */
  private AccountActivityModule_ContributeValidatePhoneFragment() {}

  /**
   * Map entry: the key is the fragment class and the value is the builder below.
   */
  @Binds
  @IntoMap
  @FragmentKey(ValidatePhoneFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ValidatePhoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ValidatePhoneFragmentSubcomponent extends AndroidInjector<ValidatePhoneFragment> {
    /**
     * Takes the ValidatePhoneFragment instance, then builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ValidatePhoneFragment> {}
  }
}
