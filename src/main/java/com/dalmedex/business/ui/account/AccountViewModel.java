/*
 * Holds the state and network calls for the account flow shared by the phone and password screens.
 * getSMSCode requests a code and, on success, starts a 60-second countdown. validateSMSCode stores
 * the phone number that setPassword later sends, so validation has to happen first. setPassword
 * chooses between register and reset using the flag from setFlag. Results reach the UI through
 * LiveData: status values drive progress views and the event values carry outcomes. Each
 * subscription goes through addDisposable, and the password request is also kept separately so it
 * can be cancelled.
 */
package com.dalmedex.business.ui.account;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountViewModel extends BaseViewModel {

    //计时剩余时间
    private final MutableLiveData<Integer> mCountDownTime = new MutableLiveData<>();
    //验证手机号码结果
    private final SingleLiveEvent<Boolean> mValidatePhoneResult = new SingleLiveEvent<>();
    //验证手机号的状态 true:正在验证，false:验证结束（成功失败）
    private final MutableLiveData<Boolean> mValidatePhoneStatus = new MutableLiveData<>();
    //短信号码发送的结果
    private final SingleLiveEvent<Boolean> mGetSMSResult = new SingleLiveEvent<>();
    //设置密码的结果
    private final SingleLiveEvent<Boolean> mSetPasswordResult = new SingleLiveEvent<>();
    //设置密码的状态 true:正在设置，false:设置结束
    private final MutableLiveData<Boolean> mSetPasswordStatus = new MutableLiveData<>();

    /**
     * Fired with true only after a successful phone validation.
     */
    private final SingleLiveEvent<Boolean> mClearPhoneInfo = new SingleLiveEvent<>();

    private final ApiService mApiService;

    /**
     * Written by validateSMSCode before its request and read by register and resetPassword; it
     * stays null until validation is attempted.
     */
    private String phone;
    /**
     * Only the latest password request is kept; a new setPassword call replaces it.
     */
    private Disposable mSetPasswordDisposable;
    /**
     * Defaults to 0, which equals FLAG_RESET_PASSWORD, until setFlag is called.
     */
    private int flag;

    @Inject
    AccountViewModel(ApiService apiService){
        mApiService = apiService;
    }

    public void setFlag(int flag){
        this.flag = flag;
    }

    void getSMSCode(String phone,String code){
        // Register mode sends "register" as the type; every other mode sends an empty string.
        addDisposable(mApiService.getSMSCode(phone,flag == AccountActivity.FLAG_REGISTER ? "register" : "",code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultBean -> {
                    // The result is posted before the message, and the countdown starts only on
                    // success.
                    mGetSMSResult.setValue(baseResultBean.isSuccess());
                    if (baseResultBean.isSuccess()){
                        setMessageToUser(R.string.sms_code_send_success);
                        startCountDown();
                    }else{
                        setMessageToUser(baseResultBean.getErrMsg());
                    }
                }, throwable -> {
                    ThrowableHandler.handleThrowable(throwable);
                    setMessageToUser(R.string.network_error);
                    mGetSMSResult.setValue(false);
                })
        );
    }

    private void startCountDown() {
        // intervalRange(1, 60, 0, 1000 ms) emits 1 to 60, one value per second starting at once,
        // so the posted values run 59, 58 … 0. It runs off the main thread, so postValue is used.
        addDisposable(Observable.intervalRange(1, 60, 0, 1000, TimeUnit.MILLISECONDS)
                .subscribe( time-> mCountDownTime.postValue(60 - time.intValue())));

    }

    void validateSMSCode(String phone, String code) {
        this.phone = phone;
        // Marked busy before the request; both callbacks set it back to false.
        mValidatePhoneStatus.setValue(true);
        addDisposable(mApiService.validateSMSCode(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultBean -> {
                    mValidatePhoneStatus.setValue(false);
                    // Observers get the outcome after the busy status has been cleared.
                    mValidatePhoneResult.setValue(baseResultBean.isSuccess());
                    if (baseResultBean.isSuccess()){
                        mClearPhoneInfo.setValue(true);
                    }else{
                        setMessageToUser(baseResultBean.getErrMsg());
                    }
                }, throwable -> {
                    mValidatePhoneResult.setValue(false);
                    ThrowableHandler.handleThrowable(throwable);
                    mValidatePhoneStatus.setValue(false);
                    setMessageToUser(R.string.network_error);
                }));
    }

    void setPassword(String password){
        mSetPasswordStatus.setValue(true);
        // Also kept apart from the shared disposables, so cancelSetPassword can stop just this
        // request.
        Disposable disposable = flag == AccountActivity.FLAG_REGISTER ?register(password):resetPassword(password);
        addDisposable(disposable);
        mSetPasswordDisposable = disposable;
    }

    private Disposable resetPassword(String password) {
        // The same password is passed for both password arguments of the reset call.
        return mApiService.resetPassword(phone,password,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResultBeanConsumer,mSetPasswordErrorConsumer);
    }

    private Disposable register(String password) {
        return mApiService.register(phone,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResultBeanConsumer,mSetPasswordErrorConsumer);
    }

    /**
     * Shared success handler for both register and reset. It clears the busy status and shows a
     * message before emitting the result, so the activity, which finishes on true, does so last.
     */
    private final Consumer<BaseResultBean> mBaseResultBeanConsumer= baseResultBean -> {
        mSetPasswordStatus.setValue(false);
        if (baseResultBean.isSuccess()){
            setMessageToUser(flag == AccountActivity.FLAG_REGISTER ? "注册成功" : "重置密码成功");
        }else{
            setMessageToUser(baseResultBean.getErrMsg());
        }
        mSetPasswordResult.setValue(baseResultBean.isSuccess());
    };

    /**
     * A failed request reports false and ends the busy status.
     */
    private final Consumer<Throwable> mSetPasswordErrorConsumer = throwable -> {
        mSetPasswordResult.setValue(false);
        mSetPasswordStatus.setValue(false);
        setMessageToUser(R.string.network_error);
    };

    LiveData<Integer> getCountDownTime(){
        return mCountDownTime;
    }

    LiveData<Boolean> getValidatePhoneStatus() {
        return mValidatePhoneStatus;
    }

    LiveData<Boolean> getValidatePhoneResult(){
        return mValidatePhoneResult;
    }

    LiveData<Boolean> getSMSCodeResult(){
        return mGetSMSResult;
    }

    LiveData<Boolean> getSetPasswordResult(){
        return mSetPasswordResult;
    }

    LiveData<Boolean> getSetPasswordStatus(){
        return mSetPasswordStatus;
    }

    LiveData<Boolean> getClearPhoneInfo(){
        return mClearPhoneInfo;
    }

    /**
     * Disposing stops the callbacks that would reset the status, so the status is set to false
     * here. If no request exists or it has already ended, only the status changes.
     */
    void cancelSetPassword(){
        if (mSetPasswordDisposable != null && !mSetPasswordDisposable.isDisposed()){
            mSetPasswordDisposable.dispose();
        }
        mSetPasswordStatus.setValue(false);
    }
}
