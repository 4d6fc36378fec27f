/*
 * Holds the phone-verification steps shared by the account screens. It requests an SMS code and,
 * on success, starts a one-minute countdown. It then validates the entered code, remembering the
 * phone number for the later password step. Each network call runs on the io scheduler and reports
 * back on the main thread through LiveData fields that the screens observe. Subclasses decide what
 * setPassword does and publish its outcome through mSetPasswordResult.
 */
package com.dalmedex.business.ui.account;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * {@link ValidatePhoneFragment} 和 {@link SetPasswordFragment} 的 ViewModel 类, 两者共用此类
 */
public abstract class PhonePasswordViewModel extends BaseViewModel {
    private final ApiService mApiService;

    /**
     * Seconds left before another code may be requested, from 59 down to 0. It stays unset until
     * the first successful send.
     */
    private final MutableLiveData<Integer> mCountDownTime = new MutableLiveData<>();
    /**
     * Set by validateSMSCode or setPhone. It is read back by subclasses through getPhone when they
     * set the password.
     */
    private String phone;

    private final SingleLiveEvent<Boolean> mValidateSMSResult = new SingleLiveEvent<>();

    private final SingleLiveEvent<Boolean> mGetSMSResult = new SingleLiveEvent<>();

    /**
     * Protected so that subclass setPassword implementations can report success or failure here.
     * getSetPasswordResult exposes it read-only.
     */
    protected final SingleLiveEvent<Boolean> mSetPasswordResult = new SingleLiveEvent<>();

    public PhonePasswordViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * 获取短信验证码
     */
    void getSMSCode(@NonNull String phone, @Nullable String flag, @NonNull String imgCode) {
        // flag is passed through to the API untouched and may be null. The subscription is
        // registered with addDisposable alongside every other request in this class.
        Disposable disposable = mApiService.getSMSCode(phone, flag, imgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsResultBaseResultBean -> {
                    // The result is published before the message, so observers see the outcome
                    // whether or not the send succeeded. The countdown only starts after a
                    // confirmed send.
                    mGetSMSResult.setValue(smsResultBaseResultBean.isSuccess());
                    if (smsResultBaseResultBean.isSuccess()) {
                        setMessageToUser(R.string.sms_code_send_success);
                        startCountDown();
                    } else {
                        setMessageToUser(smsResultBaseResultBean.getErrMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ThrowableHandler.handleThrowable(throwable);
                        // Network or parsing failures reach this branch instead of the success
                        // consumer. The user sees a generic network message and observers receive
                        // false.
                        setMessageToUser(R.string.network_error);
                        mGetSMSResult.setValue(Boolean.FALSE);
                    }
                });
        addDisposable(disposable);
    }

    LiveData<Boolean> getSMSCodeResult() {
        return mGetSMSResult;
    }

    public LiveData<Boolean> getSetPasswordResult() {
        return mSetPasswordResult;
    }

    private void startCountDown() {
        // intervalRange(1, 60, 0, 1000 ms) emits 1 through 60, the first at once and then one per
        // second. 60 minus each value gives 59, 58, and so on down to 0 about 59 seconds later.
        // postValue is used because interval emits on RxJava's computation thread, not the main
        // thread.
        Disposable disposable = Observable.intervalRange(1, 60, 0, 1000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> mCountDownTime.postValue(60 - aLong.intValue()));
        addDisposable(disposable);
    }

    LiveData<Integer> getCountDownTime() {
        return mCountDownTime;
    }

    void validateSMSCode(@NonNull String phone, @NonNull String SMSCode) {
        // The phone is stored before the request, so getPhone returns the last number submitted
        // even if validation fails.
        this.phone = phone;

        setProgressDialogShow(R.string.commiting);
        Disposable disposable = mApiService.validateSMSCode(phone, SMSCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanBaseResultBean -> {
                    // The progress dialog is cleared first in both the success and the error
                    // branch, so it never stays on screen after a reply.
                    setProgressDialogShow(null);
                    // Only a true value moves the host screen forward. On false, the server's
                    // error text is shown to the user.
                    mValidateSMSResult.setValue(booleanBaseResultBean.isSuccess());
                    if (!booleanBaseResultBean.isSuccess()) {
                        setMessageToUser(booleanBaseResultBean.getErrMsg());
                    }
                }, throwable -> {
                    setProgressDialogShow(null);
                    ThrowableHandler.handleThrowable(throwable);
                    mValidateSMSResult.setValue(Boolean.FALSE);
                    setMessageToUser(R.string.network_error);
                });
        addDisposable(disposable);
    }

    public LiveData<Boolean> getValidateSMSResult() {
        return mValidateSMSResult;
    }

    protected String getPhone() {
        return phone;
    }

    void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 设置密码, 各个子类可能有不同的处理
     */
    protected abstract void setPassword(String password);


}
