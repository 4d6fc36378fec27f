/*
 * Holds the state of the business certification form as LiveData, fills it from the server's saved
 * record, and validates and submits it. loadDefaultBusinessCertifyInfo fills the form through the
 * same setters the UI uses, and the UI observes the getters. commit checks the fields in a fixed
 * order and uploads any image path that does not start with "/upload". It then calls
 * saveCertified, reporting progress through mButtonStatus and the outcome through mCommitResult.
 * saveCertified reads mAddressInfo and mLocation directly, so the null checks in commit must come
 * first.
 */
package com.dalmedex.business.ui.businessCertify;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.http.resultBean.BusinessCertifyInfoResultBean;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean;
import com.dalmedex.business.http.resultBean.UploadBusinessImageResultBean;
import com.dalmedex.business.ui.address.AddressInfo;
import com.dalmedex.business.ui.map.Location;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.dalmedex.business.viewModel.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusinessCertifyViewModel extends BaseViewModel {

    /**
     * Holds either a server path starting with "/upload" or a local file path. commit uses that
     * prefix to decide whether an upload is needed; mIconImagePath works the same way.
     */
    private final MutableLiveData<String> mLicenseImagePath = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLocationResult = new MutableLiveData<>();
    private final MutableLiveData<String> mAddress = new MutableLiveData<>();
    private final MutableLiveData<String> mOpenTime = new MutableLiveData<>();
    private final MutableLiveData<String> mCloseTime = new MutableLiveData<>();
    private final MutableLiveData<String> mIconImagePath = new MutableLiveData<>();
    /**
     * The entries of mCategoryBeanList whose isSelected is true, recomputed on every
     * setCategoryBeanList call.
     */
    private final MutableLiveData<List<ServiceCategoryResultBean.CategoryListBean>> mSelectedServiceCategoryList = new MutableLiveData<>();
    /**
     * Set to true when a submission starts and back to false on either success or error.
     */
    private final MutableLiveData<Boolean> mButtonStatus = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> mCommitResult = new SingleLiveEvent<>();
    /**
     * Carries the saved name and contact to the UI, because those two values live in the
     * activity's text fields and are not stored here.
     */
    private final SingleLiveEvent<Pair<String, String>> mDefaultNameAndContact = new SingleLiveEvent<>();
    private AddressInfo mAddressInfo;
    private Location mLocation;
    /**
     * The full category list, unselected entries included, kept as given.
     */
    private List<ServiceCategoryResultBean.CategoryListBean> mCategoryBeanList;
    /**
     * Network
     */
    private final ApiService mApiService;

    @Inject
    BusinessCertifyViewModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    //加载默认信息
    void loadDefaultBusinessCertifyInfo() {
        // The request runs on the io scheduler (subscribeOn applies wherever it sits in the chain)
        // and results arrive on the main thread, where MutableLiveData.setValue must be called.
        addDisposable(mApiService.findBusiness()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    // If the call fails or returns no business, nothing changes and the form stays
                    // empty; thrown errors go to ThrowableHandler.
                    if (bean.getBusiness() != null && bean.isSuccess()) {
                        BusinessCertifyInfoResultBean.BusinessBean businessBean = bean.getBusiness();
                        setAddressInfo(new AddressInfo(businessBean));
                        setCategoryBeanList(businessBean.getCategorylist());
                        setOpenTime(businessBean.getOpeningtime());
                        setCloseTime(businessBean.getClosingtime());
                        // Always builds a non-null Location here, so mLocationResult becomes true
                        // whatever coordinates the server sent.
                        setLocation(new Location(businessBean.getLatitude(), businessBean.getLongitude()));

                        mDefaultNameAndContact.setValue(Pair.create(businessBean.getName(), businessBean.getContact()));

                        // Stores the server's stored paths directly. When a path starts with
                        // "/upload", commit sends it back without uploading it again.
                        setIconImage(businessBean.getIcon());
                        setLicenseImage(businessBean.getCredentiallist());
                    }
                }, ThrowableHandler::handleThrowable));
    }

    LiveData<Pair<String, String>> getDefaultNameAndContact() {
        return mDefaultNameAndContact;
    }

    LiveData<Boolean> getButtonStatus() {
        return mButtonStatus;
    }

    LiveData<Boolean> getLocationResult() {
        return mLocationResult;
    }

    LiveData<Boolean> getCommitResult() {
        return mCommitResult;
    }

    void setLocation(Location location) {
        this.mLocation = location;
        // Observers learn only whether a location is set, not its coordinates.
        mLocationResult.setValue(location != null);
    }

    LiveData<String> getAddress() {
        return mAddress;
    }

    void setAddressInfo(AddressInfo addressInfo) {
        this.mAddressInfo = addressInfo;
        // The visible address text comes from AddressInfo.toString; passing null clears it, and
        // commit then refuses to submit.
        this.mAddress.setValue(addressInfo == null ? null : addressInfo.toString());
    }

    AddressInfo getAddressInfo() {
        return mAddressInfo;
    }

    LiveData<List<ServiceCategoryResultBean.CategoryListBean>> getSelectedServiceCategoryList() {
        return mSelectedServiceCategoryList;
    }

    List<ServiceCategoryResultBean.CategoryListBean> getCategoryBeanList() {
        return mCategoryBeanList;
    }

    void setCategoryBeanList(List<ServiceCategoryResultBean.CategoryListBean> categoryBeanList) {
        this.mCategoryBeanList = categoryBeanList;
        if (categoryBeanList == null) {
            mSelectedServiceCategoryList.setValue(null);
        } else {
            // Keeps the original order. For example, [A selected, B not, C selected] gives [A, C];
            // an empty result still blocks commit.
            List<ServiceCategoryResultBean.CategoryListBean> list = new ArrayList<>(categoryBeanList.size());
            for (ServiceCategoryResultBean.CategoryListBean bean : categoryBeanList) {
                if (bean.isSelected()) {
                    list.add(bean);
                }
            }
            mSelectedServiceCategoryList.setValue(list);
        }
    }

    void setLicenseImage(String path) {
        mLicenseImagePath.setValue(path);
    }

    LiveData<String> getLicenseImagePath() {
        return mLicenseImagePath;
    }

    void setIconImage(String path) {
        mIconImagePath.setValue(path);
    }

    LiveData<String> getIconImagePath() {
        return mIconImagePath;
    }

    LiveData<String> getOpenTime() {
        return mOpenTime;
    }

    LiveData<String> getCloseTime() {
        return mCloseTime;
    }

    void setOpenTime(String openTime) {
        mOpenTime.setValue(openTime);
    }

    void setCloseTime(String closeTime) {
        mCloseTime.setValue(closeTime);
    }

    /**
     * commit businessInfo
     */
    void commit(String businessName, String contact) {
        // Checks run in this order, and only the first failing check is reported. No request is
        // sent until all of them pass.
        if (TextUtils.isEmpty(businessName)) {
            setMessageToUser("请输入店铺名称");
        } else if (TextUtils.isEmpty(contact)) {
            setMessageToUser("请输入联系方式");
        } else if (TextUtils.isEmpty(mOpenTime.getValue()) || TextUtils.isEmpty(mCloseTime.getValue())) {
            setMessageToUser("请选择营业时间");
        } else if (mAddressInfo == null) {
            setMessageToUser("请选择地址");
        } else if (mLocation == null) {
            setMessageToUser("请定位店铺地址");
        } else if (TextUtils.isEmpty(mIconImagePath.getValue())) {
            setMessageToUser("请上传门店照");
        } else if (TextUtils.isEmpty(mLicenseImagePath.getValue())) {
            setMessageToUser("请上传营业执照");
        } else {
            List<ServiceCategoryResultBean.CategoryListBean> list = mSelectedServiceCategoryList.getValue();
            if (list == null || list.isEmpty()) {
                setMessageToUser("请选择服务类别");
            } else {
                // Category ids are sent as strings. For example, ids 3 and 7 become ["3", "7"].
                String[] categoryList = new String[list.size()];
                for (int i = 0, len = list.size(); i < len; i++) {
                    categoryList[i] = String.valueOf(list.get(i).getId());
                }
                // Set before any request starts so the UI can lock the button while uploads and
                // saving run.
                mButtonStatus.setValue(true);

                Observable<BaseResultBean> observable = null;

                // Four cases follow. If both paths are already on the server, it saves at once. If
                // only the license is, it uploads the icon and saves with the returned URL as the
                // icon. If only the icon is, it uploads the license with the "flag" argument. If
                // neither is, it uploads both.
                if (mLicenseImagePath.getValue().startsWith("/upload") && mIconImagePath.getValue().startsWith("/upload")) {
                    observable = saveCertified(mIconImagePath.getValue(), mLicenseImagePath.getValue(), businessName, contact, categoryList);
                } else if (mLicenseImagePath.getValue().startsWith("/upload")) {
                    observable = uploadImage(mIconImagePath.getValue(), null)
                            .flatMap(s -> saveCertified(s, mLicenseImagePath.getValue(), businessName, contact, categoryList));
                } else if (mIconImagePath.getValue().startsWith("/upload")) {
                    observable = uploadImage(mLicenseImagePath.getValue(), "flag")
                            .flatMap(s -> saveCertified(mIconImagePath.getValue(), s, businessName, contact, categoryList));
                } else {
                    // zip waits for both uploads; if either fails, the whole chain goes to the
                    // error handler. The pair's first element is the license URL and its second is
                    // the icon URL, which is why saveCertified receives pair.second first.
                    observable = Observable.zip(uploadImage(mLicenseImagePath.getValue(), "flag"), uploadImage(mIconImagePath.getValue(), null), (s, s2) -> {
                        return Pair.create(s, s2);
                    })
                            .flatMap(pair -> saveCertified(pair.second, pair.first, businessName, contact, categoryList));
                }

                // Switches to the main thread so the setValue calls below are legal; the uploads
                // and the save each choose their own scheduler.
                addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            mButtonStatus.setValue(false);
                            mCommitResult.setValue(bean.isSuccess());
                            if (bean.isSuccess()) {//成功
                                setMessageToUser("数据提交成功，请等待后台审核");
                            } else {//失败
                                // On a reported failure, mCommitResult gets false and the server's
                                // error text is shown.
                                setMessageToUser(bean.getErrMsg());
                            }
                        }, e -> {
                            // On an error such as a network failure, the button is unlocked and
                            // the result is false, the same as a reported failure.
                            mButtonStatus.setValue(false);
                            mCommitResult.setValue(false);
                            ThrowableHandler.handleThrowable(e);
                        }));
            }
        }
    }

    /**
     * The first argument is the icon path and the second is the credential path. Address and
     * location are read from fields that commit has already checked for null. Longitude is passed
     * before latitude, both as strings.
     */
    private Observable<BaseResultBean> saveCertified(String icon, String credentialList, String businessName, String contacts, String[] serviceCategoryId) {
        return mApiService.saveCertified(mAddressInfo.provinceId, mAddressInfo.cityId, mAddressInfo.townId, mAddressInfo.address,
                businessName, contacts, String.valueOf(mLocation.getLongitude()), String.valueOf(mLocation.getLatitude()),
                mOpenTime.getValue(), mCloseTime.getValue(), serviceCategoryId, credentialList, icon)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends "flag" for the license and null for the icon, then maps the response to its URL.
     * Because each upload runs on its own new thread, the two uploads under zip can run at the
     * same time.
     */
    private Observable<String> uploadImage(String path, String flag) {
        return mApiService.uploadBusinessImage(createPart(path), flag)
                .subscribeOn(Schedulers.newThread())
                .map(UploadBusinessImageResultBean::getUrl);
    }

    private MultipartBody.Part createPart(String image) {
        File file = new File(image);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestBody);
    }
}
