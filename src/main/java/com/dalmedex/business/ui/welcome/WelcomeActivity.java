/*
 * Picks the first screen at launch from stored account flags, then finishes itself. The privacy
 * check comes first: until the protocol is read, neither the main nor the login screen is reached,
 * and the launch extras are not passed to the privacy screen.
 */
package com.dalmedex.business.ui.welcome;

import android.os.Bundle;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;

import javax.inject.Inject;

/**
 * Launcher: routes to the privacy protocol, the main view or the login, handing on the extras.
 */
public class WelcomeActivity extends BaseDaggerActivity {
    @Inject
    NavigationController mNavigationController;
    @Inject
    AccountPersistence mAccountPersistence;
    @Inject
    ApiService mApiService;
    @Inject
    AppCookieManager mAppCookieManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Bundle extras = getIntent().getExtras();
        // Order matters: a logged-in user who has not yet read the protocol still goes to the
        // privacy screen.
        if (!mAccountPersistence.isReadPrivacyProtocol()) {
            mNavigationController.toPrivacyProtocolView(this);
        } else if (mAccountPersistence.isUserLogin()) {
            mNavigationController.toMainView(this, extras);
        } else {
            mNavigationController.toLoginView(this, extras);
        }
        finish();
    }
}
