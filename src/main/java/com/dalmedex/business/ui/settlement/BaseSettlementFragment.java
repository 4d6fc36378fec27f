/*
 * Classifies a scanned or typed settlement string and starts the matching action. http or https
 * links open a web page, strings starting with EC confirm an expense card, and strings that start
 * and end with two capital letters confirm a normal order, optionally followed by a comma and a
 * fetch code. Confirmations show a lazily created progress dialog and call the activity-scoped
 * SettlementViewModel. The observer set in onActivityCreated dismisses the dialog and then
 * navigates to the result or calls onConfirmOrderError.
 */
package com.dalmedex.business.ui.settlement;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public abstract class BaseSettlementFragment extends BaseDaggerFragment {
    private static final String ORDER_REGEX = "^[A-Z]{2}.*[A-Z]{2}$";
    private static final String REGEX = ",";

    @Inject
    NavigationController mNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    SettlementNavigationController mSettlementNavigationController;

    private SettlementViewModel mSettlementViewModel;
    private ProgressDialog mProgressDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every settlement fragment in it shares one view model and one
        // confirmation result.
        mSettlementViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SettlementViewModel.class);
        mSettlementViewModel.getConfirmOrderResult().observe(this, result -> {
            if (mProgressDialog != null) mProgressDialog.dismiss();
            if (result != null && result)
                mSettlementNavigationController.navigateToResult();
            else
                onConfirmOrderError();
        });
    }

    protected boolean validateOrder(String content) {
        // Order matters: an EC string ending in two capitals also matches ORDER_REGEX, so the
        // expense-card check must run first. true only means the input was recognised, not that
        // the order was confirmed.
        if (isUserUrl(content)) {
            startActivity(CWebViewActivity.createIntent(getActivity(), content));
            return true;
        }
        if (isExpenseCardOrder(content)) {
            return true;
        }
        if (isNormalOrder(content)) {
            return true;
        }
        return false;
    }

    protected boolean isUserUrl(String content) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            return true;
        }
        return false;
    }

    private boolean isNormalOrder(String content) {
        Pattern compile_orderNumber = Pattern.compile(ORDER_REGEX);
        Matcher matcher_on = compile_orderNumber.matcher(content);
        // The whole string is tried first, for example AB123CD. If that fails and a comma is
        // present, only the part before the first comma is tested.
        if (matcher_on.find()) {
            confirmNormalOrder(content, null);
            return true;
        }
        if (content.contains(REGEX)) {
            //含有","格式的情况
            String[] orderInfo = content.split(REGEX);
            Pattern compile_order = Pattern.compile(ORDER_REGEX);
            // Content of commas alone splits into no parts at all.
            Matcher matcher = compile_order.matcher(orderInfo.length > 0 ? orderInfo[0] : "");
            if (matcher.find()) {
                // For AB123CD,4567 the whole string fails because it ends in digits, so this sends
                // AB123CD with fetch code 4567. AB123CD, alone splits into one part because split
                // drops trailing empty strings, so the fetch code is null.
                confirmNormalOrder(orderInfo[0], orderInfo.length > 1 ? orderInfo[1] : null);
                return true;
            }
        }

        return false;
    }

    protected void confirmNormalOrder(String orderNumber, String fetchCode) {
        if (mProgressDialog == null) initProgressDialog();
        mProgressDialog.show();
        mSettlementViewModel.confirmNormalOrder(orderNumber, fetchCode);
    }

    protected boolean isExpenseCardOrder(String content) {
        if (content.startsWith("EC")) {
            if (content.contains(REGEX)) {
                //含有","格式的情况
                String[] orderInfo = content.split(REGEX);
                // Only the first two comma-separated parts are used; for EC,123 the number is EC
                // and the fetch code is 123.
                confirmExpenseCardOrder(orderInfo[0], orderInfo.length > 1 ? orderInfo[1] : null);
            } else {
                confirmExpenseCardOrder(content, null);
            }
            return true;
        }
        return false;
    }

    protected void confirmExpenseCardOrder(String orderNumber, String fetchCode) {
        if (mProgressDialog == null) initProgressDialog();
        mProgressDialog.show();
        mSettlementViewModel.confirmExpenseCardOrder(orderNumber, fetchCode);
    }

    private void initProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMessage("结算中...");
        }
    }

    /**
     * Empty by default. It is called after the dialog is dismissed, when the confirmation result
     * is false or null.
     */
    protected void onConfirmOrderError() {
    }
}
