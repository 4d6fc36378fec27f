/*
 * Provides the app-wide singletons: the preferences store, an HTTP client with cookie
 * interceptors, and the Retrofit API service built on that client. The API service depends on the
 * client, and the client depends on the two interceptors, so one client instance carries cookies
 * for every API call.
 */
package com.dalmedex.business.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmedex.business.App;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.interceptor.SaveCookiesInterceptor;
import com.dalmedex.business.http.interceptor.SetCookiesInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pulls in ViewModelModule's bindings as well.
 */
@Module(includes = ViewModelModule.class)
class AppModule {

    /**
     * Read from App.getInstance(), which App sets before it injects itself.
     */
    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opens the private preferences file named "app"; it fails with a NullPointerException if
        // called before App.onCreate has set the instance.
        return App.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(SaveCookiesInterceptor saveCookiesInterceptor,
                                     SetCookiesInterceptor setCookiesInterceptor) {
        // Application interceptors run in the order they are added, so the set interceptor handles
        // the request first, and the save interceptor, nearer the network, reads the response
        // before the set interceptor gets it back.
        return new OkHttpClient.Builder()
                .addInterceptor(setCookiesInterceptor)
                .addInterceptor(saveCookiesInterceptor)
                .build();
    }

    @Singleton
    @Provides
    ApiService provideApiService(OkHttpClient okHttpClient) {
        // Gson turns response bodies into the result beans, and the RxJava2 adapter lets
        // ApiService methods return reactive types; the base URL comes from ApiService.baseUrl().
        return new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
