/*
 * Second step of the account flow: the user types a password twice and submits it through the
 * activity's AccountViewModel. The Done button is enabled only while both fields hold at least six
 * characters, and a click checks that the two entries match before calling setPassword. The view
 * model's status disables the inputs and shows progress while the request runs. Destroying the
 * view cancels the request.
 */
package com.dalmedex.business.ui.account;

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
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

public class SetPasswordFragment extends BaseDaggerFragment {


    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @BindView(R.id.btn_done)
    Button mBtnDone;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Assigned in onActivityCreated; onViewClicked and onDestroyView depend on it having been set.
     */
    private AccountViewModel mAccountViewModel;

    public static SetPasswordFragment newInstance() {
        return new SetPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_register_set_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Posting defers focusing the field and showing the keyboard until the view is attached.
        mEtPassword.post(() -> showSoftKeyboard(mEtPassword));
        // textChanges emits the current text on subscribe, so the button starts disabled for empty
        // fields. After that, every edit re-evaluates both fields.
        Disposable disposable = Observable.combineLatest(getObservable(mEtPassword), getObservable(mEtConfirmPassword),
                (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
                .subscribe(RxView.enabled(mBtnDone),ThrowableHandler::handleThrowable);
        addDisposable(disposable);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Using the activity as scope gives the same instance as AccountActivity, carrying the
        // phone number and flag set earlier.
        mAccountViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()),mViewModelFactory).get(AccountViewModel.class);
        mAccountViewModel.getSetPasswordStatus().observe(this,aBoolean -> {
            // No status has been set yet, so the views are left as they are.
            if (aBoolean == null)return;
            mEtPassword.setEnabled(!aBoolean);
            mEtConfirmPassword.setEnabled(!aBoolean);
            // Done is set here as well as by the length check above; whichever emits last decides
            // its state.
            mBtnDone.setEnabled(!aBoolean);
            mProgressBar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
    }

    private Observable<Boolean> getObservable(EditText editText){
        return RxTextView.textChanges(editText)
                .map(charSequence -> charSequence != null && charSequence.length() >=6);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this view, so any pending password request is stopped and its
        // busy status is cleared.
        mAccountViewModel.cancelSetPassword();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        hideKeyboard();
        String password = mEtPassword.getText().toString();
        String confirmPassword = mEtConfirmPassword.getText().toString();
        // TextUtils.equals compares the two strings' contents; a mismatch shows a message and
        // sends nothing.
        if (!TextUtils.equals(password,confirmPassword)){
            showMessageToUser("两次输入的密码不一致");
        }else{
           mAccountViewModel.setPassword(password);
        }
    }
}
