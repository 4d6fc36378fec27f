/*
 * Puts a SettingFragment injector factory into the support-fragment map, keyed by
 * SettingFragment.class, inside the FragmentTitleActivity subcomponent. Injecting a
 * SettingFragment builds a SettingFragmentSubcomponent, which lists no modules of its own and so
 * relies only on bindings from its parent components.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.setting.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentTitleActivityModule_ContributeSettingFragment.SettingFragmentSubcomponent.class)
public abstract class FragmentTitleActivityModule_ContributeSettingFragment {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private FragmentTitleActivityModule_ContributeSettingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
  }
}
