/*
 * Loads the businesses the account may use, hands them to the picker screen through LiveData, and
 * stores the one the user picks. The request starts in the constructor, runs on the io scheduler
 * and delivers on the main thread. Its subscription goes to the base class for disposal, and user
 * messages go through the base class's message channel.
 */
package com.dalmedex.business.ui.chooseBusiness;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.LoginResultBean.BusinessListBeanX.BusinessListBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChooseBusinessViewModel extends BaseViewModel {

    private final ApiService mApiService;
    private final AccountPersistence mAccountPersistence;
    /**
     * Set only on the main thread and only with non-null lists. It stays unset when the request
     * fails.
     */
    private final MutableLiveData<List<BusinessListBean>> mBusinessList = new MutableLiveData<>();

    @Inject
    ChooseBusinessViewModel(ApiService apiService, AccountPersistence accountPersistence) {
        mApiService = apiService;
        mAccountPersistence = accountPersistence;
        // Starting the request here ties it to the view model's lifetime, so a rotated activity
        // does not fetch the list again.
        loadBusinessList();
    }

    /**
     * A failure or an empty list shows the server's message (or no_business). A failure leaves the
     * list unset; an empty list is set, so the screen can go on without a business.
     */
    private void loadBusinessList() {
        addDisposable(mApiService.getGrantBusinessList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Reply cases: a success with entries publishes them; a success with a null or
                    // empty list publishes an empty list; a failed reply only shows its message.
                    if (result.isSuccess() && result.getBusinessList() != null && !result.getBusinessList().isEmpty()) {
                        mBusinessList.setValue(result.getBusinessList());
                    } else {
                        setMessageToUser(TextUtils.isEmpty(result.getErrMsg()) ? getString(R.string.no_business) : result.getErrMsg());
                        // Example: a success with an empty list and no errMsg shows no_business
                        // and publishes the empty list, which sends a flag-0 caller on to the main
                        // view.
                        if (result.isSuccess()) mBusinessList.setValue(Collections.emptyList());
                    }
                }, throwable -> {
                    ThrowableHandler.handleThrowable(throwable);
                    // The raw error goes to the handler, while the user sees only the generic
                    // network message and the list stays unset.
                    setMessageToUser(R.string.network_error);
                }));
    }

    LiveData<List<BusinessListBean>> getBusinessList() {
        return mBusinessList;
    }

    void chooseBusiness(BusinessListBean business) {
        mAccountPersistence.setBusinessData(business);
    }
}
