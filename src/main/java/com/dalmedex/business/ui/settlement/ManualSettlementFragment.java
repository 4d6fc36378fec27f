/*
 * Lets the user type an order code on a custom letters-and-digits keyboard and submit it through
 * BaseSettlementFragment.validateOrder. The commit button is enabled only while the field is
 * non-empty, and an unrecognised code shows an order-format error. The other controls return to
 * the scan screen or open the user's own QR code view.
 */
package com.dalmedex.business.ui.settlement;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmedex.business.R;
import com.dalmedex.business.utils.KeyboardUtil;
import com.dalmedex.business.utils.NumberAndLettersKeyboard;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ManualSettlementFragment extends BaseSettlementFragment {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.kv)
    KeyboardView mKeyBoardView;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.include)
    LinearLayout mInclude;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manual_settlement, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Top padding equal to the status bar height keeps the included header below the status
        // bar.
        mInclude.setPadding(0, getStatusBarHeight(), 0, 0);
        // The system keyboard is suppressed so that only the custom keyboard edits the field.
        KeyboardUtil.disableSystemKeyboard(mEtContent);
        NumberAndLettersKeyboard keyboard = new NumberAndLettersKeyboard(getActivity(), mKeyBoardView, mEtContent);
        keyboard.showKeyboard();
        // textChanges emits the current text when subscribed, so the button starts disabled for an
        // empty field. The subscription is handed to addDisposable.
        addDisposable(RxTextView.textChanges(mEtContent)
                .map(charSequence -> !TextUtils.isEmpty(charSequence))
                .subscribe(b -> mBtnCommit.setEnabled(b)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_finish, R.id.tv_my_code, R.id.tv_scan, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                mSettlementNavigationController.navigateToScan();
                break;
            case R.id.tv_my_code:
                mNavigationController.toMyQRCodeView(getActivity());
                finish();
                break;
            case R.id.tv_scan:
                mSettlementNavigationController.navigateToScan();
                break;
            case R.id.btn_commit:
                // false means none of the URL, expense-card or normal-order formats matched.
                // Recognised input is already handled inside validateOrder.
                if (!validateOrder(mEtContent.getText().toString())) showMessageToUser(R.string.order_format_error);
                break;
        }
    }
}
