/*
 * Collects a phone number and an SMS code, and hands the code request and the validation to an
 * AccountViewModel shared with the host activity. Text changes on the two fields feed an RxJava
 * combineLatest that enables the next button. The phone stream also gates the request-code label
 * against the running countdown. LiveData from the view model then drives the countdown label, the
 * verification dialog, the progress state and the clearing of both fields. The view model is only
 * fetched in onActivityCreated, so the text streams started in onCreateView must cope with it
 * being null.
 */
package com.dalmedex.business.ui.account;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.dalmedex.business.widget.VerifyCodeDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

public class ValidatePhoneFragment extends BaseDaggerFragment {
    /**
     * Scoped to the host activity rather than this fragment, and null until onActivityCreated
     * runs.
     */
    private AccountViewModel mAccountViewModel;
    @BindView(R.id.et_phone) EditText mEtPhone;
    @BindView(R.id.et_code) EditText mEtCode;
    @BindView(R.id.btn_next) Button mBtnNext;
    @BindView(R.id.tv_get_sms) TextView mTvGetCode;

    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    /**
     * Replaced on each request-code click; the SMS result observer acts on whichever dialog was
     * shown last.
     */
    private VerifyCodeDialog mVerifyCodeDialog;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @Inject ViewModelFactory mViewModelFactory;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; code should
     * create it through newInstance.
     */
    public ValidatePhoneFragment() {

    }

    public static ValidatePhoneFragment newInstance() {
        return new ValidatePhoneFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_phone, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A phone is valid only with exactly 11 characters starting with 1: 13800000000 passes,
        // 138 fails without an error, and 23800000000 fails and also puts an error on the field.
        Observable<Boolean> phoneObservable = RxTextView.textChanges(mEtPhone).map(phone -> {
            boolean checkPhone = !TextUtils.isEmpty(phone) && phone.toString().startsWith("1") && phone.length() == 11;
            if (!TextUtils.isEmpty(phone) && !phone.toString().startsWith("1")) {
                mEtPhone.setError("非法手机号码");
            } else {
                mEtPhone.setError(null);
            }
            // While a countdown runs the code request stays disabled; the countdown observer
            // re-enables it at 0.
            Integer count = mAccountViewModel == null ? null : mAccountViewModel.getCountDownTime().getValue();
            mTvGetCode.setEnabled(checkPhone && (count == null || count == 0));
            return checkPhone;
        });
        // Any non-empty code counts; its length and characters are not checked here.
        Observable<Boolean> codeObservable = RxTextView.textChanges(mEtCode).map(text -> !TextUtils.isEmpty(text));

        // combineLatest emits only after both fields have emitted, which the text-change streams
        // do on subscribe with their current text, so the next button is set at once and then
        // follows every edit.
        addDisposable(Observable.combineLatest(phoneObservable, codeObservable, (phoneCheck, codeCheck) -> phoneCheck && codeCheck)
                .subscribe(RxView.enabled(mBtnNext)));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireNonNull fails at once if the fragment is not attached; the activity scope lets
        // the countdown and results outlive this view.
        mAccountViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), mViewModelFactory).get(AccountViewModel.class);
        mAccountViewModel.getCountDownTime().observe(this, t -> {
            // A missing value counts as 0, which makes the label clickable with its request text;
            // a value of 5 disables it and formats 5 into the countdown string.
            Integer count = t == null ? 0 : t;
            if (count == 0) {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.get_sms_code);
            } else {
                mTvGetCode.setEnabled(false);
                mTvGetCode.setText(String.format(getString(R.string.count_down), count));
            }
        });

        mAccountViewModel.getSMSCodeResult().observe(this, result -> {
            // Null counts as failure. Success closes the dialog and keeps the label disabled;
            // failure only hides the dialog's progress bar, leaving it open for another try.
            boolean suc = result == null ? false : result;
            if (suc) {
                if (mVerifyCodeDialog != null) {
                    mVerifyCodeDialog.dismiss();
                    mTvGetCode.setEnabled(false);
                }
            } else {
                if (mVerifyCodeDialog != null) {
                    mVerifyCodeDialog.setProgressBarVisible(false);
                }
            }
        });

        mAccountViewModel.getValidatePhoneStatus().observe(this, validating -> {
            // A null status is ignored rather than treated as finished.
            if (validating == null) {
                return;
            }
            setProgressStatus(validating);
        });

        mAccountViewModel.getClearPhoneInfo().observe(this, clear -> {
            // Clearing both fields fires the text streams, so the next button and the request
            // label are recomputed as invalid.
            if (clear != null && clear) {
                mEtCode.setText(null);
                mEtPhone.setText(null);
            }
        });
    }

    /**
     * Toggles editing of both fields and the next button together with the progress bar.
     */
    private void setProgressStatus(boolean validating) {
        mEtPhone.setEnabled(!validating);
        mEtCode.setEnabled(!validating);
        mBtnNext.setEnabled(!validating);
        mProgressBar.setVisibility(validating ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are bound again on the next onCreateView.
        unbinder.unbind();
    }

    private void getSMS() {
        // The phone number is read when the dialog submits its code, not when the dialog opens.
        mVerifyCodeDialog = new VerifyCodeDialog(this, verifyCode -> {
            String phone = mEtPhone.getText().toString();
            mAccountViewModel.getSMSCode(phone, verifyCode);
        });
        mVerifyCodeDialog.show();
    }

    private void validateSMSCode() {
        final String phone = mEtPhone.getText().toString();
        final String smsCode = mEtCode.getText().toString();
        hideKeyboard();
        mAccountViewModel.validateSMSCode(phone, smsCode);
    }

    /**
     * One handler serves both clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btn_next, R.id.tv_get_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                validateSMSCode();
                break;
            case R.id.tv_get_sms:
                getSMS();
                break;
        }
    }
}
