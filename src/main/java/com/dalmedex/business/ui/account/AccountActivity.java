/*
 * Hosts the two-step account flow used for both registration and password reset.
 * ValidatePhoneFragment is shown first, and it is replaced by SetPasswordFragment once the phone
 * number has been validated. The flag in the launch intent sets the toolbar title and is passed to
 * an activity-scoped AccountViewModel. SetPasswordFragment gets that same instance, so the phone
 * number and the mode are shared across both steps. The activity finishes with RESULT_OK when
 * setting the password succeeds.
 */
package com.dalmedex.business.ui.account;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class AccountActivity extends BaseDaggerActivity {

    /**
     * Values for the flag extra; createIntent callers pass one of these.
     */
    public final static int FLAG_RESET_PASSWORD = 0;
    public final static int FLAG_REGISTER = 1;

    private final static String EXTRA_FLAG = "EXTRA_FLAG";

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;


    AccountViewModel mAccountViewModel;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @Inject
    ViewModelFactory mViewModelFactory;

    public static Intent createIntent(Context context,int flag){
        Intent intent = new Intent(context,AccountActivity.class);
        intent.putExtra(EXTRA_FLAG,flag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing flag extra falls back to register mode.
        int flag = intent.getIntExtra(EXTRA_FLAG, FLAG_REGISTER);
        // Any value other than FLAG_REGISTER, not only FLAG_RESET_PASSWORD, gets the reset title.
        String title = flag == FLAG_REGISTER ? "注册" : "重置密码";
        mTvToolbarTitle.setText(title);
        initBlackBackMenu(mIvToolbarLeft);
        // Scoped to this activity, so fragments that ask through the activity receive this same
        // instance.
        mAccountViewModel = ViewModelProviders.of(this,mViewModelFactory).get(AccountViewModel.class);
        // Set before any request, because getSMSCode and setPassword choose between register and
        // reset by this flag.
        mAccountViewModel.setFlag(flag);
        // The replace is added to the back stack, so pressing Back from the password step returns
        // to the phone step.
        mAccountViewModel.getValidatePhoneResult().observe(this,aBoolean -> {
            if (aBoolean != null && aBoolean){
                //手机号验证成功
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out)
                        .replace(R.id.fragment_container,SetPasswordFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
            }
        });
        mAccountViewModel.getSetPasswordResult().observe(this,aBoolean -> {
            if (aBoolean != null && aBoolean){
                // RESULT_OK tells the caller that the account step completed.
                setResult(RESULT_OK);
                finish();
            }
        });
        setBaseViewModel(mAccountViewModel);
        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ValidatePhoneFragment.newInstance())
                    .commit();
        }

    }

}
