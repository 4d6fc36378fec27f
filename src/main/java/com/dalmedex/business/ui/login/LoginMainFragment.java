/*
 * Shows the login entry screen and sends each of its three buttons to the matching screen through
 * the injected LoginNavigationController. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.dalmedex.business.ui.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;

import javax.inject.Inject;

/**
 * The ways to sign in: phone and SMS code, password, or a new account.
 */
public class LoginMainFragment extends BaseDaggerFragment {
    @Inject
    LoginNavigationController mLoginNavigationController;
    /**
     * Set in onCreateView and used in onDestroyView. Unbinding twice throws, so each bind pairs
     * with exactly one unbind.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_main, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The ids listed here must match the ones the binding class wires, or a click reaches none of
     * the cases.
     */
    @OnClick({R.id.btn_phone_login, R.id.btn_password_login, R.id.btn_register})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's debounced listeners, and an id outside the three
        // cases does nothing.
        switch (view.getId()) {
            case R.id.btn_phone_login:
                mLoginNavigationController.navigationToPhoneLogin();
                break;
            case R.id.btn_password_login:
                mLoginNavigationController.navigationToPasswordLogin();
                break;
            case R.id.btn_register:
                mLoginNavigationController.navigationToRegister();
                break;
        }
    }
}
