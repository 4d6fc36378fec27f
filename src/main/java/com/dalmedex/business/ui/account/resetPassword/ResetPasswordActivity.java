/*
 * Hosts the reset-password flow and reacts to results posted by a ResetPasswordViewModel scoped to
 * this activity. onCreate shows the phone-validation fragment and then relies on initViewModel's
 * two observers. A true SMS-validation result swaps in the password fragment with a slide
 * animation. A true set-password result closes the screen with RESULT_OK.
 */
package com.dalmedex.business.ui.account.resetPassword;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.account.SetPasswordFragment;
import com.dalmedex.business.ui.account.ValidatePhoneFragment;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * Runs the reset in two steps: ValidatePhoneFragment first, then SetPasswordFragment once SMS
 * validation succeeds.
 */
public class ResetPasswordActivity extends BaseDaggerActivity {
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // Needs mViewModelFactory to be set before this point, because the factory builds the view
        // model.
        initViewModel();
        initBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText(R.string.reset_password);

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // here again would stack a second fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, ValidatePhoneFragment.newInstance())
                    .commit();
        }
    }

    private void initViewModel() {
        // Scoped to this activity, so anything else asking with this activity as owner gets the
        // same instance.
        ResetPasswordViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory).get(ResetPasswordViewModel.class);
        setBaseViewModel(viewModel);

        viewModel.getSetPasswordResult().observe(this, aBoolean -> {
            // Null or false values are ignored, and the screen stays open so the user can retry.
            if(aBoolean != null && aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });

        viewModel.getValidateSMSResult().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                        .replace(R.id.fragment_container, SetPasswordFragment.newInstance())
                        .commit();
            }
        });
    }
}
