/*
 * Holds the settings screen's state in LiveData and carries out its actions. Cache size is read
 * and cleared through CacheUtil, push delivery is read and toggled through JPushInterface, and
 * logout goes through ApiService. The constructor loads cache size and push status at once, so
 * values are ready before the activity observes. Every Rx subscription is registered with
 * addDisposable and switched to the main thread before setValue, as LiveData requires.
 */
package com.dalmedex.business.ui.setting;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.utils.CacheUtil;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingViewModel extends BaseViewModel {
    private final ApiService mApiService;
    private final AccountPersistence mAccountPersistence;
    private final AppCookieManager mAppCookieManager;
    /**
     * Unlike the other two, this is a SingleLiveEvent. It receives true only after the server
     * accepts the logout and local session data is cleared.
     */
    private final MutableLiveData<Boolean> mLogoutResult = new SingleLiveEvent<>();
    private MutableLiveData<String> mCacheSize = new MutableLiveData<>();
    private MutableLiveData<Boolean> mPushEnable = new MutableLiveData<>();

    @Inject
    SettingViewModel(ApiService apiService, AccountPersistence accountPersistence, AppCookieManager appCookieManager) {
        this.mApiService = apiService;
        this.mAccountPersistence = accountPersistence;
        this.mAppCookieManager = appCookieManager;
        refreshCacheSize();
        refreshPushStatus();
    }


    private boolean isPushEnable() {
        // Push counts as enabled whenever the SDK does not report it as stopped.
        return !JPushInterface.isPushStopped(getApp());
    }

    private void refreshCacheSize() {
        addDisposable(CacheUtil.getCacheSize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> mCacheSize.setValue(s), ThrowableHandler::handleThrowable));
    }

    LiveData<Boolean> getLogoutResult() {
        return mLogoutResult;
    }

    LiveData<Boolean> getPushStatus() {
        return mPushEnable;
    }


    private void refreshPushStatus() {
        mPushEnable.setValue(isPushEnable());
    }

    void togglePushStatus() {
        // After stopping or resuming, the status is read again from the SDK rather than assumed
        // flipped, so the switch shows the SDK's reported state.
        if (isPushEnable())
            stopPush();
        else
            resumePush();
        refreshPushStatus();
    }

    private void stopPush() {
        JPushInterface.stopPush(getApp());
    }

    private void resumePush() {
        JPushInterface.resumePush(getApp());
    }


    void userLogout() {
        setProgressDialogShow(R.string.commiting);
        // The request runs on the io scheduler and its result on the main thread. The progress
        // dialog opened above is hidden with null on both the success and the error path.
        addDisposable(mApiService.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    setProgressDialogShow(null);
                    if (bean.isSuccess()) {
                        // Cookies and the stored account are cleared before true is emitted, so
                        // local state is already logged out when the activity finishes.
                        mAppCookieManager.clearCookie();
                        mAccountPersistence.logout();
                        mLogoutResult.setValue(true);
                    } else {
                        mLogoutResult.setValue(false);
                        setMessageToUser(bean.getErrMsg());
                    }
                }, e -> {
                    ThrowableHandler.handleThrowable(e);
                    setProgressDialogShow(null);
                    mLogoutResult.setValue(false);
                    setMessageToUser(R.string.network_error);
                }));
    }

    LiveData<String> getCacheSize() {
        return mCacheSize;
    }

    void clearCache() {
        addDisposable(CacheUtil.deleteCache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // A null or false result is only logged. The displayed size is refreshed only
                    // after a reported success.
                    if (b != null && b) {
                        setMessageToUser("清除缓存成功");
                        refreshCacheSize();
                    } else
                        Logger.d("clear cache error");
                }, ThrowableHandler::handleThrowable));
    }
}
