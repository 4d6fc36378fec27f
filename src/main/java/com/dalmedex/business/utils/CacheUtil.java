/*
 * Measures and empties the app's internal cache folder and, when the device has one, the external
 * one. Both operations wrap their walk in Observable.fromCallable, so no disk access happens until
 * subscription, and each emits a single value: a readable total size, or whether every deletion
 * succeeded.
 */
package com.dalmedex.business.utils;

import android.text.format.Formatter;

import com.dalmedex.business.App;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external). The disk work runs on
 * the io scheduler.
 */
public class CacheUtil {

    public static Observable<String> getCacheSize() {
        return Observable.fromCallable(() -> {
            long size = 0;
            for (File dir : cacheDirs()) {
                size += sizeOf(dir);
            }
            return Formatter.formatFileSize(App.getInstance(), size);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits true once everything inside the cache folders is deleted.
     */
    public static Observable<Boolean> deleteCache() {
        return Observable.fromCallable(() -> {
            boolean deleted = true;
            for (File dir : cacheDirs()) {
                File[] children = dir.listFiles();
                for (int i = 0; children != null && i < children.length; i++) {
                    deleted &= delete(children[i]);
                }
            }
            return deleted;
        }).subscribeOn(Schedulers.io());
    }

    private static File[] cacheDirs() {
        File external = App.getInstance().getExternalCacheDir();
        File internal = App.getInstance().getCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and then only the
        // internal folder is measured or cleared.
        return external == null ? new File[]{internal} : new File[]{internal, external};
    }

    /**
     * Anything listFiles cannot list counts as a file and gives its length; a folder sums its
     * children recursively, e.g. a folder holding files of 100 and 200 bytes counts 300.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        // Children go first because File.delete fails on a non-empty folder; their results are
        // ignored and only the folder's own delete counts, which turns false if any child stayed
        // behind.
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        return file.delete();
    }
}
