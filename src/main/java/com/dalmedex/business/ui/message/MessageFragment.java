/*
 * Shows the message page in a CWebView. The URL comes from the activity-scoped MainViewModel and
 * loads whenever a non-null value is emitted.
 */
package com.dalmedex.business.ui.message;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseWebViewFragment;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * The message page.
 */
public class MessageFragment extends BaseWebViewFragment {
    @Inject
    ViewModelFactory mViewModelFactory;

    private CWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view is itself the CWebView, so the cast fails if the layout gets a
        // different root.
        mWebView = (CWebView) inflater.inflate(R.layout.fragment_message, container, false);
        setCWebView(mWebView);
        return mWebView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing through the view lifecycle owner stops updates when the view is destroyed, and
        // a null URL is skipped.
        ViewModelProviders.of(requireActivity(), mViewModelFactory).get(MainViewModel.class)
                .getMessageUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) mWebView.loadUrl(url);
        });
    }
}
