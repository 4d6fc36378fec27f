/*
 * Binds a subcomponent builder for SetPasswordFragment into the fragment injector-factory map,
 * keyed by that fragment's class, so dagger-android can build a per-fragment injector when the
 * fragment requests injection.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.SetPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountActivityModule_ContributeSetPasswordFragment.SetPasswordFragmentSubcomponent.class)
public abstract class AccountActivityModule_ContributeSetPasswordFragment {
  /**
   * Private constructor: the class only holds annotated bindings and is never instantiated.
   */
  private AccountActivityModule_ContributeSetPasswordFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SetPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SetPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
    /**
     * Receives the fragment instance before build, as AndroidInjector.Builder requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetPasswordFragment> {}
  }
}
