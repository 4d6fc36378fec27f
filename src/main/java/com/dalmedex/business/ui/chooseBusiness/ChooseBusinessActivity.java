/*
 * Builds the business picker screen. It binds the toolbar and list, gets the view model through
 * the injected factory, and lets the base class show that view model's messages. Each time the
 * view model publishes a list, the observer either skips ahead to the main view or fills the
 * RecyclerView with one row per business name. A tap on a row stores that business through the
 * view model and then leaves the screen.
 */
package com.dalmedex.business.ui.chooseBusiness;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmedex.business.R;
import com.dalmedex.business.http.resultBean.LoginResultBean.BusinessListBeanX.BusinessListBean;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * Lists the businesses the account may act for and stores the chosen one. Flag 0 (after login)
 * goes on to the main view, also when there is none to choose; flag 1 returns RESULT_OK to the
 * caller.
 */
public class ChooseBusinessActivity extends BaseDaggerActivity {
    /**
     * Intent key for the flag that decides where the screen goes after a choice; createIntent sets
     * it.
     */
    private static final String EXTRA_FLAG = "EXTRA_FLAG";

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static Intent createIntent(Context context, int flag) {
        Intent intent = new Intent(context, ChooseBusinessActivity.class);
        intent.putExtra(EXTRA_FLAG, flag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_business);
        ButterKnife.bind(this);
        mTvToolbarTitle.setText(R.string.choose_business);
        initBlackBackMenu(mIvToolbarLeft);
        // The view model outlives rotation, so its list request runs only once and the LiveData
        // hands the last list to the new activity.
        ChooseBusinessViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChooseBusinessViewModel.class);
        setBaseViewModel(viewModel);
        viewModel.getBusinessList().observe(this, list -> {
            // getIntExtra defaults to 0, so an intent without the flag behaves like the
            // after-login case. The list is never null here, because the view model only publishes
            // non-null lists.
            if (list.isEmpty() && getIntent().getIntExtra(EXTRA_FLAG, 0) == 0) {
                // The incoming extras, including EXTRA_FLAG, are passed on to the main view
                // unchanged.
                mNavigationController.toMainView(this, getIntent().getExtras());
                finish();
                return;
            }
            // A new adapter is built for each published list and replaces the previous one.
            BaseQuickAdapter<BusinessListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BusinessListBean, BaseViewHolder>(R.layout.item_list_content, list) {
                @Override
                protected void convert(BaseViewHolder helper, BusinessListBean item) {
                    helper.setText(R.id.tv_content, item.getName());
                }
            };
            adapter.setOnItemClickListener((a, view, position) -> {
                // The choice is stored first, so it is already persisted by the time the main view
                // starts or the caller gets its result.
                viewModel.chooseBusiness(adapter.getItem(position));
                if (getIntent().getIntExtra(EXTRA_FLAG, 0) == 0) {
                    mNavigationController.toMainView(this, getIntent().getExtras());
                } else {
                    // Any non-zero flag takes this branch, not only 1, and it reports RESULT_OK
                    // with no data.
                    setResult(RESULT_OK);
                }
                finish();
            });
            mRecyclerView.setAdapter(adapter);
        });
    }
}
