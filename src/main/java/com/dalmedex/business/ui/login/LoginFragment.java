/*
 * Drives the login screen: onCreateView binds the views, onActivityCreated gets a LoginViewModel
 * and observes its message and login-result streams, and one click handler routes taps to password
 * toggling, login, registration or password reset. login checks that both fields are non-empty,
 * shows a progress dialog and passes the credentials to the view model. The result observer then
 * dismisses the dialog and, on true, opens the main view and finishes. The reset-password screen
 * is started for a result, and a RESULT_OK reply shows a success message. Bound views are valid
 * only between onCreateView and onDestroyView.
 */
package com.dalmedex.business.ui.login;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.di.Injectable;
import com.dalmedex.business.ui.common.BaseLifecycleFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class LoginFragment extends BaseLifecycleFragment implements Injectable {

    /**
     * Must be injected before onActivityCreated, which hands it to ViewModelProviders to build the
     * view model.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_visible)
    ImageView mIvVisible;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Inject
    NavigationController mNavigationController;

    /**
     * Kept from onCreateView so onDestroyView can release the bound view references.
     */
    Unbinder unbinder;
    LoginViewModel mLoginViewModel;

    /**
     * Passed to the reset-password navigation and matched again in onActivityResult to recognise
     * that screen's reply.
     */
    private static final int REQUEST_CODE_RESET_PASSWORD = 33335;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before the title is set, because the view fields stay null until
        // bound.
        unbinder = ButterKnife.bind(this, view);
        mTvToolbarTitle.setText(R.string.login_title);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider scopes the view model to this fragment, so later calls return the same
        // instance instead of a new one.
        mLoginViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);
        mLoginViewModel.getMessageToUser().observe(this, message -> {
            if (message != null) {
                showMessageToUser(message);
            }
        });
        mLoginViewModel.getLoginResult().observe(this, result -> {
            // The dialog is dismissed for every result, including null or false, so a failed login
            // does not leave it showing; only a true value navigates away.
            dismissProgressDialog();
            if (result != null && result) {
                mNavigationController.toMainView(getActivity());
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields must not be used until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled reset or any other request
        // is ignored.
        if (requestCode == REQUEST_CODE_RESET_PASSWORD && resultCode == Activity.RESULT_OK) {
            showMessageToUser(R.string.reset_password_success);
        }
    }

    /**
     * One handler serves four view ids; an id not matched by the switch does nothing.
     */
    @OnClick({R.id.iv_visible, R.id.btn_login, R.id.btn_register, R.id.btn_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_visible:
                togglePasswordVisible(view);
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                mNavigationController.toRegisterView(getActivity());
                break;
            case R.id.btn_forget_password:
                // Passing this fragment lets the result come back to its own onActivityResult.
                mNavigationController.toResetPasswordView(this, REQUEST_CODE_RESET_PASSWORD);
                break;
        }
    }

    /**
     * The account is checked before the password, so with both fields empty only the account
     * message appears, and nothing reaches the view model.
     */
    private void login() {
        String account = mEtAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showMessageToUser("请输入账号");
            return;
        }
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessageToUser("请输入密码");
            return;
        }
        // This dialog stays up until the login-result observer dismisses it.
        showProgressDialog("登录中...");
        mLoginViewModel.passwordLogin(account, password);
    }

    /**
     * The icon's selected state records visibility: on the first tap isSelected is false, so
     * visible becomes true, the text shows as plain and the icon becomes selected; the next tap
     * reverses both.
     */
    private void togglePasswordVisible(View view) {
        boolean visible = !view.isSelected();
        mEtPassword.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        view.setSelected(visible);
        String password = mEtPassword.getText().toString();
        // Puts the caret back at the end of the text once the display method has changed.
        if (!TextUtils.isEmpty(password)) {
            mEtPassword.setSelection(password.length());
        }
    }
}
