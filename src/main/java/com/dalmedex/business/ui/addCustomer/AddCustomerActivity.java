/*
 * Hosts the add-customer flow. It receives a car number and picture path through its intent, adds
 * the car-number entry fragment once, and shows the messages that the activity-scoped
 * AddCustomerViewModel publishes.
 */
package com.dalmedex.business.ui.addCustomer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class AddCustomerActivity extends BaseDaggerActivity {
    /**
     * Extra keys shared by createIntent and onCreate; renaming only one side leaves the fragment
     * with null values.
     */
    public static final String CAR_NUMBER = "CAR_NUMBER";
    public static final String CAR_PICTURE_PATH = "CAR_PICTURE_PATH";
    @Inject ViewModelFactory mViewModelFactory;
    @BindView(R.id.iv_toolbar_left) ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title) TextView mTvToolbarTitle;

    public static Intent createIntent(
            Context context,
            String carNumber,
            String carPicturePath
    ) {
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra(CAR_NUMBER, carNumber);
        intent.putExtra(CAR_PICTURE_PATH, carPicturePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer2);
        ButterKnife.bind(this);
        initBackMenu(mIvToolbarLeft);
        // Both extras are null when the activity is started without createIntent.
        String carNumber = getIntent().getStringExtra(CAR_NUMBER);
        String picturePath = getIntent().getStringExtra(CAR_PICTURE_PATH);

        mTvToolbarTitle.setText(R.string.add_customer);

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, EnterCarNumberFragment.newInstance(carNumber, picturePath))
                    .commit();
        }

        // Fragments that get this ViewModel with the activity as scope share this message stream;
        // null or empty messages are skipped.
        ViewModelProviders.of(this, mViewModelFactory).get(AddCustomerViewModel.class)
                .getMessageToUser()
                .observe(this, message -> {
                    if (!TextUtils.isEmpty(message)) {
                        showMessageToUser(message);
                    }
                });
    }
}
