/*
 * Hosts the order screen in a web view. onCreateView inflates the layout, binds the web view,
 * gives it the account persistence and a url-open rule, and registers it with the base web view
 * fragment. Once the activity exists, the fragment observes the order url in the activity-scoped
 * MainViewModel and loads each non-null value. onDestroyView releases the bindings.
 */
package com.dalmedex.business.ui.order;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseWebViewFragment;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;

import java.util.Objects;

import javax.inject.Inject;

public class OrderFragment extends BaseWebViewFragment {
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    AccountPersistence mAccountPersistence;

    Unbinder unbinder;
    CWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        mWebView.setAccountPersistence(mAccountPersistence);
        // Urls with "hasOther=0" load in place; any other url opens in a new web view activity
        mWebView.setOnUrlOpenListener((view1, url) -> {
            if (url.contains("hasOther=0")) {
                return false;
            } else {
                // requireNonNull throws if the fragment has no context when a url opens, instead
                // of passing null to createIntent.
                startActivity(CWebViewActivity.createIntent(Objects.requireNonNull(getContext()), url));
                return true;
            }
        });
        setCWebView(mWebView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model comes from the activity, so this is the same MainViewModel instance other
        // users in that activity get. Observing with the view lifecycle owner removes the observer
        // when the view is destroyed, so loadUrl never runs on an unbound web view.
        ViewModelProviders.of(Objects.requireNonNull(getActivity()), mViewModelFactory).get(MainViewModel.class)
                .getOrderUrl().observe(getViewLifecycleOwner(), s -> {
            // Null values are skipped, which leaves the currently loaded page in place.
            if (s != null) {
                mWebView.loadUrl(s);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mWebView to null, which is why the url observer is tied to the view
        // lifecycle rather than to the fragment's.
        unbinder.unbind();
    }
}
