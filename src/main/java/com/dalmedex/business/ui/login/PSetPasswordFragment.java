/*
 * Screen where the user enters and confirms a new password. The done button checks both fields
 * and, when they match, passes the password to the activity-wide LoginViewModel. The outcome is
 * handled wherever that shared model is observed, not in this fragment.
 */
package com.dalmedex.business.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * Sets the password of an account that has none yet, after its first login.
 */
public class PSetPasswordFragment extends BaseDaggerFragment {

    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;

    @Inject
    ViewModelFactory mViewModelFactory;
    private LoginViewModel mLoginViewModel;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_p_set_password, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment and its siblings share one LoginViewModel. It
        // stays null until the activity is created.
        mLoginViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        String password = mEtPassword.getText().toString();
        // Only an empty field stops here, and the text is checked as typed, without trimming.
        if (TextUtils.isEmpty(password)) {
            showMessageToUser("请输入密码");
        } else if (!TextUtils.equals(password, mEtConfirmPassword.getText().toString())) {
            showMessageToUser("两次输入的密码不一致");
        } else {
            hideKeyboard();
            mLoginViewModel.savePingAnUser(password);
        }
    }
}
