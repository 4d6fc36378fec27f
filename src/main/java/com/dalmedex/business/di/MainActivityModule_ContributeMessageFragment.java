/*
 * Makes MessageFragment injectable by binding its subcomponent builder as the support-fragment
 * injector factory for MessageFragment.class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.message.MessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 MessageFragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeMessageFragment.MessageFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMessageFragment {

    private MainActivityModule_ContributeMessageFragment() {}

    /**
     * It uses the support FragmentKey, so the entry lives in the map for
     * android.support.v4.app.Fragment, which AndroidSupportInjectionModule declares.
     */
    @Binds
    @IntoMap
    @FragmentKey(MessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MessageFragmentSubcomponent.Builder builder
    );

    /**
     * It has no modules and sees only the fragment instance and the parent's bindings.
     */
    @Subcomponent
    public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
    }
}
