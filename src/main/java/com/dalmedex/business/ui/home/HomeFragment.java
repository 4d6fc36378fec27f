/*
 * Shows the home page in a CWebView under a toolbar with scan, QR-code and business-picker
 * controls, and lets the page drive native screens through named bridge handlers. onCreateView
 * binds the views and wires up the web view. onActivityCreated then connects it to the
 * activity-scoped MainViewModel, which supplies the URL to load and the title, and to this
 * fragment's HomeViewModel, which triggers reloads. The injected fields must be set before
 * onCreateView, because it reads mAccountPersistence at once.
 */
package com.dalmedex.business.ui.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseWebViewFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseWebViewFragment {

    /**
     * Request code given to the certify navigation; onActivityResult matches it and reloads the
     * page when that screen returns RESULT_OK.
     */
    private static final int BUSINESS_CERTIFY_CODE = 22223;

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    @Inject
    AccountPersistence mAccountPersistence;
    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.appbar_title)
    AppBarLayout mAppbarTitle;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.web_view)
    CWebView mWebView;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields from the inflated layout, so every view access below depends
        // on this running first; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mWebView.setAccountPersistence(mAccountPersistence);

        mIvToolbarLeft.setImageResource(R.mipmap.btn_sweep);
        mIvToolbarRight.setImageResource(R.mipmap.btn_qr_code);
        // The argument order is start, top, end, bottom, so the arrow sits after the title text
        // that later shows the business name.
        mTvToolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_white_24dp, 0);
        // Each URL given to this listener is opened in a new CWebViewActivity instead of in this
        // fragment.
        mWebView.setOnUrlOpenListener((view1, url) -> {
            startActivity(CWebViewActivity.createIntent(Objects.requireNonNull(getContext()), url));
            return true;
        });

        mWebView.getWebView().registerHandler("businessCertify", (data, function) -> {
            Logger.d("data = " + data);
            try {
                // A missing or non-integer statusCode falls back to 1: data {} gives 1, and
                // {"statusCode":3} gives 3. Data that is not a JSON object throws, is printed, and
                // skips the navigation.
                int statusCode = new JSONObject(data).optInt("statusCode", 1);
                mNavigationController.toBusinessCertifyView(this, BUSINESS_CERTIFY_CODE, statusCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Lets the page start the same scan view as the left toolbar button.
        mWebView.getWebView().registerHandler("settlement", (data, function) ->
                mNavigationController.toScanView(Objects.requireNonNull(getActivity()))
                        .subscribe());

        mWebView.getWebView().registerHandler("hideQrcodeButton", (data, function) -> {
            Logger.d("hideQrcodeButton");
            // INVISIBLE keeps the button's space in the toolbar, so the title does not shift.
            mIvToolbarRight.setVisibility(View.INVISIBLE);
        });

        // Hands the web view to the base class only after all handlers are registered on it.
        setCWebView(mWebView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this instance is shared with anything else that asks the same
        // activity for MainViewModel. The observers are tied to the view lifecycle and stop when
        // the view is destroyed.
        MainViewModel mainViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), mViewModelFactory).get(MainViewModel.class);
        mainViewModel.getHomeUrl().observe(getViewLifecycleOwner(), s -> {
            // A null URL is skipped rather than loaded.
            if (s != null) mWebView.loadUrl(s);
        });
        mainViewModel.getCurrentBusinessName().observe(getViewLifecycleOwner(), businessName -> {
            mTvToolbarTitle.setText(businessName);
        });

        // Scoped to this fragment. Only a non-null true value reloads; null and false do nothing.
        HomeViewModel homeViewModel = ViewModelProviders.of(this, mViewModelFactory).get(HomeViewModel.class);
        homeViewModel.getRefresh().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) mWebView.reload();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BUSINESS_CERTIFY_CODE && resultCode == Activity.RESULT_OK) {
            mWebView.reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields must not be used.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_toolbar_left, R.id.iv_toolbar_right, R.id.tv_toolbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                toScan();
                break;
            case R.id.iv_toolbar_right:
                mNavigationController.toMyQRCodeView(Objects.requireNonNull(getActivity()));
                break;
            case R.id.tv_toolbar_title:
                mNavigationController.homeToChooseBusinessView(Objects.requireNonNull(getActivity()));
                break;
        }
    }

    private void toScan() {
        // The subscription is registered with the base class. A false emission shows the
        // grant_fail message, and true shows nothing.
        addDisposable(mNavigationController.toScanView(Objects.requireNonNull(getActivity()))
                .subscribe(isGranted -> {
                    if (!isGranted) showMessageToUser(R.string.grant_fail);
                }));
    }

    @Override
    public int getTitle() {
        return R.string.home;
    }

}
