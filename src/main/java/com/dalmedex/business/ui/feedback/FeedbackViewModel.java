/*
 * Sends the feedback form to the server and reports progress and outcome through LiveData.
 * commitFeedback reads the app's version name and posts the content, phone and version through
 * ApiService. Any failure is turned into an error result, and the enable state and commit result
 * are then updated on the main thread.
 */
package com.dalmedex.business.ui.feedback;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedbackViewModel extends BaseViewModel {

    private final ApiService mApiService;
    private final MutableLiveData<Boolean> mViewEnableState = new MutableLiveData<>();
    /**
     * Emits true only after a successful submission; a failure produces a message instead.
     */
    private final MutableLiveData<Boolean> mCommitResult = new SingleLiveEvent<>();

    @Inject
    FeedbackViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    LiveData<Boolean> getCommitResult() {
        return mCommitResult;
    }

    LiveData<Boolean> getViewEnableState() {
        return mViewEnableState;
    }

    void commitFeedback(String content, String phone) {
        // setValue needs the main thread, where the activity's click handler calls this method;
        // false locks the form until the response arrives.
        mViewEnableState.setValue(false);
        // The version lookup runs on the calling thread and the request runs on an io thread. Any
        // error, including a failed package lookup, becomes the HTTP-error result and never
        // reaches subscribe as an error.
        Disposable subscribe = Observable.just(1)
                .map(s -> getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName)
                .observeOn(Schedulers.io())
                .flatMap(s -> mApiService.feedback(content, phone, s))
                .onErrorReturnItem(BaseResultBean.getHttpErrorBaseResultBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultBean -> {
                    // The form is unlocked for both outcomes before the result is checked.
                    mViewEnableState.setValue(true);
                    if (baseResultBean.isSuccess()) {
                        setMessageToUser("提交成功");
                        mCommitResult.setValue(true);
                    } else {
                        setMessageToUser(baseResultBean.getErrMsg());
                    }
                });

        // The subscription is handed to the base class instead of being kept here.
        addDisposable(subscribe);
    }
}
