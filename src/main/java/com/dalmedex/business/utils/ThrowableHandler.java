/*
 * Sends an exception that has already been caught to the Bugly crash-reporting service.
 */
package com.dalmedex.business.utils;

import android.support.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

public class ThrowableHandler {
    public static void handleThrowable(@NonNull Throwable th) {
        CrashReport.postCatchedException(th);
    }
}
