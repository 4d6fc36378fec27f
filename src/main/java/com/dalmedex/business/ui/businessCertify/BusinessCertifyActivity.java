/*
 * Screen where a business enters its certification details: name, contact, opening hours, address,
 * map location, service categories, an icon and a license image. All state lives in
 * BusinessCertifyViewModel. The activity writes into it from the text fields, the time picker,
 * gallery picks and the results of the screens it launches, and its observers redraw the views
 * from the view model's LiveData. A button status of true locks every input, and a successful
 * commit returns RESULT_OK and closes the screen.
 */
package com.dalmedex.business.ui.businessCertify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean;
import com.dalmedex.business.ui.address.AddressActivity;
import com.dalmedex.business.ui.address.AddressInfo;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.imagePreview.ImagePreviewActivity;
import com.dalmedex.business.ui.map.Location;
import com.dalmedex.business.ui.map.MapActivity;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryActivity;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;
import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class BusinessCertifyActivity extends BaseDaggerActivity {

    /**
     * Intent extra read in onCreate. A value of 0, or no extra at all, means certification is not
     * finished, so default info is loaded.
     */
    public static final String BUSINESS_CERTIFY_STATUS_CODE = "BUSINESS_CERTIFY_STATUS_CODE";

    @Inject
    ViewModelFactory mViewModelFactory;

    TextView mTvToolbarTitle;
    ImageView mIvToolbarLeft;

    EditText mEtBusinessName;
    EditText mEtBusinessContacts;
    TextView mTvStartTime;
    TextView mTvEndTime;
    TextView mTvAddress;
    TextView mTvLocation;
    TextView tvServiceCategory;
    RecyclerView mRecyclerView;
    Button mBtnCommit;
    View mLlLocation;
    View mLlAddress;
    LinearLayout llLicense;
    ImageView ivLicense;
    ImageView ivIcon;
    LinearLayout llIcon;
    TextView tvEmpty;

    /**
     * Shows the selected categories. It is created in initRecyclerView and filled only by the
     * selected-category observer.
     */
    private BaseQuickAdapter<ServiceCategoryResultBean.CategoryListBean, BaseViewHolder> mServiceCategoryAdapter;

    private BusinessCertifyViewModel mBusinessCertifyViewModel;

    /**
     * Request codes are told apart in onActivityResult. The two preview codes also decide which
     * image previewPhoto opens and which image is cleared afterwards.
     */
    private static final int REQUEST_CODE_LOCATION = 44446;
    private static final int REQUEST_CODE_ADDRESS = 44447;
    private static final int REQUEST_CODE_SERVICE_CATEGORY = 44450;
    private static final int REQUEST_CODE_PREVIEW_ICON = 44451;
    private static final int REQUEST_CODE_PREVIEW_LICENSE = 44452;

    /**
     * One picker serves both time fields. The view passed to show comes back to the picker
     * callback, and its id decides whether the open time or the close time is set.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_certify);
        ButterKnife.bind(this);

        mTvToolbarTitle.setText("商家认证");
        initBlackBackMenu(mIvToolbarLeft);

        // Obtained from the view model store, so it survives rotation together with the values
        // that the observers replay.
        mBusinessCertifyViewModel = ViewModelProviders.
                of(this, mViewModelFactory).
                get(BusinessCertifyViewModel.class);

        // 只有没完成认证时，才需要预加载默认初始数据
        if (savedInstanceState == null
                && getIntent().getIntExtra(BUSINESS_CERTIFY_STATUS_CODE, 0) == 0) {
            // The savedInstanceState check keeps a re-created activity from loading defaults over
            // what the user has already entered.
            mBusinessCertifyViewModel.loadDefaultBusinessCertifyInfo();
        }

        setBaseViewModel(mBusinessCertifyViewModel);

        // LiveData observers registered here first fire when the activity starts, after onCreate
        // returns. By then initRecyclerView has built the adapter that the category observer calls
        // setNewData on.
        initViewModel();

        initRecyclerView();

        initTimePicker();
    }

    /**
     * Example: "/upload/a.jpg" is loaded from ApiService.baseUrl() + "upload/a.jpg", because
     * substring(1) drops the leading slash. path must not be null, and callers pass only non-empty
     * paths.
     */
    private void loadImage(String path, ImageView imageView) {
        Object o;
        // 服务器上传的图片为相对路径，本地图片为文件路径
        if (path.startsWith("/upload")) {
            o = ApiService.baseUrl() + path.substring(1);
        } else {
            o = new File(path);
        }
        Glide.with(this).load(o).into(imageView);
    }

    private void initViewModel() {

        mBusinessCertifyViewModel.getDefaultNameAndContact().
                observe(this, businessNameAndContact -> {
                    // The pair's first value fills the business name and the second fills the
                    // contact.
                    if (businessNameAndContact != null) {
                        mEtBusinessName.setText(businessNameAndContact.first);
                        mEtBusinessContacts.setText(businessNameAndContact.second);
                    }
                });

        mBusinessCertifyViewModel.getLicenseImagePath().
                observe(this, path -> {
                    // An empty path shows llLicense, whose click picks an image, and puts the hint
                    // into ivLicense. A real path loads the image into ivLicense, whose click
                    // opens the preview, and hides llLicense.
                    if (TextUtils.isEmpty(path)) {
                        llLicense.setVisibility(View.VISIBLE);
                        ivLicense.setImageResource(R.mipmap.image_license_hint);
                    } else {
                        loadImage(path, ivLicense);
                        llLicense.setVisibility(View.GONE);
                    }
                });

        mBusinessCertifyViewModel.getIconImagePath().
                observe(this, path -> {
                    // Same scheme as the license: llIcon picks a new image and ivIcon previews the
                    // current one.
                    if (TextUtils.isEmpty(path)) {
                        llIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.image_icon_hint);
                    } else {
                        loadImage(path, ivIcon);
                        llIcon.setVisibility(View.GONE);
                    }
                });

        mBusinessCertifyViewModel.getLocationResult().
                observe(this, result -> {
                    // A null result and a false result both show the not-located text.
                    if (result != null && result) {
                        mTvLocation.setText("已定位");
                    } else {
                        mTvLocation.setText("未定位");
                    }
                });

        mBusinessCertifyViewModel.getAddress().
                observe(this, address -> {
                    mTvAddress.setText(address);
                });

        mBusinessCertifyViewModel.getOpenTime().
                observe(this, time -> {
                    mTvStartTime.setText(time);
                });

        mBusinessCertifyViewModel.getCloseTime().
                observe(this, time -> {
                    mTvEndTime.setText(time);
                });

        mBusinessCertifyViewModel.getSelectedServiceCategoryList().
                observe(this, list -> {
                    // A null or empty list swaps the RecyclerView for the empty-state text.
                    // setNewData still receives the list so that the adapter drops any old items.
                    if (list == null || list.isEmpty()) {
                        mRecyclerView.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    }
                    mServiceCategoryAdapter.setNewData(list);
                });

        mBusinessCertifyViewModel.getButtonStatus().
                observe(this, buttonStatus -> {
                    if (buttonStatus == null) {
                        return;
                    }
                    // true means the form is locked, so every input and the commit button are
                    // disabled; a null status leaves the views as they are.
                    boolean enable = !buttonStatus;
                    mEtBusinessContacts.setEnabled(enable);
                    mEtBusinessName.setEnabled(enable);
                    mTvStartTime.setEnabled(enable);
                    mTvEndTime.setEnabled(enable);
                    mLlAddress.setEnabled(enable);
                    mLlLocation.setEnabled(enable);
                    llIcon.setEnabled(enable);
                    llLicense.setEnabled(enable);
                    ivIcon.setEnabled(enable);
                    ivLicense.setEnabled(enable);
                    tvServiceCategory.setEnabled(enable);
                    mBtnCommit.setEnabled(enable);
                });

        mBusinessCertifyViewModel.getCommitResult().
                observe(this, result -> {
                    // Only a true result closes the screen, and the caller then sees RESULT_OK.
                    if (result != null && result) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    private void initRecyclerView() {
        // Lays the category tags out in wrapping rows instead of a single column.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        mServiceCategoryAdapter = new BaseQuickAdapter
                <ServiceCategoryResultBean.CategoryListBean, BaseViewHolder>
                (R.layout.item_service_category) {

            @Override
            protected void convert(BaseViewHolder helper,
                                   ServiceCategoryResultBean.CategoryListBean item) {
                helper.setText(R.id.tv_content, item.getName());
            }
        };

        mRecyclerView.setAdapter(mServiceCategoryAdapter);
    }

    @SuppressLint("SimpleDateFormat")
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at 08:30 today. Only hour and minute matter, since the chosen date is
        // formatted as HH:mm.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);

        mTimePickerView = new TimePickerView.Builder(BusinessCertifyActivity.this,
                (date, v) -> {
                    // Example: picking 9 and 5 yields "09:05", which goes to the open or close
                    // time depending on the tapped view.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    String format = sdf.format(date);

                    if (v.getId() == R.id.tv_start_time) {//开始时间
                        mBusinessCertifyViewModel.setOpenTime(format);
                    } else if (v.getId() == R.id.tv_end_time) {//结束时间
                        mBusinessCertifyViewModel.setCloseTime(format);
                    }

                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, and any id not listed does nothing.
        switch (view.getId()) {
            case R.id.ll_license:
                takeLicense();
                break;
            case R.id.iv_license:
                previewPhoto(REQUEST_CODE_PREVIEW_LICENSE);
                break;
            case R.id.ll_location:
                // The map screen is started from the permission callback, so it opens only after
                // the permission request has completed.
                addDisposable(new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(
                                granted -> startActivityForResult(
                                        new Intent(this, MapActivity.class),
                                        REQUEST_CODE_LOCATION),
                                ThrowableHandler::handleThrowable
                        )
                );
                break;
            case R.id.ll_address:
                // Passes the current address info so the address screen starts from it. The edited
                // address comes back under the same extra key.
                startActivityForResult(
                        new Intent(this, AddressActivity.class)
                                .putExtra(AddressActivity.EXTRA_ADDRESS,
                                        mBusinessCertifyViewModel.getAddressInfo()),
                        REQUEST_CODE_ADDRESS);
                break;
            case R.id.ll_icon:
                takeIcon();
                break;
            case R.id.iv_icon:
                previewPhoto(REQUEST_CODE_PREVIEW_ICON);
                break;
            case R.id.tv_service_category:
                // The current category list preselects the choices in ServiceCategoryActivity.
                startActivityForResult(
                        ServiceCategoryActivity.createIntent(
                                this,
                                mBusinessCertifyViewModel.getCategoryBeanList()),
                        REQUEST_CODE_SERVICE_CATEGORY);
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // The keyboard is hidden first so it does not cover the picker. The picker is
                // shown with the tapped view so the callback knows which time to set.
                hideKeyboard();
                mTimePickerView.show(view);
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void takeIcon() {
        addDisposable(RxImagePicker.INSTANCE.create()
                .openGallery(this)
                .subscribe(
                        result -> {
                            // The path returned by copyToCache becomes the icon path. The icon
                            // observer then loads the image and hides llIcon.
                            mBusinessCertifyViewModel.setIconImage(copyToCache(result.getUri(), null));
                        },
                        ThrowableHandler::handleThrowable
                )
        );
    }

    /**
     * The picked image, copied to a file, becomes the license path, and the observer then hides
     * the picker container.
     */
    private void takeLicense() {
        addDisposable(RxImagePicker.INSTANCE.create()
                .openGallery(this)
                .subscribe(
                        result -> {
                            mBusinessCertifyViewModel.setLicenseImage(copyToCache(result.getUri(), null));
                        },
                        ThrowableHandler::handleThrowable
                )
        );
    }

    @SuppressLint("CheckResult")
    private void commit() {
        // Only name and contact are read here. Hours, address, location, categories and images
        // already sit in the view model from their setters, and the outcome arrives through
        // getCommitResult.
        String businessName = mEtBusinessName.getText().toString();
        String contact = mEtBusinessContacts.getText().toString();

        mBusinessCertifyViewModel.commit(businessName, contact);

    }

    private void previewPhoto(int requestCode) {
        // The request code picks both the path to preview and the shared-element view, so a
        // license preview animates from ivLicense and an icon preview from ivIcon.
        LiveData<String> data =
                requestCode == REQUEST_CODE_PREVIEW_LICENSE
                        ? mBusinessCertifyViewModel.getLicenseImagePath()
                        : mBusinessCertifyViewModel.getIconImagePath();
        ActivityCompat.startActivityForResult(
                this,
                ImagePreviewActivity.createIntent(this, data.getValue()),
                requestCode,
                ActivityOptionsCompat.
                        makeSceneTransitionAnimation(
                                this,
                                requestCode == REQUEST_CODE_PREVIEW_LICENSE
                                        ? ivLicense
                                        : ivIcon,
                                getString(R.string.shared_element_image)
                        ).toBundle());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK. The first three branches also need a non-null intent,
        // because they read extras from it.
        if (requestCode == REQUEST_CODE_LOCATION
                && resultCode == Activity.RESULT_OK
                && data != null) {
            Location location = data.getParcelableExtra(MapActivity.EXTRA_LOCATION);
            Logger.d(location);
            mBusinessCertifyViewModel.setLocation(location);
        } else if (requestCode == REQUEST_CODE_ADDRESS
                && resultCode == Activity.RESULT_OK
                && data != null) {
            AddressInfo result = data.getParcelableExtra(AddressActivity.EXTRA_ADDRESS);
            mBusinessCertifyViewModel.setAddressInfo(result);
        } else if (requestCode == REQUEST_CODE_SERVICE_CATEGORY
                && resultCode == Activity.RESULT_OK
                && data != null) {
            ArrayList<ServiceCategoryResultBean.CategoryListBean> list =
                    data.getParcelableArrayListExtra(
                            ServiceCategoryActivity.EXTRA_SERVICE_CATEGORY_LIST);
            Logger.d(list);
            mBusinessCertifyViewModel.setCategoryBeanList(list);
        } else if (requestCode == REQUEST_CODE_PREVIEW_LICENSE
                && resultCode == Activity.RESULT_OK) {
            // RESULT_OK from the preview clears the image. The null path makes the observer show
            // the picker container and hint again.
            mBusinessCertifyViewModel.setLicenseImage(null);
        } else if (requestCode == REQUEST_CODE_PREVIEW_ICON
                && resultCode == Activity.RESULT_OK) {
            mBusinessCertifyViewModel.setIconImage(null);
        }
    }

}
