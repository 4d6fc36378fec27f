/*
 * Holds the main screen's state as LiveData: six section URLs read from UrlPersistence, the
 * current business name, the unread message count, and one-shot events for app updates, contacts
 * sync and auto-login. Construction loads the URLs and name at once and starts a version check; as
 * a lifecycle observer it also refreshes the unread count and the business status on every
 * ON_RESUME. autoLogin stores account, business and URL data after a successful token login, then
 * reloads the same LiveData through refreshBusiness. Network calls run on the io scheduler and are
 * registered through addDisposable; results set from a background thread use postValue, and those
 * set on the main thread use setValue.
 */
package com.dalmedex.business.ui.main;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.http.resultBean.VersionResultBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 首页页面的ViewModel
 */
public class MainViewModel extends BaseViewModel implements LifecycleObserver {

    //URL相关
    private final UrlPersistence mUrlPersistence;
    private final AccountPersistence mAccountPersistence;

    private final ApiService mApiService;


    private final MutableLiveData<String> mHomeUrl = new MutableLiveData<>();
    private final MutableLiveData<String> mCustomerManagementUrl = new MutableLiveData<>();
    private final MutableLiveData<String> mMessageUrl = new MutableLiveData<>();
    private final MutableLiveData<String> mMeUrl = new MutableLiveData<>();
    private final MutableLiveData<String> mName = new MutableLiveData<>();
    private final MutableLiveData<String> mInsuranceUrl = new MutableLiveData<>();
    private final MutableLiveData<String> mOrderUrl = new MutableLiveData<>();
    /**
     * These three hold one-shot events rather than lasting state, so a dialog or navigation is not
     * meant to repeat for every new observer.
     */
    private final MutableLiveData<VersionResultBean> mUpdateInfo = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> mContactsSyncEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> mUnreadMessageCount = new MutableLiveData<>();
    private final MutableLiveData<String> autoLoginResult = new SingleLiveEvent<>();

    /**
     * Runs refreshUrl and checkUpdate during construction, so every new instance reads persistence
     * and issues a version request.
     */
    @Inject
    MainViewModel(UrlPersistence urlPersistence, AccountPersistence accountPersistence,
                  ApiService apiService, RxBus rxBus) {
        mUrlPersistence = urlPersistence;
        mAccountPersistence = accountPersistence;
        mApiService = apiService;
        refreshUrl();
        mName.setValue(mAccountPersistence.getCurrentName());
        checkUpdate();

    }

    /**
     * Reads the installed versionName on the subscribing thread, then switches to io for the
     * version request; a successful answer is posted as an update event, and a failure, including
     * a package lookup error thrown in map, goes to ThrowableHandler.
     */
    private void checkUpdate() {
        addDisposable(Observable.just(1)
                .map(o -> getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName)
                .observeOn(Schedulers.io())
                .flatMap(mApiService::getNewVersion)
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        mUpdateInfo.postValue(bean);
                    } else {
                        Logger.d("不需要更新");
                    }
                }, ThrowableHandler::handleThrowable));
    }


    /**
     * Uses setValue, so callers must be on the main thread, which is why refreshBusinessStatus
     * observes on the main thread before calling it.
     */
    private void refreshUrl() {
        mHomeUrl.setValue(mUrlPersistence.getMainUrl());
        mCustomerManagementUrl.setValue(mUrlPersistence.getCustomerManagementUrl());
        mMessageUrl.setValue(mUrlPersistence.getMessageUrl());
        mMeUrl.setValue(mUrlPersistence.getMeUrl());
        mInsuranceUrl.setValue(mUrlPersistence.getInsuranceUrl());
        mOrderUrl.setValue(mUrlPersistence.getOrderUrl());
    }

    /**
     * Called on each resume and by MainActivity's new-message receiver: it clears shown push
     * notifications, fetches the count on io, and posts both the count and the message URL, which
     * makes observers of that URL reload it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void refreshUnreadMessageCount() {
        JPushInterface.clearAllNotifications(getApp());
        addDisposable(mApiService.getUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        bean -> {
                            if (bean.isSuccess()) {
                                Logger.d("刷新 未读消息" + bean.getMsgCount());
                                mMessageUrl.postValue(mUrlPersistence.getMessageUrl());
                                mUnreadMessageCount.postValue(bean.getMsgCount());
                            }
                        }, ThrowableHandler::handleThrowable));
    }

    /**
     * Asks the server only while no business is stored; once the answer says one exists, the flag
     * is saved so later resumes skip the request, and the URLs are reloaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void refreshBusinessStatus() {
        if (!mAccountPersistence.isExistBusiness()) {
            addDisposable(mApiService.getBusinessStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bean -> {
                                Logger.d("商户状态 " + bean.toString());
                                if (bean.isSuccess() && bean.isExistBusiness()) {
                                    mAccountPersistence.setExistBusiness(true);
                                    refreshUrl();
                                }
                            }, ThrowableHandler::handleThrowable));
        }
    }

    /**
     * Returns url for the main content
     */
    public LiveData<String> getHomeUrl() {
        return mHomeUrl;
    }

    public LiveData<String> getCustomerManagementUrl() {
        return mCustomerManagementUrl;
    }

    public LiveData<String> getMeUrl() {
        return mMeUrl;
    }

    public LiveData<String> getMessageUrl() {
        return mMessageUrl;
    }

    public LiveData<String> getInsuranceUrl() {
        return mInsuranceUrl;
    }

    public LiveData<String> getOrderUrl() {
        return mOrderUrl;
    }

    public LiveData<String> getCurrentBusinessName() {
        return mName;
    }

    public LiveData<Integer> getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    LiveData<VersionResultBean> getUpdateInfo() {
        return mUpdateInfo;
    }


    LiveData<String> getAutoLoginResult() {
        return autoLoginResult;
    }

    /**
     * Reloads URLs and the name from persistence with setValue, so it must be called on the main
     * thread, as onActivityResult and autoLogin do.
     */
    void refreshBusiness() {
        refreshUrl();
        mName.setValue(mAccountPersistence.getCurrentName());
    }

    public LiveData<Boolean> onContactsSync() {
        return mContactsSyncEvent;
    }

    void startContactsSync() {
        mContactsSyncEvent.setValue(true);
    }

    /**
     * Logs in with a deep-link token: the push registration id is sent only when an account is
     * already stored, together with the installed version name. On success the first business of
     * the returned list and the returned URLs are stored and refreshBusiness runs on the main
     * thread. Any error, including an empty business list failing at get(0), becomes the default
     * HTTP error bean through onErrorReturn, so the subscriber always closes the progress dialog.
     * It then emits url on success, which may be null for a deep link without one, or shows the
     * error message and emits null.
     */
    void autoLogin(String tokenId, String url) {
        setProgressDialogShow("自动登录中...");
        final String account = mAccountPersistence.getAccount();
        final String id = TextUtils.isEmpty(account) ? null : JPushInterface.getRegistrationID(getApp());
        addDisposable(Observable.just(1)
                .map(integer -> getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName)
                .flatMap(versionName -> mApiService.getAutoLoginUser(tokenId, account, id, versionName)
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .map(loginResultBean -> {
                    if (loginResultBean.isSuccess()) {
                        //设置账号信息
                        mAccountPersistence.setLoginUserData(loginResultBean);
                        //设置商家信息
                        mAccountPersistence.setBusinessData(loginResultBean.getBusinessList().getBusinessList().get(0));
                        mUrlPersistence.setUrls(loginResultBean.getUrls());
                        refreshBusiness();
                    }
                    return loginResultBean;
                })
                .onErrorReturn(throwable -> { //出错时返回默认的错误结果
                    ThrowableHandler.handleThrowable(throwable);
                    return BaseResultBean.getHttpErrorBaseResultBean();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    setProgressDialogShow(null);
                    if (bean.isSuccess()) {
                        autoLoginResult.setValue(url);
                    } else {
                        setMessageToUser(bean.getErrMsg());
                        autoLoginResult.setValue(null);
                    }
                }));

    }
}
