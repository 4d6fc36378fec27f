/*
 * Supplies FeedbackViewModel instances, each built from an ApiService taken from the held
 * provider.
 */
package com.dalmedex.business.ui.feedback;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedbackViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is read, and a new view model is built, on every call.
    return new FeedbackViewModel(apiServiceProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new FeedbackViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds the view model directly from the given ApiService, without using the provider.
   */
  public static FeedbackViewModel newFeedbackViewModel(ApiService apiService) {
    return new FeedbackViewModel(apiService);
  }
}
