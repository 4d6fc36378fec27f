/*
 * Shows the customer page in a web view and reloads it after customer events or a successful
 * contacts import. onCreateView builds the web view and registers it with the base class for
 * lifecycle handling. onActivityCreated loads the URL from the activity-wide MainViewModel and
 * opens the contacts-add screen when that model signals a sync. A fragment-scoped
 * CustomerManagementViewModel turns bus events into reload signals.
 */
package com.dalmedex.business.ui.customerManagement;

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
 * The customer-management page; reloads on customer events and after a contacts sync.
 */
public class CustomerManagementFragment extends BaseWebViewFragment {
    /**
     * Request code checked in onActivityResult to recognise the return from the contacts-add
     * screen.
     */
    private static final int REQUEST_CODE_CONTACTS_ADD = 3331;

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
        mWebView.setAccountPersistence(mAccountPersistence);
        // Links opened from the page are shown in a separate web activity, and returning true
        // reports the link as handled.
        mWebView.setOnUrlOpenListener((view1, url) -> {
            startActivity(CWebViewActivity.createIntent(requireContext(), url));
            return true;
        });
        ((TextView) view.findViewById(R.id.tv_toolbar_title)).setText(R.string.customer);
        ImageView ivAdd = view.findViewById(R.id.iv_toolbar_right);
        ivAdd.setImageResource(R.drawable.main_ic_add);
        ivAdd.setOnClickListener(v -> mNavigationController.toAddCustomerView(requireActivity()));
        setCWebView(mWebView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainViewModel mainViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(MainViewModel.class);
        // Observed with the view lifecycle owner, so a recreated view registers fresh observers
        // and the old ones stop with the old view. A null URL is ignored.
        mainViewModel.getCustomerManagementUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) mWebView.loadUrl(url);
        });
        mainViewModel.onContactsSync().observe(getViewLifecycleOwner(), sync -> {
            if (sync != null && sync) {
                // The navigation call returns a stream of booleans, and false shows the
                // grant-failure message. The subscription joins the fragment's disposables.
                addDisposable(mNavigationController.toContactsAddView(this, REQUEST_CODE_CONTACTS_ADD)
                        .subscribe(granted -> {
                            if (!granted) showMessageToUser(R.string.grant_fail);
                        }));
            }
        });
        ViewModelProviders.of(this, mViewModelFactory).get(CustomerManagementViewModel.class)
                .getRefresh().observe(getViewLifecycleOwner(), refresh -> {
            if (refresh != null && refresh) mWebView.reload();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from that screen reloads the page; any other result leaves it
        // as it is.
        if (requestCode == REQUEST_CODE_CONTACTS_ADD && resultCode == Activity.RESULT_OK) {
            mWebView.reload();
        }
    }
}
