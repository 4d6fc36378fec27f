/*
 * Account-and-password login screen. Its click handler toggles password visibility, submits the
 * login, or moves to the register, reset-password or phone-login screens through
 * LoginNavigationController. Submitting checks both fields and then calls the activity-scoped
 * LoginViewModel.
 */
package com.dalmedex.business.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * Login with account and password, through the activity's LoginViewModel, which LoginActivity
 * observes.
 */
public class PasswordLoginFragment extends BaseDaggerFragment {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @Inject
    LoginNavigationController mLoginNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    /**
     * Set in onActivityCreated from the activity's provider, so it is the same instance the host
     * activity and sibling fragments use; login depends on it being set.
     */
    private LoginViewModel mLoginViewModel;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, root);
        mTvToolbarTitle.setText(R.string.login_title);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLoginViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_visible, R.id.btn_login, R.id.btn_register, R.id.btn_forget_password, R.id.btn_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_visible:
                // The toggle's selected state records visibility: selected shows plain text and
                // unselected masks it. For example, the first tap selects the icon and reveals the
                // password.
                view.setSelected(!view.isSelected());
                mEtPassword.setTransformationMethod(view.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Changing the transformation resets the cursor, so it is moved back to the end of
                // the text.
                mEtPassword.setSelection(mEtPassword.length());
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                mLoginNavigationController.navigationToRegister();
                break;
            case R.id.btn_forget_password:
                mLoginNavigationController.navigationToResetPassword();
                break;
            case R.id.btn_phone_login:
                mLoginNavigationController.navigationToPhoneLogin();
                break;
        }
    }

    /**
     * Checks the account first, then the password, and shows one prompt for the first empty field
     * found.
     */
    private void login() {
        String account = mEtAccount.getText().toString();
        String password = mEtPassword.getText().toString();
        // The blank checks use trimmed text, so "  " counts as empty, but the untrimmed account
        // and password are what get sent.
        if (TextUtils.isEmpty(account.trim())) {
            showMessageToUser("请输入账号");
        } else if (TextUtils.isEmpty(password.trim())) {
            showMessageToUser("请输入密码");
        } else {
            hideKeyboard();
            mLoginViewModel.passwordLogin(account, password);
        }
    }
}
