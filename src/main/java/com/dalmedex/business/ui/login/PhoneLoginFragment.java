/*
 * Screen for logging in with a phone number and SMS code. A combined stream of text changes
 * enables the login button only when both fields hold text. Tapping the get-code text checks the
 * number and opens a VerifyCodeDialog, whose callback asks the activity-shared LoginViewModel for
 * a code. Observers relabel and lock the get-code text during the countdown, and close or reset
 * the dialog from the SMS result. Login checks the number and the code, then calls phoneLogin;
 * this fragment does not observe the login result.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.dalmedex.business.widget.VerifyCodeDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PhoneLoginFragment extends BaseDaggerFragment {

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_sms)
    TextView mTvGetSms;
    @BindView(R.id.btn_login)
    Button mBtnLogin;


    @Inject
    LoginNavigationController mLoginNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    private LoginViewModel mLoginViewModel;
    Unbinder unbinder;
    private VerifyCodeDialog mVerifyCodeDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_login, container, false);
        unbinder = ButterKnife.bind(this, root);
        mIvToolbarLeft.setImageResource(R.drawable.ic_clear_black_24dp);
        mTvToolbarTitle.setText("爱车保驾登录");
        // RxTextView.textChanges emits the current text on subscription, so combineLatest fires at
        // once. Example: an account with text and an empty code give true && false, which disables
        // the button.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(mEtAccount).map(s -> !TextUtils.isEmpty(s)),
                RxTextView.textChanges(mEtCode).map(s -> !TextUtils.isEmpty(s)), (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
                .subscribe(aBoolean -> {
                    mBtnLogin.setEnabled(aBoolean);
                }));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity shares one LoginViewModel, with its account, countdown and
        // results, across fragments of that activity. This needs mViewModelFactory to be injected
        // first.
        mLoginViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(LoginViewModel.class);
        mLoginViewModel.getCountDownTime().observe(this, integer -> {
            // Null (no value posted yet) counts as 0. Example: 0 restores the default label and
            // enables the text; 42 shows the formatted count_down string and disables it.
            int time = integer == null ? 0 : integer;
            if (time == 0) {
                mTvGetSms.setText(R.string.get_sms_code);
                mTvGetSms.setEnabled(true);
            } else {
                mTvGetSms.setText(String.format(getString(R.string.count_down), time));
                mTvGetSms.setEnabled(false);
            }
        });


        mLoginViewModel.getSMSCodeResult().observe(this, result -> {
            // mGetSMSResult is a plain MutableLiveData, so its last value is delivered again to
            // each new observer. Null means no request has finished yet.
            if (result == null) return;

            if (result) {
                if (mVerifyCodeDialog != null) {
                    mVerifyCodeDialog.dismiss();
                    // Forgotten, so the result replayed to a recreated view leaves the button alone.
                    mVerifyCodeDialog = null;
                    mTvGetSms.setEnabled(false);
                }
            } else {
                if (mVerifyCodeDialog != null) {
                    // On failure the dialog stays open, with its progress bar hidden.
                    mVerifyCodeDialog.setProgressBarVisible(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the countdown and resets it to 0, so the next view starts with the get-code text
        // enabled.
        mLoginViewModel.cancelCountDown();
    }

    @OnClick({R.id.iv_toolbar_left, R.id.tv_protocol, R.id.tv_get_sms,
            R.id.btn_login, R.id.btn_password_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_password_login:
                mLoginNavigationController.navigationToPasswordLogin();
                break;
            case R.id.iv_toolbar_left:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_get_sms:
                getSms();
                break;
            case R.id.tv_protocol:
                mNavigationController.toBusinessProtocolView(requireActivity());
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Checks the untrimmed text. The callback reads the field again when it fires, so any edit
     * made while the dialog is open is what gets sent.
     */
    private void getSms() {
        if (!validatePhone(mEtAccount.getText().toString())) {
            return;
        }

        mVerifyCodeDialog = new VerifyCodeDialog(this, (validateId) -> {
            String account = mEtAccount.getText().toString();
            mLoginViewModel.getSMSCode(account, validateId);
        });
        mVerifyCodeDialog.show();
    }

    private void login() {
        // Trimmed before the check, unlike getSms.
        String phone = mEtAccount.getText().toString().trim();
        if (!validatePhone(phone)) {
            return;
        }

        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessageToUser("验证码不能为空");
            return;
        }

        mLoginViewModel.phoneLogin(phone, code);
    }

    /**
     * Length is the only format rule. Example: a 10-character entry shows the second message and
     * returns false; any 11 characters pass.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessageToUser("请输入手机号码");
            return false;
        } else if (phone.length() != 11) {
            showMessageToUser("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
