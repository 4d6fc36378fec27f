/*
 * Supplies an RxJava error consumer that only prints the throwable's stack trace.
 */
package com.dalmedex.business.utils;

import io.reactivex.functions.Consumer;

public class RxUtil {

    /**
     * Each call returns a new consumer, usable as the error argument of a subscribe call.
     */
    public static Consumer<? super Throwable> getDefaultErrorHandle() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        };
    }
}
