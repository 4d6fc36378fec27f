/*
 * Supplies the SetPasswordFragment injector: a subcomponent with no modules of its own, whose
 * builder is bound into the support-fragment factory map under the SetPasswordFragment key. As a
 * subcomponent, it can use the bindings of the activity subcomponent that includes this module.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.SetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhonePasswordActivityModule_ContributeSetPasswordFragment.SetPasswordFragmentSubcomponent.class)
public abstract class PhonePasswordActivityModule_ContributeSetPasswordFragment {
    private PhonePasswordActivityModule_ContributeSetPasswordFragment() {}

    /**
     * FragmentKey from dagger.android.support keys the map that support-library fragments are
     * dispatched through, so the bound type is the support Fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(SetPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
            bindAndroidInjectorFactory(SetPasswordFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPasswordFragment> {}
    }
}
