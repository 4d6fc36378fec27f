/*
 * Lets the user pick a province, city and district from a three-level wheel picker and type a
 * detail address, then returns them as an AddressInfo under EXTRA_ADDRESS. An incoming AddressInfo
 * fills the text fields and the picker's starting positions. The three lists come from
 * AddressViewModel's LiveData and are stored as they arrive; the picker opens only once the
 * province list exists. onCitySelected is the only place that sets the chosen beans, so
 * saveAddress refuses to finish until a region has been picked during this visit.
 */
package com.dalmedex.business.ui.address;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * 商家地址设置页面
 */
public class AddressActivity extends BaseDaggerActivity {

    /** 地址 */
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";

    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.editText3)
    EditText mEtDetailAddress;

    /** 省 */
    private CityBean mProvinceBean;
    /** 市 */
    private CityBean mCityBean;
    /** 区 */
    private CityBean mAreaBean;

    /** 地址列表 */
    private List<CityBean> mProvinceBeans;
    /** 地址列表 */
    private List<List<CityBean>> mCityBeans;
    /** 地址列表 */
    private List<List<List<CityBean>>> mAreaBeans;

    /** 当前选择的省位置 */
    private int mProvincePosition = 0;
    /** 当前选择的市位置 */
    private int mCityPosition = 0;
    /** 当前选择的区县级位置 */
    private int mTownPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initBlackBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText("商家地址");

        // 从Intent中获取地址
        final AddressInfo address = getIntent().getParcelableExtra(EXTRA_ADDRESS);
        // Only the names, the detail text and the positions are taken from the extra; the three
        // beans stay null, so the region must be picked again before saving.
        if (address != null) {
            mTvArea.setText(String.format("%s%s%s", address.provinceName, address.cityName, address.townName));
            mEtDetailAddress.setText(address.address);

            mProvincePosition = address.provincePosition;
            mCityPosition = address.cityPosition;
            mTownPosition = address.townPosition;
        }

        AddressViewModel addressViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(AddressViewModel.class);

        // Each observer just stores the latest list; nothing is shown until the user opens the
        // picker.
        addressViewModel.getProvinces().observe(this, cityBeans -> mProvinceBeans = cityBeans);
        // The city and district lists are indexed by province, then by city within that province,
        // matching the picker's three columns.
        addressViewModel.getCities().observe(this, cityBeans -> mCityBeans = cityBeans);
        addressViewModel.getAreas().observe(this, cityBeans -> mAreaBeans = cityBeans);
    }

    @OnClick({R.id.tv_area, R.id.iv_location, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard();
                showCityPickerView();
                break;
            case R.id.iv_location:
                // 定位按钮无操作
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        hideKeyboard();
        // The region check comes before the detail check, so a user who has filled in neither sees
        // only the region message.
        if (mProvinceBean == null) {
            showMessageToUser("请选择地区");
            return;
        }
        String detailAddress = mEtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(detailAddress)) {
            showMessageToUser("请输入详细地址");
            return;
        }

        // Labels become the names and values become the ids; the three beans are always set
        // together, so a non-null province means city and area are set too.
        final AddressInfo address = new AddressInfo(
                mProvinceBean.getLabel(),
                mProvinceBean.getValue(),
                mProvincePosition,
                mCityBean.getLabel(),
                mCityBean.getValue(),
                mCityPosition,
                mAreaBean.getLabel(),
                mAreaBean.getValue(),
                mTownPosition,
                detailAddress);

        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS, address);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showCityPickerView() {
        // Returns silently if the provinces have not loaded yet.
        if (mProvinceBeans == null) return;

        // The picker reopens on the last chosen or restored positions and reports its choice to
        // onCitySelected.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> onCitySelected(options1,
                options2, options3))
                .setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setSelectOptions(mProvincePosition, mCityPosition, mTownPosition)
                .build();
        pvOptions.setPicker(mProvinceBeans, mCityBeans, mAreaBeans);
        pvOptions.show();
    }

    private void onCitySelected(int options1, int options2, int options3) {
        mProvincePosition = options1;
        mCityPosition = options2;
        mTownPosition = options3;
        mProvinceBean = mProvinceBeans.get(options1);
        // City and district are resolved through the province's children, not through mCityBeans
        // or mAreaBeans; for options (1, 0, 2) that is the second province, its first city and
        // that city's third district.
        mCityBean = mProvinceBeans.get(options1).getChildren().get(options2);
        mAreaBean = mProvinceBeans.get(options1).getChildren().get(options2).getChildren().get(options3);
        Logger.d("province = " + mProvinceBean.toString() + " , city = " + mCityBean.toString() + " , area = " +
                mAreaBean.toString());
        mTvArea.setText(String.format("%s%s%s", mProvinceBean.getLabel(), mCityBean.getLabel(), mAreaBean.getLabel()));
    }
}
