/*
 * Supplies the ValidatePhoneFragment injector: a subcomponent with no modules of its own, whose
 * builder is bound into the support-fragment factory map under the ValidatePhoneFragment key.
 * Because it is a subcomponent, the fragment can be injected with bindings visible to the
 * enclosing activity subcomponent.
 */
package com.dalmedex.business.di;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.account.ValidatePhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhonePasswordActivityModule_ContributeValidatePhoneFragment.ValidatePhoneFragmentSubcomponent.class)
public abstract class PhonePasswordActivityModule_ContributeValidatePhoneFragment {
    private PhonePasswordActivityModule_ContributeValidatePhoneFragment() {}

    /**
     * The key must be the fragment's own class, because the dispatching injector looks up the
     * factory by the runtime class of the fragment being injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(ValidatePhoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
            bindAndroidInjectorFactory(ValidatePhoneFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ValidatePhoneFragmentSubcomponent extends AndroidInjector<ValidatePhoneFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ValidatePhoneFragment> {}
    }
}
