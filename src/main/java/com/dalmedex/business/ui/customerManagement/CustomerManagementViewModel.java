/*
 * Turns two kinds of bus events into one-shot refresh signals for the customer page. The
 * constructor subscribes to both event types as one merged stream and posts true for each event,
 * so the page reloads whether a customer was added or a list refresh was requested.
 */
package com.dalmedex.business.ui.customerManagement;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.event.AddCustomerEvent;
import com.dalmedex.business.event.RefreshCustomerListEvent;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerManagementViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> mRefresh = new SingleLiveEvent<>();

    @Inject
    CustomerManagementViewModel(RxBus rxBus, ApiService apiService) {
        addDisposable(Observable.merge(rxBus.toObservable(RefreshCustomerListEvent.class),
                rxBus.toObservable(AddCustomerEvent.class))
                .subscribe(event -> mRefresh.postValue(true), ThrowableHandler::handleThrowable));
    }

    LiveData<Boolean> getRefresh() {
        return mRefresh;
    }
}
