/*
 * Shows a privacy-protocol screen on which Agree is usable only while the checkbox is ticked.
 * Agreeing saves the acceptance in AccountPersistence, then opens the main screen if a user is
 * logged in or the login screen if not, and closes this one. Clicks on cancel, agree and the
 * protocol link all arrive at the single onViewClicked handler. The protocol link opens another
 * screen and leaves this one in place, while cancel closes the screen without saving anything.
 */
package com.dalmedex.business.ui.privacyProtocol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;

import javax.inject.Inject;

public class PrivacyProtocolActivity extends BaseDaggerActivity {


    @Inject
    AccountPersistence mAccountPersistence;

    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.agree)
    Button agree;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.privacy_protocol)
    TextView privacyProtocol;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.divider)
    View divider;
    @Inject
    NavigationController mNavigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_protocol);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and the listener below needs checkbox and agree to be set already.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.activity_bg);
        // Keeps agree's enabled state in step with the checkbox; the listener fires only on later
        // changes, so the state before the first tick comes from the layout.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> agree.setEnabled(isChecked));
    }

    @OnClick({R.id.cancel, R.id.agree, R.id.privacy_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.agree:
                // The flag is saved before navigating, so the next screen already finds the
                // protocol marked as read.
                mAccountPersistence.setReadPrivacyProtocol(true);
                if (mAccountPersistence.isUserLogin()) {
                    toMainView();
                }else{
                    toLogin();
                }
                finish();
                break;
            case R.id.privacy_protocol:
                mNavigationController.toBusinessProtocolView(this);
                break;
        }
    }

    private void toMainView() {
        mNavigationController.toMainView(this);
        finish();
        // Swaps the default transition for a fade; it has to come right after the start and finish
        // calls for the fade to apply to them.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void toLogin() {
        mNavigationController.toLoginView(this);
        finish();
    }
}
