/*
 * Registers MeFragment with fragment injection through a per-fragment subcomponent whose builder
 * is stored under MeFragment.class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.me.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 MeFragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeMeFragment.MeFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMeFragment {

    /**
     * It is an abstract-only class and is never instantiated.
     */
    private MainActivityModule_ContributeMeFragment() {}

    /**
     * The builder acts as the factory through create(instance), which seeds and then builds.
     */
    @Binds
    @IntoMap
    @FragmentKey(MeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MeFragmentSubcomponent.Builder builder
    );

    /**
     * A fresh subcomponent is created for each MeFragment that is injected, seeded with that
     * instance.
     */
    @Subcomponent
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
    }
}
