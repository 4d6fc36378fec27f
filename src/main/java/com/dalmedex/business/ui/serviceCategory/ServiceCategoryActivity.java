/*
 * Lets the user tick service categories in a list and sends the whole list, with each item's
 * selected flag, back to the caller. createIntent puts the caller's current list into the launch
 * intent. onCreate hands that list to ServiceCategoryViewModel on first creation only, and each
 * list the view model publishes rebuilds the checkbox adapter. Row clicks flip the flag on the
 * item object itself, so reset and save both work on the adapter's data. Save returns that data
 * with RESULT_OK and closes the screen.
 */
package com.dalmedex.business.ui.serviceCategory;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmedex.business.R;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceCategoryActivity extends BaseDaggerActivity {

    /**
     * The same key carries the list into this screen and the result back out, so the caller reads
     * the result under the key it launched with.
     */
    public static final String EXTRA_SERVICE_CATEGORY_LIST = "EXTRA_SERVICE_CATEGORY_LIST";
    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Inject
    ViewModelProvider.Factory mFactory;
    BaseQuickAdapter<ServiceCategoryResultBean.CategoryListBean, BaseViewHolder> mCategoryAdapter;
    ServiceCategoryViewModel mServiceCategoryViewModel;

    /**
     * A null list leaves the extra out, and onCreate then reads null, which makes the view model
     * fetch from the server. The copy into a new ArrayList is needed because
     * putParcelableArrayListExtra only takes an ArrayList.
     */
    public static Intent createIntent(Context context, List<ServiceCategoryResultBean.CategoryListBean> categoryList) {
        Intent intent = new Intent(context, ServiceCategoryActivity.class);
        if (categoryList != null)
            intent.putParcelableArrayListExtra(ServiceCategoryActivity.EXTRA_SERVICE_CATEGORY_LIST, new ArrayList<>(categoryList));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_category);
        ButterKnife.bind(this);
        initBlackBackMenu(mIvToolbarLeft);

        mTvToolbarTitle.setText("选择服务类别");

        ArrayList<ServiceCategoryResultBean.CategoryListBean> categoryList = getIntent().getParcelableArrayListExtra(ServiceCategoryActivity.EXTRA_SERVICE_CATEGORY_LIST);
        Logger.d(categoryList);

        mServiceCategoryViewModel = ViewModelProviders.of(this, mFactory).get(ServiceCategoryViewModel.class);
        // On recreation the provider returns the view model that already exists, and its LiveData
        // redelivers the last list, with any edited flags, to the new observer. Calling
        // setDefaultCategoryList again would replace that list or start another fetch.
        if (savedInstanceState == null) {
            mServiceCategoryViewModel.setDefaultCategoryList(categoryList);
        }
        // Every emitted list builds a new adapter instead of updating the old one.
        mServiceCategoryViewModel.getCategoryList().observe(this, (List<ServiceCategoryResultBean.CategoryListBean> categories) -> initAdapter(categories));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * The reset and save buttons are shown only once a list has arrived. The adapter holds the
     * same item objects as the view model's LiveData, so flag changes made here also change the
     * list the view model keeps.
     */
    private void initAdapter(List<ServiceCategoryResultBean.CategoryListBean> categories) {
        mBtnReset.setVisibility(View.VISIBLE);
        mBtnSave.setVisibility(View.VISIBLE);

        mCategoryAdapter = new BaseQuickAdapter<ServiceCategoryResultBean.CategoryListBean,
                BaseViewHolder>(R.layout.item_category, categories) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceCategoryResultBean.CategoryListBean item) {
                // The checkbox state comes from item.isSelected() on every bind, so a recycled row
                // shows its own item's state and not the previous one's.
                helper.setChecked(R.id.checkbox, item.isSelected())
                        .setText(R.id.tv_name, item.getName());
            }
        };
        // The new value is the inverse of what the checkbox shows, and it is written to both the
        // item and the checkbox, so no rebind is needed. For example, clicking an unchecked row
        // sets selected to true on the item and checks the box.
        mCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckBox checkbox = view.findViewById(R.id.checkbox);
            ServiceCategoryResultBean.CategoryListBean item = mCategoryAdapter.getItem(position);
            if (item != null) {
                boolean selected = !checkbox.isChecked();
                item.setSelected(selected);
                checkbox.setChecked(selected);
            }
        });

        mRecyclerView.setAdapter(mCategoryAdapter);
    }

    @OnClick({
            R.id.btn_reset,
            R.id.btn_save})
    public void onViewClicked(View view) {
        // These are the same item objects the rows show and the click listener changes.
        List<ServiceCategoryResultBean.CategoryListBean> data = mCategoryAdapter.getData();
        switch (view.getId()) {
            case R.id.btn_reset:
                for (ServiceCategoryResultBean.CategoryListBean category : data) {
                    category.setSelected(false);
                }
                // The flags were changed in place, so without a notify the visible checkboxes
                // would keep their old ticks.
                mCategoryAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_save:
                Intent result = new Intent();
                // Every category is returned, selected or not, and each carries its flag. The copy
                // gives the result an ArrayList detached from the adapter's list.
                result.putParcelableArrayListExtra(ServiceCategoryActivity.EXTRA_SERVICE_CATEGORY_LIST, new ArrayList<>(data));
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }
}
