/*
 * Starts the app's screens, either directly, for a result through an Activity or Fragment, or only
 * after runtime permissions are granted through RxPermissions. Web-backed screens open
 * CWebViewActivity with a URL, and most of these URLs are read from UrlPersistence.
 * AccountPersistence decides which camera screen the scan entry opens. The permission-gated
 * methods return an Observable<Boolean> whose map step starts the screen, so nothing is launched
 * until the caller subscribes. The emitted value reports whether the requested permissions were
 * granted. Login and main screens copy an incoming Bundle only when it is marked as a deep link,
 * while the clear-top and choose-business paths copy any non-null Bundle.
 */
package com.dalmedex.business.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.ui.account.AccountActivity;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.addCustomer.ChooseNumberActivity;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;
import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity;
import com.dalmedex.business.ui.feedback.FeedbackActivity;
import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity;
import com.dalmedex.business.ui.login.LoginActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.map.MapActivity;
import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;
import com.dalmedex.business.ui.setting.SettingActivity;
import com.dalmedex.business.ui.settlement.SettlementActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 页面跳转控制器
 */
@Singleton
public class NavigationController {

    /**
     * Source of the web page URLs opened in CWebViewActivity.
     */
    private final UrlPersistence mUrlPersistence;
    /**
     * Read only by toScanView to pick between the settlement screen and the license camera.
     */
    private final AccountPersistence mAccountPersistence;

    /**
     * Called by NavigationController_Factory, which supplies both persistence objects.
     */
    @Inject
    public NavigationController(UrlPersistence urlPersistence, AccountPersistence accountPersistence) {
        mUrlPersistence = urlPersistence;
        mAccountPersistence = accountPersistence;
    }

    /**
     * Opens any caller-supplied URL in the in-app web view; it launches the same way as the
     * private toWebViewActivity below.
     */
    public void toWebView(Activity activity, String url) {
        activity.startActivity(CWebViewActivity.createIntent(activity, url));
    }

    /**
     * The cast throws ClassCastException unless the Activity is a FragmentActivity. With two
     * permissions, RxPermissions emits a single true only when both are granted, so one denial
     * skips the launch and emits false.
     */
    private Observable<Boolean> toSettlementView(Activity activity) {
        return new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                .map(granted -> {
                    Logger.d("camera request = " + granted);
                    if (granted) {
                        activity.startActivity(new Intent(activity, SettlementActivity.class));
                    }
                    return granted;
                });
    }

    /**
     * requireNonNull throws if the fragment is detached, because RxPermissions needs its host
     * activity. The result of SettlementActivity returns to this fragment's onActivityResult under
     * requestCode.
     */
    public Observable<Boolean> toScanCarNumberView(Fragment fragment, int requestCode) {
        return new RxPermissions(Objects.requireNonNull(fragment.getActivity()))
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                .map(granted -> {
                    if (granted) {
                        fragment.startActivityForResult(
                                SettlementActivity.createIntent(fragment.getActivity(), true),
                                requestCode);
                    }
                    return granted;
                });
    }

    /**
     * Shared by the protocol and QR-code entries; it launches the same way as the public
     * toWebView.
     */
    private void toWebViewActivity(Activity activity, String url) {
        activity.startActivity(CWebViewActivity.createIntent(activity, url));
    }

    public void toBusinessProtocolView(Activity activity) {
        // Unlike the other web entries, this URL is fixed in code rather than read from
        // UrlPersistence.
        toWebViewActivity(activity, "https://www.business.example/api/acbiz/business/protocol");
    }

    public void toMyQRCodeView(Activity activity) {
        toWebViewActivity(activity, mUrlPersistence.getBusinessQrcodeUrl());
    }

    public void toPostCouponView(Activity activity) {
        activity.startActivity(CWebViewActivity.createIntent(activity, mUrlPersistence.getPostCouponUrl()));
    }

    public void toPostCardView(Activity activity) {
        activity.startActivity(CWebViewActivity.createIntent(activity, mUrlPersistence.getPostCardUrl()));
    }

    public void toCustomerServiceView(Activity activity) {
        activity.startActivity(CWebViewActivity.createIntent(activity, mUrlPersistence.getCustomerServiceUrl()));
    }

    public void toMessageView(Activity activity) {
        activity.startActivity(CWebViewActivity.createIntent(activity, mUrlPersistence.getMessageUrl()));
    }

    public void toAddCustomerView(Activity activity) {
        activity.startActivity(
                CWebViewActivity.createIntent(activity, mUrlPersistence.getAddCustomerUrl()));
    }

    /**
     * Only READ_CONTACTS is requested. ContactsAddActivity finishes with RESULT_OK after a
     * successful upload, and the fragment sees that under requestCode.
     */
    public Observable<Boolean> toContactsAddView(Fragment fragment, int requestCode) {
        return new RxPermissions(Objects.requireNonNull(fragment.getActivity()))
                .request(Manifest.permission.READ_CONTACTS)
                .map(granted -> {
                    if (granted != null && granted) {
                        fragment.startActivityForResult(
                                new Intent(fragment.getActivity(), ContactsAddActivity.class),
                                requestCode);
                    }
                    return granted;
                });
    }

    /**
     * Opens the native add-customer screen with a recognized car number and picture path, unlike
     * the one-argument overload, which opens the web page.
     */
    public void toAddCustomerView(Activity activity, String carNumber, String carPicturePath) {
        activity.startActivity(AddCustomerActivity.createIntent(activity, carNumber, carPicturePath));
    }

    /**
     * 跳转到添加客户页面
     *
     * @param activity   当前所在的Activity
     * @param bridgeBean 桥接Bean
     */
    public void toAddCustomerView(Activity activity, CWebViewActivity.BridgeBean bridgeBean) {
        activity.startActivity(CWebViewActivity.createIntent(activity, mUrlPersistence.getAddCustomerUrl(), bridgeBean));
    }

    public void toChooseNumberView(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), ChooseNumberActivity.class), requestCode
        );
    }

    /**
     * When a business exists, the scan goes to SettlementActivity through toSettlementView.
     * Otherwise the same two permissions gate MemoryCameraActivity, which is opened with the flag
     * true.
     */
    public Observable<Boolean> toScanView(Activity activity) {
        if (mAccountPersistence.isExistBusiness()) {
            return toSettlementView(activity);
        } else {
            // Same FragmentActivity cast requirement as in toSettlementView.
            return new RxPermissions((FragmentActivity) activity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                    .map(granted -> {
                        if (granted) {
                            activity.startActivity(MemoryCameraActivity.createIntent(activity, true));
                        }
                        return granted;
                    });
        }
    }

    public void toSettingView(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), SettingActivity.class),
                requestCode
        );
    }

    public void toLoginView(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Extras from the bundle reach LoginActivity only through setDeepLinkBundle, so a
     * non-deep-link bundle is dropped.
     */
    public void toLoginView(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LoginActivity.class);
        setDeepLinkBundle(intent, bundle);
        activity.startActivity(intent);
    }

    public void toRegisterView(Activity activity) {
        activity.startActivity(
                AccountActivity.createIntent(activity, AccountActivity.FLAG_REGISTER));
    }

    /**
     * The reset-password screen is AccountActivity in FLAG_RESET_PASSWORD mode, and its result
     * returns to this Activity under requestCode.
     */
    public void toResetPasswordView(Activity activity, int requestCode) {
        activity.startActivityForResult(
                AccountActivity.createIntent(activity, AccountActivity.FLAG_RESET_PASSWORD),
                requestCode);
    }

    /**
     * Same screen as the Activity overload, but the result is delivered to the fragment.
     */
    public void toResetPasswordView(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(
                AccountActivity.createIntent(fragment.getActivity(), AccountActivity.FLAG_RESET_PASSWORD),
                requestCode);
    }

    public void toMainView(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public void toPrivacyProtocolView(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyProtocolActivity.class));
    }

    /**
     * Same deep-link-only rule as toLoginView(Activity, Bundle).
     */
    public void toMainView(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MainActivity.class);
        setDeepLinkBundle(intent, bundle);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing MainActivity in the task and finishes the
     * activities above it. Unlike toMainView, any non-null bundle is copied here, not only a deep
     * link.
     */
    public void toMainViewAndClearTop(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * getBoolean defaults to false, so a null bundle or a missing IS_DEEP_LINK key adds no extras.
     */
    private void setDeepLinkBundle(Intent intent, Bundle bundle) {
        if (bundle != null && bundle.getBoolean(DeepLink.IS_DEEP_LINK, false)) {
            intent.putExtras(bundle);
        }
    }

    public void loginToChooseBusinessView(Activity activity, Bundle bundle) {
        // Passes 0 where homeToChooseBusinessView passes 1. Any non-null bundle is forwarded,
        // whether or not it is a deep link.
        Intent intent = ChooseBusinessActivity.createIntent(activity, 0);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public void homeToChooseBusinessView(Activity activity) {
        // The result returns under MainActivity.REQUEST_CODE_CHOOSE_BUSINESS, so the caller's
        // Activity must handle that code.
        activity.startActivityForResult(
                ChooseBusinessActivity.createIntent(activity, 1), MainActivity.REQUEST_CODE_CHOOSE_BUSINESS);
    }

    public void toBusinessCertifyView(Activity activity) {
        activity.startActivity(new Intent(activity, BusinessCertifyActivity.class));
    }

    public void toBusinessCertifyView(Fragment fragment, int requestCode, int statusCode) {
        // statusCode is passed to BusinessCertifyActivity as the BUSINESS_CERTIFY_STATUS_CODE
        // extra, and its result goes back to the fragment under requestCode.
        Intent intent = new Intent(fragment.getContext(), BusinessCertifyActivity.class);
        intent.putExtra(BusinessCertifyActivity.BUSINESS_CERTIFY_STATUS_CODE, statusCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Gated on fine location only. The cast requires a FragmentActivity, and the map screen's
     * result returns under requestCode.
     */
    public Observable<Boolean> toMapActivity(Activity activity, int requestCode) {
        return new RxPermissions((FragmentActivity) activity).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .map(granted -> {
                    if (granted) {
                        activity.startActivityForResult(new Intent(activity, MapActivity.class),
                                requestCode);
                    }
                    return granted;
                });
    }

    public void toFeedbackView(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
