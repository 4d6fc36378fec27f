/*
 * Looks up a vehicle by plate number and mobile, then its maintenance info by the returned order
 * id, and turns a successful result into an add-customer URL. The URL goes to the query-result
 * LiveData, or null on any failure. Failures also set a user message through BaseViewModel. The
 * two requests are chained with RxJava, and the subscription is kept through addDisposable.
 */
package com.dalmedex.business.ui.addCustomer;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class AddCustomerViewModel extends BaseViewModel {
    private final ApiService mApiService;
    private final UrlPersistence mUrlPersistence;
    /**
     * Holds the last built URL; null tells observers the lookup failed.
     */
    private final MutableLiveData<String> mQueryCarInfoResult = new SingleLiveEvent<>();

    @Inject
    AddCustomerViewModel(ApiService apiService, UrlPersistence urlPersistence) {
        mApiService = apiService;
        mUrlPersistence = urlPersistence;
    }

    /**
     * The maintenance request runs only if the vehicle request succeeded with a non-empty order
     * id; otherwise the error code is forced to 1 and the result passes straight on.
     */
    void getCarInfo(String plateNumber, String mobile) {
        // The vehicle request runs on io, the chaining (and with it the maintenance request) on
        // computation, and the results arrive on the main thread.
        addDisposable(mApiService.getVehicleInsuranceInfo(plateNumber, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(result -> {
                    if (result.isSuccess() && !TextUtils.isEmpty(result.getOrderId())) {
                        return mApiService.getMaintenanceInfo(result.getOrderId())
                                .map(maintenanceResult -> {
                                    // A failed maintenance lookup copies its error code and
                                    // message onto the vehicle result, so the message shown comes
                                    // from the maintenance call.
                                    if (!maintenanceResult.isSuccess()) {
                                        result.setErrorCode(maintenanceResult.getErrorCode());
                                        result.setErrMsg(maintenanceResult.getErrMsg());
                                    }
                                    return result;
                                });
                    } else {
                        result.setErrorCode(1);
                        return Observable.just(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        String addCustomerUrl = null;
                        try {
                            // The plate is URL-encoded as UTF-8, so a space becomes +; the base
                            // URL and the query parameter are joined as they are.
                            addCustomerUrl = mUrlPersistence.getAddCustomerUrl() +
                                    result.getQueryParameter() +
                                    "&LicenseNo=" +
                                    URLEncoder.encode(plateNumber, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // is not reached in practice.
                            throw new RuntimeException(e);
                        }
                        mQueryCarInfoResult.setValue(addCustomerUrl);
                    } else {
                        mQueryCarInfoResult.setValue(null);
                        setMessageToUser(result.getErrMsg());
                    }
                }, t -> {
                    // Request or mapping errors end the stream: observers get null and a fixed
                    // error string instead of a server message.
                    ThrowableHandler.handleThrowable(t);
                    mQueryCarInfoResult.setValue(null);
                    setMessageToUser(R.string.query_error);
                }));
    }

    LiveData<String> getQueryCarInfoResult() {
        return mQueryCarInfoResult;
    }
}
