package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.register.RegisterInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterInfofFagmentModule_ContributeRegisterInfoFragment.RegisterInfoFragmentSubcomponent.class)
public abstract class RegisterInfofFagmentModule_ContributeRegisterInfoFragment {
  private RegisterInfofFagmentModule_ContributeRegisterInfoFragment() {}

  /**
   * Adds RegisterInfoFragment's injector factory to the support-fragment map, keyed by its exact
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(RegisterInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterInfoFragmentSubcomponent.Builder builder);

  /**
   * Empty subcomponent: RegisterInfoFragment gets whatever its parent components provide, nothing
   * more.
   */
  @Subcomponent
  public interface RegisterInfoFragmentSubcomponent extends AndroidInjector<RegisterInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterInfoFragment> {}
  }
}
