/*
 * Registers OrderFragment for injection by putting its subcomponent builder in the support
 * fragment injector map under OrderFragment.class.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.order.OrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// 用来 OrderFragment 注入 dependencies
@Module(subcomponents = MainActivityModule_ContributeOrderFragment.OrderFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeOrderFragment {

    /**
     * It is private and holds only abstract declarations, so no instance is needed.
     */
    private MainActivityModule_ContributeOrderFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(OrderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            OrderFragmentSubcomponent.Builder builder
    );

    @Subcomponent
    public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderFragment> {}
    }
}
