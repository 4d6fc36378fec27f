/*
 * Login screen host that shows login fragments in fragment_container and routes the user once
 * LoginViewModel reports a result. On first creation it shows the phone login fragment through
 * LoginNavigationController. It then observes the login result and either opens the set-password
 * fragment, leaves for the business chooser or main view, or shows a dialog first. The extras the
 * activity was started with are forwarded to the next screen. A successful password reset is
 * reported on return.
 */
package com.dalmedex.business.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class LoginActivity extends BaseDaggerActivity {
    /**
     * Package-visible so that LoginNavigationController can start the reset screen with it and
     * onActivityResult can recognise the reply.
     */
    static final int REQUEST_CODE_RESET_PASSWORD = 33335;
    @Inject
    LoginNavigationController mLoginNavigationController;
    @Inject
    NavigationController mNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    AccountPersistence mAccountPersistence;

    LoginViewModel mLoginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login1);
        // Only on first creation, because after recreation the FragmentManager restores the
        // fragment that was shown, and adding another would replace it.
        if (savedInstanceState == null) {
            mLoginNavigationController.navigationToPhoneLogin();
        }
        mLoginViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);
        setBaseViewModel(mLoginViewModel);

        // The Boolean result has three cases: null opens the set-password fragment without
        // finishing, true leaves for the next screen, and false shows a one-button dialog before
        // leaving.
        mLoginViewModel.getLoginResult().observe(this, result -> {
            Bundle params = getIntent().getExtras();
            if (result == null) {
                //第一次登录
                mLoginNavigationController.navigationToPingAnSetPassword();
            } else if (result) {
                if (mAccountPersistence.getCurrentId() == -1) { //业务类型为-1表示之前没有选过需要选业务类型
                    mNavigationController.loginToChooseBusinessView(this, params);
                } else {
                    mNavigationController.toMainView(this, getIntent().getExtras());
                }
                // Finishing removes the login screen, so going back from the next screen does not
                // return to it.
                finish();
            } else {
                // The dialog cannot be cancelled, so the user can only go on through its button,
                // which opens the business chooser and finishes.
                new AlertDialog.Builder(this)
                    .setMessage("设置密码后，下次登录时可以直接输入账号密码即可登录")
                    .setPositiveButton("朕知道了", (dialog, which) -> {
                        dialog.cancel();
                        mNavigationController.loginToChooseBusinessView(this, params);
                        finish();
                    })
                    .setCancelable(false)
                    .show();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RESET_PASSWORD && resultCode == RESULT_OK) {
            // Shown only when the reset screen reports RESULT_OK; a cancelled reset shows nothing.
            showMessageToUser(R.string.reset_password_success);
        }
    }
}
