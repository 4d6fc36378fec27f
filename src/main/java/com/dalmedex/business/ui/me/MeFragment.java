/*
 * Hosts a web page in a CWebView with a settings icon in the toolbar. The page URL comes from the
 * MainViewModel shared at activity scope and loads whenever that LiveData emits a non-null value.
 * Links the page opens are sent to a separate CWebViewActivity. If the settings screen returns
 * RESULT_OK, the fragment navigates to login and finishes.
 */
package com.dalmedex.business.ui.me;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseWebViewFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * The "me" page with the settings entry; a logout in settings leads back to login.
 */
public class MeFragment extends BaseWebViewFragment {
    /**
     * Request code passed to the settings screen and matched again in onActivityResult to tell its
     * result apart from other results.
     */
    private static final int REQUEST_CODE_SETTING = 4441;

    @Inject
    NavigationController mNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    AccountPersistence mAccountPersistence;

    private CWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_web, container, false);
        mWebView = view.findViewById(R.id.web_view);
        // The web view is given the account store before any URL is loaded, and onActivityCreated,
        // which loads URLs, runs after this method.
        mWebView.setAccountPersistence(mAccountPersistence);
        // Every URL the page tries to open starts a new CWebViewActivity, and the listener returns
        // true for all of them.
        mWebView.setOnUrlOpenListener((view1, url) -> {
            startActivity(CWebViewActivity.createIntent(requireContext(), url));
            return true;
        });
        ((TextView) view.findViewById(R.id.tv_toolbar_title)).setText(R.string.me);
        ImageView ivSetting = view.findViewById(R.id.iv_toolbar_right);
        ivSetting.setImageResource(R.drawable.main_ic_setting);
        ivSetting.setOnClickListener(v -> mNavigationController.toSettingView(this, REQUEST_CODE_SETTING));
        setCWebView(mWebView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the ViewModel to the activity gives this fragment the same MainViewModel
        // instance as the activity's other fragments. Observing with the view lifecycle owner
        // removes the observer when this view is destroyed.
        ViewModelProviders.of(requireActivity(), mViewModelFactory).get(MainViewModel.class)
                .getMeUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) mWebView.loadUrl(url);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the settings request leads to login. A cancelled result or another
        // request code leaves the page as it is.
        if (requestCode == REQUEST_CODE_SETTING && resultCode == Activity.RESULT_OK) {
            mNavigationController.toLoginView(requireActivity());
            finish();
        }
    }
}
