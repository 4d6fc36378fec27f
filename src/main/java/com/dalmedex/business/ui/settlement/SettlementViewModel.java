/*
 * Sends an order number and fetch code to one of two confirm endpoints and reports the outcome
 * through mConfirmOrderResult as true or false. On success the returned bean is kept here so a
 * later screen sharing this instance can read it; on failure the server's message goes to
 * setMessageToUser instead. The request runs on the io scheduler, its result is handled on the
 * main thread, and the subscription is passed to addDisposable.
 */
package com.dalmedex.business.ui.settlement;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.http.resultBean.ConfirmOrderResultBean;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Confirms a scanned or typed order; the settled order stays here for the result screen.
 */
public class SettlementViewModel extends BaseViewModel {
    private final ApiService mApiService;
    /**
     * Handed out as read-only LiveData by getConfirmOrderResult; as a SingleLiveEvent, an observer
     * that attaches again does not get an old outcome a second time.
     */
    private final MutableLiveData<Boolean> mConfirmOrderResult = new SingleLiveEvent<>();
    private ConfirmOrderResultBean mConfirmOrderResultBean;

    @Inject
    SettlementViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    LiveData<Boolean> getConfirmOrderResult() {
        return mConfirmOrderResult;
    }

    ConfirmOrderResultBean getConfirmOrderResultBean() {
        return mConfirmOrderResultBean;
    }

    void confirmNormalOrder(String orderNumber, String fetchCode) {
        confirm(mApiService.confirmOrder(orderNumber, fetchCode));
    }

    void confirmExpenseCardOrder(String orderNumber, String fetchCode) {
        confirm(mApiService.confirmExpenseCardOrder(orderNumber, fetchCode));
    }

    private void confirm(Observable<ConfirmOrderResultBean> request) {
        addDisposable(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Only replaced on success, so a later failed confirm leaves the previous
                        // successful bean in place.
                        mConfirmOrderResultBean = result;
                    } else {
                        setMessageToUser(result.getErrMsg());
                    }
                    // Set after the bean is stored, so an observer reacting to true already finds
                    // it in getConfirmOrderResultBean.
                    mConfirmOrderResult.setValue(result.isSuccess());
                }, t -> {
                    ThrowableHandler.handleThrowable(t);
                    // Network or parsing failure: the user gets the generic HTTP error message and
                    // observers get false.
                    setMessageToUser(BaseResultBean.getHttpErrorBaseResultBean().getErrMsg());
                    mConfirmOrderResult.setValue(false);
                }));
    }
}
