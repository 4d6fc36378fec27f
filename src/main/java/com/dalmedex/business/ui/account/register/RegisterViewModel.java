/*
 * Holds the state of the business registration flow. At construction it loads a province/city/area
 * tree from a raw JSON resource off the main thread and publishes it as three LiveData lists.
 * uploadCredential must succeed first, because setRegisterInfo refuses to store the form fields
 * until credentialPath is set. The overridden setPassword then sends the phone, password, stored
 * fields and credential path in one register request.
 */
package com.dalmedex.business.ui.account.register;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.ui.account.PhonePasswordViewModel;
import com.dalmedex.business.ui.address.CityBean;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterViewModel extends PhonePasswordViewModel {

    /**
     * These lists run in parallel: mCitys[i] is the city list of province i, and mAreas[i][j] is
     * the area list of city j in province i.
     */
    private final MutableLiveData<List<CityBean>> mProvinces = new MutableLiveData<>();
    private final MutableLiveData<List<List<CityBean>>> mCitys = new MutableLiveData<>();
    private final MutableLiveData<List<List<List<CityBean>>>> mAreas = new MutableLiveData<>();

    private final ApiService mApiService;

    /**
     * credentialPath is filled by a successful upload and the other fields by setRegisterInfo;
     * setPassword sends them as they stand, so unset strings go out null and unset ids go out as
     * zero.
     */
    private String credentialPath;
    private String contactName;
    private String businessName;
    private int provinceId;
    private int cityId;
    private int townId;
    private String address;

    @Inject
    RegisterViewModel(ApiService apiService) {
        super(apiService);
        mApiService = apiService;

        initCityBeans();
    }

    private void initCityBeans() {
        // just(1) only starts the chain. The file read runs on the io scheduler and the Gson parse
        // and initCityData run on the computation scheduler, so nothing here touches the main
        // thread. Any read or parse error goes to ThrowableHandler, and the three lists are then
        // never posted.
        Disposable disposable = Observable.just(1)
                .observeOn(Schedulers.io())
                .map(integer -> getCityJsonString())
                .observeOn(Schedulers.computation())
                .map(s -> {
                    Type type = new TypeToken<List<CityBean>>() {
                    }.getType();
                    return (List<CityBean>) new Gson().fromJson(s, type);
                })
                .observeOn(Schedulers.computation())
                .subscribe(this::initCityData, ThrowableHandler::handleThrowable);
        addDisposable(disposable);
    }

    @WorkerThread
    private void initCityData(List<CityBean> provinceBeans) {
        // A null parse result, as from empty JSON, leaves all three LiveData without a value.
        if (provinceBeans == null) {
            return;
        }
        List<List<CityBean>> cityBeans = new ArrayList<>();
        List<List<List<CityBean>>> areaBeans = new ArrayList<>();

        // Example: if province 0 has cities A and B, where A has 3 areas and B has 2, then
        // cityBeans[0] is [A, B] and areaBeans[0] is [A's 3 areas, B's 2 areas].
        int size = provinceBeans.size();
        for (int i = 0; i < size; i++) {
            List<List<CityBean>> areaBeanList = new ArrayList<>();

            int citySize = provinceBeans.get(i).getChildren().size();
            for (int j = 0; j < citySize; j++) {
                areaBeanList.add(provinceBeans.get(i).getChildren().get(j).getChildren());
            }
            areaBeans.add(areaBeanList);
            cityBeans.add(provinceBeans.get(i).getChildren());
        }
        // postValue is used because this runs on a worker thread. Each LiveData receives its value
        // on the main thread, but observers of different lists may fire at different moments.
        mProvinces.postValue(provinceBeans);
        mCitys.postValue(cityBeans);
        mAreas.postValue(areaBeans);
    }

    @WorkerThread
    private String getCityJsonString() throws IOException {
        StringBuilder datasBuilder = new StringBuilder();
        InputStream cityJsonStream = getApp().getResources().openRawResource(R.raw.city_json);
        // try-with-resources closes the reader and with it the raw resource stream. Lines are
        // joined without separators, which JSON tolerates because line breaks are only whitespace
        // there.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(cityJsonStream))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                datasBuilder.append(line);
            }
        }
        return datasBuilder.toString();
    }

    LiveData<List<CityBean>> getProvinces() {
        return mProvinces;
    }

    LiveData<List<List<CityBean>>> getCities() {
        return mCitys;
    }

    LiveData<List<List<List<CityBean>>>> getAreas() {
        return mAreas;
    }

    /**
     * Before an upload this is reset to null, so observers can treat null as pending and
     * true/false as the result.
     */
    private final MutableLiveData<Boolean> mUploadResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mSetBusinessInfoResult = new SingleLiveEvent<>();

    LiveData<Boolean> getSetBusinessInfoResult() {
        return mSetBusinessInfoResult;
    }


    @Override
    protected void setPassword(String password) {
        // The dialog is hidden on both success and error. mSetPasswordResult gets the server's
        // success flag, and a failed result also shows the server's error message.
        setProgressDialogShow(R.string.commiting);
        Disposable disposable = mApiService.register(getPhone(), contactName, password, provinceId, cityId, townId, address, businessName, credentialPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        setProgressDialogShow(null);
                        mSetPasswordResult.setValue(baseResultBean.isSuccess());
                        if (!baseResultBean.isSuccess()) {
                            setMessageToUser(baseResultBean.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressDialogShow(null);
                        setMessageToUser(R.string.network_error);
                    }
                });
        addDisposable(disposable);
    }

    @MainThread
    void setRegisterInfo(@NonNull String contactName, @NonNull String businessName, int provinceId, int cityId, int townId, @NonNull String address) {
        // Without an uploaded credential, none of the fields are stored and no event fires, so the
        // flow cannot move on to the password step.
        if (TextUtils.isEmpty(credentialPath)) {
            setMessageToUser(R.string.please_upload_credential);
            return;
        }
        this.contactName = contactName;
        this.businessName = businessName;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.townId = townId;
        this.address = address;
        mSetBusinessInfoResult.setValue(true);
    }

    void uploadCredential(@NonNull File file) {
        // Resetting to null before the request marks the upload as in progress for observers.
        mUploadResult.setValue(null);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("credentialImage", file.getName(), requestBody);
        Disposable disposable = mApiService.uploadBusinessImage(body, "flag")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a successful upload replaces credentialPath, so a failed retry keeps
                    // the URL from an earlier success.
                    if (bean.isSuccess()) {
                        credentialPath = bean.getUrl();
                    } else {
                        setMessageToUser(bean.getErrMsg());
                    }
                    mUploadResult.setValue(bean.isSuccess());
                }, throwable -> {
                    ThrowableHandler.handleThrowable(throwable);
                    mUploadResult.setValue(false);
                });
        addDisposable(disposable);
    }

    LiveData<Boolean> getUploadResult() {
        return mUploadResult;
    }
}
