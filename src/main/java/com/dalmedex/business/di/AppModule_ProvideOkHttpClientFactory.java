/*
 * Supplies OkHttpClient to the graph. It resolves both cookie interceptors through their
 * providers, passes them to AppModule.provideOkHttpClient and rejects a null result. The
 * constructor and create build the factory from the module and the providers, while
 * proxyProvideOkHttpClient makes the same call with interceptors already in hand.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.http.interceptor.SaveCookiesInterceptor;
import com.dalmedex.business.http.interceptor.SetCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// 由 AppModule.provideOkHttpClient 提供 OkHttpClient 的工厂
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    /**
     * The providers are stored rather than resolved, so the interceptors are only obtained when
     * get() runs.
     */
    private final Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider;
    private final Provider<SetCookiesInterceptor> setCookiesInterceptorProvider;

    public AppModule_ProvideOkHttpClientFactory(
            AppModule module,
            Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider,
            Provider<SetCookiesInterceptor> setCookiesInterceptorProvider
    ) {
        this.module = module;
        this.saveCookiesInterceptorProvider = saveCookiesInterceptorProvider;
        this.setCookiesInterceptorProvider = setCookiesInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The save interceptor is fetched before the set one, following left-to-right argument
        // order. Nothing is cached here, so every get() calls provideOkHttpClient again, and a
        // null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(saveCookiesInterceptorProvider.get(), setCookiesInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static AppModule_ProvideOkHttpClientFactory create(
            AppModule module,
            Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider,
            Provider<SetCookiesInterceptor> setCookiesInterceptorProvider
    ) {
        return new AppModule_ProvideOkHttpClientFactory(module, saveCookiesInterceptorProvider, setCookiesInterceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(
            AppModule instance,
            SaveCookiesInterceptor saveCookiesInterceptor,
            SetCookiesInterceptor setCookiesInterceptor
    ) {
        // Applies the same null check as get(), for callers that skip the providers.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(saveCookiesInterceptor, setCookiesInterceptor),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
