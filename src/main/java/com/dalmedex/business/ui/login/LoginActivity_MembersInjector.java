/*
 * Dagger members injector for LoginActivity that fills five fields from the providers given at
 * construction. injectMembers first fills the fragment injector declared in BaseDaggerActivity
 * through that class's injector. It then sets the activity's own fields in a fixed order: login
 * navigation, app navigation, view-model factory and account persistence. Each provider is asked
 * once per injection. The static inject methods write a single field each, so other code can set
 * one field without a full injector. All fields must be set before onCreate goes past super, since
 * onCreate uses every one of them.
 */
package com.dalmedex.business.ui.login;

import android.support.v4.app.Fragment;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Provides the base activity's fragment injector, which this class passes on instead of storing
   * it in a LoginActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<LoginNavigationController> mLoginNavigationControllerProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mLoginNavigationControllerProvider = mLoginNavigationControllerProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  /**
   * The static factory takes the same five providers in the same order as the constructor and does
   * no other work.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new LoginActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mLoginNavigationControllerProvider,
        mNavigationControllerProvider,
        mViewModelFactoryProvider,
        mAccountPersistenceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base class field is set before the subclass fields, matching the class hierarchy.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(instance, mFragmentAndroidInjectorProvider.get());
    // This value is a LoginNavigationController, which is itself built around a LoginActivity. The
    // provider therefore has to hand back an object tied to this same activity for its fragment
    // transactions to reach the right screen.
    injectMLoginNavigationController(instance, mLoginNavigationControllerProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
  }

  public static void injectMLoginNavigationController(
      LoginActivity instance, LoginNavigationController mLoginNavigationController) {
    // Direct writes like this need the fields to be package-visible, which the @Inject fields of
    // LoginActivity are.
    instance.mLoginNavigationController = mLoginNavigationController;
  }

  public static void injectMNavigationController(
      LoginActivity instance, NavigationController mNavigationController) {
    // LoginNavigationController also reads this field through the activity, so it must be set
    // before any of its navigation methods that forward to the app navigation.
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(
      LoginActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      LoginActivity instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
