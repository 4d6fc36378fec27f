/*
 * Holds the category list for ServiceCategoryActivity through recreation and decides where it
 * comes from. A non-empty list passed in is published as it is; otherwise the list is fetched from
 * ApiService. The activity calls setDefaultCategoryList once and observes getCategoryList.
 */
package com.dalmedex.business.ui.serviceCategory;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean;
import com.dalmedex.business.viewModel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ServiceCategoryViewModel extends BaseViewModel {

    private final ApiService mApiService;
    private final MutableLiveData<List<ServiceCategoryResultBean.CategoryListBean>> mCategoryList;

    @Inject
    ServiceCategoryViewModel(ApiService apiService) {
        mCategoryList = new MutableLiveData<>();
        this.mApiService = apiService;
    }

    LiveData<List<ServiceCategoryResultBean.CategoryListBean>> getCategoryList() {
        return mCategoryList;
    }

    /**
     * A null list and an empty list are handled the same way, so a caller passing an empty list
     * also triggers a fetch.
     */
    void setDefaultCategoryList(List<ServiceCategoryResultBean.CategoryListBean> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // which setValue requires.
            addDisposable(mApiService.getServiceCategoryList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe((ServiceCategoryResultBean result) -> {
                        // A failure reported by the server shows its errMsg, and a thrown error
                        // shows the network_error string. In either case the list stays unset, so
                        // the activity's observer never fires and no adapter is built.
                        if (result.isSuccess()) {
                            mCategoryList.setValue(result.getCategoryList());
                        } else {
                            setMessageToUser(result.getErrMsg());
                        }
                    }, (Throwable throwable) -> setMessageToUser(R.string.network_error)));
        } else {
            mCategoryList.setValue(categoryList);
        }
    }
}
