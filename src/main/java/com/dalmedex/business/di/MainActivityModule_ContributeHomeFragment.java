/*
 * Makes HomeFragment injectable by making its subcomponent builder the support-fragment injector
 * factory for HomeFragment.class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 HomeFragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeHomeFragment {

    private MainActivityModule_ContributeHomeFragment() {}

    /**
     * Lookup uses the fragment's exact runtime class, so only HomeFragment itself uses this entry,
     * not a subclass of it.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HomeFragmentSubcomponent.Builder builder
    );

    /**
     * It can resolve only the parent's bindings plus the seeded fragment.
     */
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
    }
}
