/*
 * Loads the bundled city JSON resource once for each instance and republishes it as three parallel
 * LiveData lists for a three-level province, city and area picker. The constructor starts an Rx
 * chain that reads the raw resource on the io scheduler, parses it with Gson on the computation
 * scheduler, and hands the list to initCityData. initCityData splits that list into per-level
 * lists and posts all three. Observers get nothing until this background work finishes, and
 * nothing at all if reading or parsing fails, because the error only reaches ThrowableHandler.
 */
package com.dalmedex.business.ui.address;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmedex.business.R;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressViewModel extends BaseViewModel {

    /**
     * The outer index of all three lists is the province. mCities.get(p) holds province p's
     * cities, and mAreas.get(p).get(c) holds the areas of city c in province p, so the same
     * indices select matching entries at every level.
     */
    private final MutableLiveData<List<CityBean>> mProvinces = new MutableLiveData<>();
    private final MutableLiveData<List<List<CityBean>>> mCities = new MutableLiveData<>();
    private final MutableLiveData<List<List<List<CityBean>>>> mAreas = new MutableLiveData<>();

    @Inject
    AddressViewModel() {
        initCityBeans();
    }

    private void initCityBeans() {
        // The disposable is registered with the base view model so that the load is tied to it.
        // The value from just(1) only starts the chain and is ignored by the first map.
        addDisposable(Observable
                .just(1)
                .observeOn(Schedulers.io())
                .map(integer -> getCityJsonString())
                .observeOn(Schedulers.computation())
                .map(s -> {
                    Type listType = new TypeToken<List<CityBean>>() {
                    }.getType();
                    return new Gson().<List<CityBean>>fromJson(s, listType);
                })
                .observeOn(Schedulers.computation())
                .subscribe(
                        this::initCityData,
                        ThrowableHandler::handleThrowable
                )
        );
    }

    /**
     * A null parse result, which Gson gives for empty input, leaves all three LiveData without any
     * value.
     */
    private void initCityData(List<CityBean> jsonBean) {
        if (jsonBean == null) {
            return;
        }

        List<List<CityBean>> cityBeans = new ArrayList<>();//城市
        List<List<List<CityBean>>> areaBeans = new ArrayList<>();//地区

        for (int i = 0, size = jsonBean.size(); i < size; i++) {// 遍历省
            List<List<CityBean>> provinceAreaBeans = new ArrayList<List<CityBean>>(); //该省的所有地区列表（第三级）

            for (int j = 0, citySize = jsonBean.get(i).getChildren().size(); j < citySize; j++) {// 遍历该省份的所有城市
                provinceAreaBeans.add(jsonBean.get(i).getChildren().get(j).getChildren());
                //该城市的所有地区列表
            }

            areaBeans.add(provinceAreaBeans);
            cityBeans.add(jsonBean.get(i).getChildren());
        }
        // postValue is needed because this runs on a computation thread. Each of the three lists
        // reaches observers as a separate main-thread update.
        mProvinces.postValue(jsonBean);
        mCities.postValue(cityBeans);
        mAreas.postValue(areaBeans);
    }

    private String getCityJsonString() throws IOException {
        String line;
        StringBuilder buffer = new StringBuilder();

        InputStream is = getApp().getResources().openRawResource(R.raw.city_json);
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            // readLine strips line terminators and the lines are appended without them, which Gson
            // accepts as long as the breaks fall between JSON tokens.
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
        }
        return buffer.toString();
    }

    LiveData<List<CityBean>> getProvinces() {
        return mProvinces;
    }

    LiveData<List<List<CityBean>>> getCities() {
        return mCities;
    }

    LiveData<List<List<List<CityBean>>>> getAreas() {
        return mAreas;
    }
}
