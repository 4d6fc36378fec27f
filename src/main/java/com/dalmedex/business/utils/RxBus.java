/*
 * Events of any type pass through one PublishSubject, and toObservable filters them by class, so
 * each subscriber sees only instances of the type it asks for.
 */
package com.dalmedex.business.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide event bus: subscribers get the events posted after they subscribe.
 */
@Singleton
public class RxBus {
    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    @Inject
    RxBus() {
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
