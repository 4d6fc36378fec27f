/*
 * Runs the login flows for the login screens: passwordLogin, phoneLogin and savePingAnUser each
 * send a request whose LoginResultBean goes through one shared success consumer and one shared
 * error consumer. On success the consumer saves the user data and URLs, then posts to
 * mLoginResult. A result that still needs a password posts null and saves nothing. getSMSCode
 * requests a code and, if that works, starts a countdown published through mCountDownTime. The
 * account field is set by the login and SMS calls and read later by savePingAnUser and by
 * persistence, so one of those calls must run first.
 */
package com.dalmedex.business.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {

    private final ApiService mApiService;
    /**
     * Posted values: null when the server asks for a password to be set, true after passwordLogin
     * or phoneLogin succeed fully, and false after savePingAnUser succeeds.
     */
    private final SingleLiveEvent<Boolean> mLoginResult = new SingleLiveEvent<>();
    private final AccountPersistence mAccountPersistence;
    /**
     * Holds the value as passed by the last passwordLogin, phoneLogin or getSMSCode call;
     * savePingAnUser never sets it.
     */
    private String account;
    private final UrlPersistence mUrlPersistence;

    private final MutableLiveData<Integer> mCountDownTime = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mGetSMSResult = new MutableLiveData<>();
    private Disposable mCountDownDisposable;
    /**
     * Set by each request method before it sends, and read by the success consumer to choose the
     * Boolean it posts.
     */
    private boolean isSavePingAnMode;

    @Inject
    LoginViewModel(ApiService apiService,
                   AccountPersistence accountPersistence,
                   UrlPersistence urlPersistence) {
        this.mApiService = apiService;
        this.mAccountPersistence = accountPersistence;
        this.mUrlPersistence = urlPersistence;
    }

    /**
     * Runs on the computation scheduler, so it uses the post variants. It first passes null to the
     * progress dialog state that the request method set, as the error consumer also does.
     */
    private final Consumer<LoginResultBean> mLoginResultBeanConsumer = new Consumer<LoginResultBean>() {
        @Override
        public void accept(LoginResultBean loginResultBean) {
            postProgressDialogShow(null);
            if (loginResultBean.isSuccess()) {
                if (loginResultBean.needSetPassword()) {
                    mLoginResult.postValue(null);
                } else {
                    persistenceUserData(loginResultBean, account);
                    persistenceUrls(loginResultBean.getUrls());
                    // Example: after phoneLogin the flag is false, so true is posted; after
                    // savePingAnUser it is true, so false is posted.
                    mLoginResult.postValue(!isSavePingAnMode);
                }
            } else {
                postMessageToUser(loginResultBean.getErrMsg());
            }
        }
    };

    private final Consumer<Throwable> mLoginThrowableConsumer = throwable -> {
        postProgressDialogShow(null);
        ThrowableHandler.handleThrowable(throwable);
        postMessageToUser(R.string.network_error);
    };

    void passwordLogin(String account, String password) {
        isSavePingAnMode = false;
        setProgressDialogShow("登录中");
        this.account = account;
        // Both account and password are trimmed for the request, but the stored account keeps
        // whatever whitespace it was given.
        addDisposable(mApiService.passwordLogin(account.trim(), password.trim(), getRegistrationID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(mLoginResultBeanConsumer, mLoginThrowableConsumer));
    }

    void phoneLogin(String account, String code) {
        isSavePingAnMode = false;
        setProgressDialogShow("登录中");
        this.account = account;
        // Only the code is trimmed here; PhoneLoginFragment trims the phone number before calling.
        addDisposable(mApiService.phoneLogin(account, code.trim(), getRegistrationID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(mLoginResultBeanConsumer, mLoginThrowableConsumer));
    }


    void savePingAnUser(String password) {
        isSavePingAnMode = true;
        setProgressDialogShow(R.string.commiting);
        // Sends the remembered account, and the same password for both password parameters.
        addDisposable(mApiService.savePingAnUser(account, password, password, getRegistrationID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(mLoginResultBeanConsumer, mLoginThrowableConsumer));
    }

    /**
     * Reads the JPush registration id for the app context and logs it; every login request sends
     * it.
     */
    private String getRegistrationID() {
        String id = JPushInterface.getRegistrationID(getApp());
        Logger.d("push id = " + id);
        return id;
    }

    void getSMSCode(String account, String validateId) {

        this.account = account;
        // Observed on the main thread, so setValue can be used. The result is published before the
        // message and before the countdown starts.
        addDisposable(mApiService.getSMSCode(account, null, validateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    mGetSMSResult.setValue(resultBean.isSuccess());
                    if (resultBean.isSuccess()) {
                        setMessageToUser(R.string.sms_code_send_success);
                        startCountDown();
                    } else {
                        setMessageToUser(resultBean.getErrMsg());
                    }
                }, throwable -> {
                    ThrowableHandler.handleThrowable(throwable);
                    setMessageToUser(R.string.network_error);
                    mGetSMSResult.setValue(false);
                }));
    }

    LiveData<Boolean> getSMSCodeResult() {
        return mGetSMSResult;
    }

    private void startCountDown() {
        // intervalRange emits 1 through 60, the first at once and then one per second, so the
        // posted values run 59, 58, … 0, reaching 0 after about 59 seconds. Interval runs on
        // RxJava's computation scheduler, so postValue is needed.
        Disposable disposable = Observable.intervalRange(1, 60, 0, 1000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> mCountDownTime.postValue(60 - aLong.intValue()));
        addDisposable(disposable);
        // Kept so cancelCountDown can stop this countdown early.
        mCountDownDisposable = disposable;
    }

    LiveData<Integer> getCountDownTime() {
        return mCountDownTime;
    }

    LiveData<Boolean> getLoginResult() {
        return mLoginResult;
    }

    private void persistenceUserData(LoginResultBean loginResultBean, String account) {
        // Stamps the account onto the bean before saving it.
        loginResultBean.setLoginuser(account);
        mAccountPersistence.setLoginUserData(loginResultBean);
        LoginResultBean.BusinessListBeanX businessList = loginResultBean.getBusinessList();
        // Business data is saved only when the list holds exactly one entry; with zero or several
        // entries nothing is stored.
        if (businessList.getBusinessList().size() == 1) {
            mAccountPersistence.setBusinessData(businessList.getBusinessList().get(0));
        }
    }

    private void persistenceUrls(LoginResultBean.UrlsBean urlsBean) {
        mUrlPersistence.setUrls(urlsBean);
    }

    /**
     * Does nothing if no countdown has started. Otherwise it stops the countdown and sets 0, which
     * PhoneLoginFragment shows as the enabled get-code state. setValue means this must be called
     * on the main thread.
     */
    void cancelCountDown() {
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
            mCountDownTime.setValue(0);
        }
    }
}
