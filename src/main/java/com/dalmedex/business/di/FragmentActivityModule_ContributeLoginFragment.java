/*
 * Puts a LoginFragment injector factory into the support-fragment map, keyed by
 * LoginFragment.class, so the fragment dispatcher inside the FragmentActivity subcomponent can
 * inject a LoginFragment. The LoginFragmentSubcomponent declares no modules, so LoginFragment sees
 * only bindings reachable from its parent components.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentActivityModule_ContributeLoginFragment {
  /**
   * The class only holds Dagger declarations and is never instantiated.
   */
  private FragmentActivityModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
