/*
 * Injects BusinessCertifyActivity's dependencies. injectMembers first fills the fragment injector
 * declared on BaseDaggerActivity through that class's own injector, then sets mViewModelFactory.
 * Injection has to be done before onCreate passes mViewModelFactory to ViewModelProviders.of, or
 * the view model lookup gets no factory.
 */
package com.dalmedex.business.ui.businessCertify;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BusinessCertifyActivity_MembersInjector implements MembersInjector<BusinessCertifyActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

    private final Provider<ViewModelFactory> mViewModelFactoryProvider;

    public BusinessCertifyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
                                                   Provider<ViewModelFactory> mViewModelFactoryProvider) {
        this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<BusinessCertifyActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
            Provider<ViewModelFactory> mViewModelFactoryProvider) {
        return new BusinessCertifyActivity_MembersInjector(
                mFragmentAndroidInjectorProvider,
                mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BusinessCertifyActivity instance) {
        // Each call asks both providers for a value, so what an instance receives depends on how
        // those providers are scoped.
        BaseDaggerActivity_MembersInjector
                .injectMFragmentAndroidInjector(instance,
                        mFragmentAndroidInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, so the activity's mViewModelFactory field must
     * not become private.
     */
    public static void injectMViewModelFactory(BusinessCertifyActivity instance,
                                               ViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
