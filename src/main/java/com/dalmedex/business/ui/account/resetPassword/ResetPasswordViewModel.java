/*
 * Resets the password for the phone number held by the PhonePasswordViewModel base class. It calls
 * the reset API and posts the outcome to mSetPasswordResult, where the activity's observer picks
 * it up.
 */
package com.dalmedex.business.ui.account.resetPassword;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.ui.account.PhonePasswordViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ResetPasswordViewModel extends PhonePasswordViewModel {
    private final ApiService mApiService;

    @Inject
    ResetPasswordViewModel(ApiService apiService) {
        super(apiService);
        this.mApiService = apiService;
    }

    @Override
    protected void setPassword(String password) {
        setProgressDialogShow(R.string.commiting);
        // The same password fills both password arguments. The request runs on the io scheduler,
        // and its result is delivered on the main thread, where LiveData setValue has to be
        // called.
        Disposable d = mApiService.resetPassword(getPhone(), password, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultBean -> {
                    setProgressDialogShow(null);
                    mSetPasswordResult.setValue(baseResultBean.isSuccess());
                    // Only a failure reported by the server uses the server's own error text.
                    // Transport errors below use a fixed network message instead.
                    if (!baseResultBean.isSuccess()) {
                        setMessageToUser(baseResultBean.getErrMsg());
                    }
                }, throwable -> {
                    setProgressDialogShow(null);
                    mSetPasswordResult.setValue(false);
                    setMessageToUser(R.string.network_error);
                });
        // Passes the subscription to the base class so it is tracked along with the view model's
        // other subscriptions.
        addDisposable(d);
    }
}
