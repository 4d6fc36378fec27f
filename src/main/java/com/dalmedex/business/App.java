/*
 * Sets up the process-wide application object: it records itself as a static instance, adds the
 * Android log adapter for Logger, then builds the Dagger component and injects its own fields.
 * Activities get their injectors through activityInjector(), which returns the injected
 * dispatcher.
 */
package com.dalmedex.business;

import android.app.Activity;
import android.app.Application;

import com.dalmedex.business.di.DaggerAppComponent;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class App extends Application implements HasActivityInjector {

    /**
     * Null until onCreate runs, so getInstance() returns null before then.
     */
    private static App sInstance;

    @Inject
    DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector;

    @Inject
    OkHttpClient mOkHttpClient;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the graph reads its preferences through getInstance() while injecting.
        sInstance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Runs last, after sInstance and logging are ready, and fills both @Inject fields.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Valid only after onCreate has injected; before that this returns null.
        return mActivityDispatchingAndroidInjector;
    }
}
