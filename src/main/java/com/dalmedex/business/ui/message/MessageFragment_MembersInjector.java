/*
 * Sets MessageFragment's only injected field, its view model factory. Each injectMembers call
 * takes one value from the stored provider and writes it directly into the fragment through a
 * public static setter, which other code may also call.
 */
package com.dalmedex.business.ui.message;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public MessageFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new MessageFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      MessageFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
