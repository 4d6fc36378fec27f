/*
 * Dagger factory that produces the API service by calling AppModule.provideApiService with a
 * client taken from a provider. It rejects a null result with a NullPointerException that carries
 * the fixed message.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideApiServiceFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call gets the client again and calls the module method again, which builds a new Retrofit
   * instance; this factory does not cache the result.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiServiceFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  /**
   * Static path for callers that already hold a client; it applies the same null check.
   */
  public static ApiService proxyProvideApiService(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideApiService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
