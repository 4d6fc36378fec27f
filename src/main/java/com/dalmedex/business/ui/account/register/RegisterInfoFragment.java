/*
 * Collects the business details for registration: name, contact person, a three-level area picked
 * from a picker, the street address, and an uploaded licence image. It shares RegisterViewModel
 * with the host activity. It receives area lists and upload status from the view model and sends
 * the validated form back through setRegisterInfo. The host activity then reacts to the outcome.
 * The upload label's text doubles as the upload state, deciding whether a tap opens the image
 * screen.
 */
package com.dalmedex.business.ui.account.register;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.account.register.uploadPapers.UploadPapersActivity;
import com.dalmedex.business.ui.address.CityBean;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 填写注册的一些信息
 */
public class RegisterInfoFragment extends BaseDaggerFragment {

    @Inject
    ViewModelFactory mViewModelFactory;

    private RegisterViewModel mRegisterViewModel;

    @BindView(R.id.et_business_name)
    EditText mEtBusinessName;

    @BindView(R.id.et_business_contacts)
    EditText mEtBusinessContacts;

    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.tv_street)
    TextView mTvStreet;

    @BindView(R.id.et_address_detail)
    EditText mEtAddressDetail;


    @BindView(R.id.tv_upload)
    TextView mTvUpload;

    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * The three picker levels, each filled by its own LiveData observer. They stay null until the
     * view model delivers them.
     */
    private List<CityBean> mProvinceBeans;
    private List<List<CityBean>> mCityBeans;
    private List<List<List<CityBean>>> mAreaBeans;

    /**
     * Used to match the result from UploadPapersActivity. It stays below 65536 because
     * support-library fragments may only use the lower 16 bits of a request code.
     */
    private static final int REQUEST_CODE_UPLOAD_IMAGE = 44445;

    /**
     * 地址的id等信息
     */
    private int provinceId;
    /**
     * These ids stay 0 until an area is picked. commit treats 0 in any of the three as no area
     * chosen.
     */
    private int cityId;
    private int townId;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, not the fragment, so this is the same RegisterViewModel that
        // RegisterActivity observes.
        mRegisterViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(RegisterViewModel.class);
        mRegisterViewModel.getProvinces().observe(this, cityBeans -> {
            mProvinceBeans = cityBeans;
        });
        mRegisterViewModel.getCities().observe(this, lists -> mCityBeans = lists);
        mRegisterViewModel.getAreas().observe(this, lists -> mAreaBeans = lists);

        // Three states: null means an upload is running, true means it finished, and false means
        // it failed. After a failure the label goes back to un_upload so that a tap can retry.
        mRegisterViewModel.getUploadResult().observe(this, aBoolean -> {
            if (aBoolean == null) {
                mTvUpload.setText(R.string.uploading);
            } else if (aBoolean) {
                mTvUpload.setText(R.string.already_upload);
            } else {
                showMessageToUser("上传失败，请重新上传。");
                mTvUpload.setText(R.string.un_upload);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_start, R.id.tv_address, R.id.tv_upload, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                hideKeyboard();
                showCityPickerView();
                break;
            case R.id.tv_upload:
                // The label's current text acts as the state: only the un_upload text opens the
                // upload screen. While uploading or after success, a tap does nothing.
                if (TextUtils.equals(getString(R.string.un_upload), mTvUpload.getText())) {
                    chooseBusinessImage();
                }
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * 上传营业执照
     */
    private void chooseBusinessImage() {
        hideKeyboard();
        // The scene-transition options bundle is passed along so the upload screen opens with a
        // shared-element animation. Its result arrives in onActivityResult.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle();
        startActivityForResult(new Intent(getActivity(), UploadPapersActivity.class), REQUEST_CODE_UPLOAD_IMAGE, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: the right request code, an OK result and a data intent.
        // A cancelled upload screen therefore leaves the state unchanged.
        if (requestCode == REQUEST_CODE_UPLOAD_IMAGE
                && resultCode == Activity.RESULT_OK
                && data != null) {
            String imagePath = data.getStringExtra(UploadPapersActivity.BUSINESS_IMAGE_PATH);
            mRegisterViewModel.uploadCredential(new File(imagePath));
        }
    }

    private void showCityPickerView() {
        // Until the provinces arrive, tapping the address does nothing. The city and area lists
        // are handed to the picker as they stand at that moment.
        if (mProvinceBeans != null) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                onCitySelected(options1, option2, options3);

            }).setTitleText("选择地区")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(true) //点击外部dismiss default true
                    .build();
            pvOptions.setPicker(mProvinceBeans, mCityBeans, mAreaBeans);//三级选择器
            pvOptions.show();
        }
    }

    private void onCitySelected(int provincePosition, int cityPosition, int areaPosition) {
        CityBean province = mProvinceBeans.get(provincePosition);
        // City and area are reached through the province's own children rather than mCityBeans and
        // mAreaBeans. For example, positions 2, 0, 5 select province 2, its first city, and that
        // city's sixth area.
        CityBean city = mProvinceBeans.get(provincePosition).getChildren().get(cityPosition);
        CityBean area = mProvinceBeans.get(provincePosition).getChildren().get(cityPosition)
                .getChildren().get(areaPosition);
        Logger.d("province = " + province.toString() + " , city = " + city.toString() + " , area = " + area.toString());

        // The numeric values, not the labels, are what commit validates and sends.
        provinceId = province.getValue();
        cityId = city.getValue();
        townId = area.getValue();

        // The three labels are joined with no separator, for example province, city and district
        // names run together.
        mTvAddress.setText(String.format("%s%s%s", province.getLabel(), city.getLabel(), area.getLabel()));

    }

    /**
     * 提交地址等信息
     */
    private void commit() {
        hideKeyboard();

        String businessName = mEtBusinessName.getText().toString();
        if (TextUtils.isEmpty(businessName)) {
            showMessageToUser(R.string.please_enter_business_name);
            return;
        }

        String contactsName = mEtBusinessContacts.getText().toString();
        if (TextUtils.isEmpty(contactsName)) {
            showMessageToUser(R.string.please_enter_contacts_name);
            return;
        }

        // The checks run in screen order and stop at the first failure. With a name but no contact
        // person, only please_enter_contacts_name is shown and the area is not checked.
        if (provinceId == 0 || cityId == 0 || townId == 0) {
            showMessageToUser(R.string.please_choose_area);
            return;
        }

        String addressDetail = mEtAddressDetail.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            showMessageToUser(R.string.please_enter_address);
            return;
        }

        // The contact name comes before the business name in this call, matching setRegisterInfo's
        // parameter order. RegisterActivity moves to the password step when the view model reports
        // success.
        mRegisterViewModel.setRegisterInfo(contactsName, businessName, provinceId, cityId, townId, addressDetail);
    }

}
