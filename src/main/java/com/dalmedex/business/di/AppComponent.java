/*
 * Top-level @Singleton component built from an Application. It installs support injection,
 * AppModule and ActivityModule, then injects App.
 */
package com.dalmedex.business.di;

import android.app.Application;

import com.dalmedex.business.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

// 全局唯一的 Component 类
// 利用 Component 将 Module与App关联
// Inject为添加 Dependency
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityModule.class
})
public interface AppComponent {
    void inject(App app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
