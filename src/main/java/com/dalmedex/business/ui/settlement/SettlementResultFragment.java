/*
 * Builds the result screen from the ConfirmOrderResultBean that SettlementViewModel holds. The
 * first pair of the bean's name/value list fills the customer name and avatar, and each later pair
 * becomes an inflated name/value row appended to ll_content. The finish button is wired before any
 * data is read, so it works even when there is no result.
 */
package com.dalmedex.business.ui.settlement;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmedex.business.R;
import com.dalmedex.business.http.resultBean.ConfirmOrderResultBean;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.viewModel.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the settled order: the customer first, then one name and value row per entry.
 */
public class SettlementResultFragment extends BaseDaggerFragment {
    @Inject
    ViewModelFactory mViewModelFactory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settlement_result, container, false);
        view.findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
        // Scoped to getActivity(), not to this fragment, so it is the same view model instance the
        // confirming screen stored the bean in; a fragment-scoped one would hold no result.
        ConfirmOrderResultBean result = ViewModelProviders.of(getActivity(), mViewModelFactory)
                .get(SettlementViewModel.class).getConfirmOrderResultBean();
        // The view model stores the bean only after a successful confirm, so without one the
        // screen shows just its layout and finish button.
        if (result == null) return view;
        List<Pair<String, String>> rows = result.getNameValueList();
        ((TextView) view.findViewById(R.id.tv_user_name)).setText(rows.get(0).first);
        Glide.with(this).load(rows.get(0).second).into((ImageView) view.findViewById(R.id.iv_user_logo));
        LinearLayout content = view.findViewById(R.id.ll_content);
        // subList(1, size) skips the customer pair; a list holding only that pair gives subList(1,
        // 1), which is empty, so no rows are added.
        for (Pair<String, String> row : rows.subList(1, rows.size())) {
            View item = inflater.inflate(R.layout.item_settlement_result, content, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(row.first);
            ((TextView) item.findViewById(R.id.tv_value)).setText(row.second);
            content.addView(item);
        }
        return view;
    }
}
