/*
 * Turns each RefreshStoreEvent from the RxBus into a true value on the LiveData that HomeFragment
 * observes to reload its page. The subscription starts in the constructor and is handed to
 * addDisposable.
 */
package com.dalmedex.business.ui.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.event.RefreshStoreEvent;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> mRefresh = new SingleLiveEvent<>();

    @Inject
    HomeViewModel(RxBus rxBus) {
        addDisposable(rxBus.toObservable(RefreshStoreEvent.class)
                .observeOn(Schedulers.computation())
                .subscribe(refreshStoreEvent -> mRefresh.postValue(true), ThrowableHandler::handleThrowable));
    }

    LiveData<Boolean> getRefresh() {
        return mRefresh;
    }
}
