/*
 * Lets the user pick a province and then a city from a bundled JSON resource, and returns a
 * two-character prefix to the caller. The raw resource is read and parsed off the main thread,
 * then split into province names and city lists shown in two lists. Clicking a province swaps the
 * city list and remembers that province's first character. Clicking a city joins it with the
 * city's first character, puts the result in the CHOOSE_RESULT extra with RESULT_OK, and finishes.
 */
package com.dalmedex.business.ui.addCustomer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseActivity;
import com.dalmedex.business.utils.ThrowableHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择(城市/号牌地区)
 */
public class ChooseNumberActivity extends BaseActivity {
    /**
     * Intent extra key under which the chosen prefix is returned.
     */
    public static final String CHOOSE_RESULT = "CHOOSE_RESULT";
    /**
     * First character of the selected province; it starts as that of the first province.
     */
    private String mCurrentProvinceName;
    @BindView(R.id.iv_toolbar_left) ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title) TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_right) ImageView mIvToolbarRight;
    @BindView(R.id.rv_province) RecyclerView mRvProvince;
    @BindView(R.id.rv_city) RecyclerView mRvCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        initBlackBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText(R.string.choose_number);

        // The value 1 is only a trigger: observeOn moves reading and parsing to the io scheduler,
        // and a wrapped IOException reaches ThrowableHandler through onError.
        addDisposable(Observable.just(1)
                .observeOn(Schedulers.io())
                .map(i -> {
                    try {
                        return getProvinceCities(getCityBeans());
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initAdapter, ThrowableHandler::handleThrowable));
    }

    /**
     * Index i in provinces matches index i in cities, which both click handlers rely on. At least
     * one province is required, because the first province's cities are shown at the start.
     */
    private void initAdapter(List<Pair<String, List<String>>> data) {
        List<String> provinces = new ArrayList<>(data.size());
        List<List<String>> cities = new ArrayList<>(data.size());
        for (Pair<String, List<String>> datum : data) {
            provinces.add(datum.first);
            cities.add(datum.second);
        }

        BaseQuickAdapter<String, BaseViewHolder> cityAdapter = createAdapter(cities.get(0));
        mRvCity.setAdapter(cityAdapter);
        mCurrentProvinceName = provinces.get(0).substring(0, 1);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The prefix is two first characters: with a province "Xa" selected, a city "Yb" gives
            // "XY".
            String cityName = Objects.requireNonNull(cityAdapter.getItem(position)).substring(0, 1);
            String numberPrefix = mCurrentProvinceName + cityName;
            Intent intent = new Intent();
            intent.putExtra(CHOOSE_RESULT, numberPrefix);
            setResult(RESULT_OK, intent);
            finish();
        });

        BaseQuickAdapter<String, BaseViewHolder> provinceAdapter = createAdapter(provinces);
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentProvinceName = provinces.get(position).substring(0, 1);
            // The city adapter is refilled in place, so its click handler keeps working on the new
            // list.
            cityAdapter.setNewData(cities.get(position));
        });
        mRvProvince.setAdapter(provinceAdapter);
    }

    private BaseQuickAdapter<String, BaseViewHolder> createAdapter(List<String> data) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_province, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
    }

    // 拿到省份名 -> 省份城市列表
    private List<Pair<String, List<String>>> getProvinceCities(
            List<List<String>> cityBeans
    ) {
        // 41 is only the initial capacity; more entries just grow the list.
        List<Pair<String, List<String>>> data = new ArrayList<>(41);
        for (List<String> cityBean : cityBeans) {
            // Each inner JSON array starts with the province name followed by its cities;
            // remove(0) strips the name in place, so the same list becomes the city list.
            String province = cityBean.remove(0);
            data.add(Pair.create(province, cityBean));
        }
        return data;
    }

    private List<List<String>> getCityBeans() throws IOException {
        String s = getCityJsonString();
        Type type = new TypeToken<List<List<String>>>() {}.getType();
        // The resource must be a JSON array of string arrays to parse into this type.
        return new Gson().fromJson(s, type);
    }

    private String getCityJsonString() throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream is = getResources().openRawResource(R.raw.city);
        // Line breaks are dropped when the lines are joined, and closing the reader also closes
        // the resource stream.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            while (true) {
                String line = br.readLine();
                if (line == null) break;
                sb.append(line);
            }
        }
        return sb.toString();
    }
}
