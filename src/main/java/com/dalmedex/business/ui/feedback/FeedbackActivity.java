/*
 * Screen where the user types feedback content and a phone number and submits them. onCreate binds
 * the views, gets FeedbackViewModel through the injected factory and observes two streams. One
 * stream locks the inputs and shows a progress bar while a request runs; the other closes the
 * screen once a submission succeeds. The confirm button checks only that the content is non-empty
 * before it passes both strings to the view model.
 */
package com.dalmedex.business.ui.feedback;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class FeedbackActivity extends BaseDaggerActivity {

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private FeedbackViewModel mFeedbackViewModel;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        initBlackBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText(R.string.feedback);

        // mViewModelFactory must already be set at this point. ViewModelProviders gives back the
        // same view model when this activity is recreated after a configuration change.
        mFeedbackViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FeedbackViewModel.class);
        mFeedbackViewModel.getViewEnableState().observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            mEtContent.setEnabled(aBoolean);
            mEtPhone.setEnabled(aBoolean);
            mBtnConfirm.setEnabled(aBoolean);

            // For example, false disables both fields and the button and shows the progress bar;
            // true reverses all four.
            mProgressBar.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        });

        mFeedbackViewModel.getCommitResult().observe(this, aBoolean -> {
            // Only an explicit true closes the screen; null or false leaves it open.
            if (aBoolean != null && aBoolean) {
                finish();
            }
        });

        setBaseViewModel(mFeedbackViewModel);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        hideKeyboard();
        String content = mEtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessageToUser("内容不能为空");
            return;
        }
        // The phone is passed as typed, with no check, so it may be empty.
        String phone = mEtPhone.getText().toString();
        mFeedbackViewModel.commitFeedback(content, phone);

    }
}
