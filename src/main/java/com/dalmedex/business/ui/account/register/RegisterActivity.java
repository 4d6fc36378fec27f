/*
 * Hosts the registration flow as a series of fragments swapped into one container. The flow goes
 * from phone validation to business info to password to a success page. The activity owns the
 * RegisterViewModel that its fragments also fetch through getActivity(), and it advances the flow
 * by observing three result events from it. Each step only moves forward on a true value, so a
 * null or false result leaves the current fragment on screen.
 */
package com.dalmedex.business.ui.account.register;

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
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class RegisterActivity extends BaseDaggerActivity {

    /**
     * Activity-scoped, so fragments asking ViewModelProviders for RegisterViewModel with this
     * activity receive this same instance.
     */
    RegisterViewModel mRegisterViewModel;

    @Inject
    NavigationController mNavigationController;

    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        mTvToolbarTitle.setText(R.string.business_register);

        initViewModel();

        initBackMenu(mIvToolbarLeft);

        // After recreation the fragment manager restores the current fragment itself. Adding
        // ValidatePhoneFragment again would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ValidatePhoneFragment.newInstance())
                    .commit();
        }
    }

    private void initViewModel() {
        // Uses the injected factory, so injection must have filled mViewModelFactory before
        // onCreate reaches here.
        mRegisterViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel.class);
        setBaseViewModel(mRegisterViewModel);
        // Step 1 to step 2: a validated SMS code replaces the phone screen with
        // RegisterInfoFragment, sliding in from the right.
        mRegisterViewModel.getValidateSMSResult().observe(this, aBoolean -> {
            if (aBoolean == null ? false : aBoolean) {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                        .replace(R.id.fragment_container, new RegisterInfoFragment())
                        .commit();
            }
        });

        // Final step: the keyboard is hidden and the toolbar title changed before the success page
        // replaces the password form.
        mRegisterViewModel.getSetPasswordResult().observe(this, aBoolean -> {
            if (aBoolean == null ? false : aBoolean) {
                hideKeyboard();
                mTvToolbarTitle.setText(R.string.register_success);
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                        .replace(R.id.fragment_container, new RegisterSuccessFragment())
                        .commit();
            }
        });

        // Step 2 to step 3: accepted business info leads to the password screen.
        mRegisterViewModel.getSetBusinessInfoResult().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                toSetPasswordView();
            }
        });

    }

    private void toSetPasswordView() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                .replace(R.id.fragment_container, SetPasswordFragment.newInstance())
                .commit();
    }
}
