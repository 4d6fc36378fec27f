/*
 * Collects a licence plate and an 11-digit phone number on a custom on-screen keyboard, then
 * queries car information through the activity-scoped AddCustomerViewModel. The plate is held in
 * two parts: a two-character header in mTvCarNumberHeader and the rest in mEtCarNumber. The
 * arguments, the choose-number screen and the scan screen each fill one or both parts. The query
 * button is enabled only while both inputs have valid lengths, and commit() joins the parts and
 * starts the query. A non-empty URL from the view model opens a web page for result, and an OK
 * result there posts AddCustomerEvent on the bus and finishes.
 */
package com.dalmedex.business.ui.addCustomer;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.event.AddCustomerEvent;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.utils.KeyboardUtil;
import com.dalmedex.business.utils.NumberOrLettersKeyboard;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class EnterCarNumberFragment extends BaseDaggerFragment {

    /**
     * Request codes for the three screens started for a result; they must stay distinct because
     * onActivityResult picks its branch by the code alone.
     */
    public static final int REQUEST_CODE_CHOOSE_NUMBER = 33335;
    // 打开拍照扫描车牌的Activity的请求code
    public static final int REQUEST_CODE_SCAN_NUMBER = 33336;
    /**
     * Used for the web page opened with the query result URL; an OK result from it completes the
     * add-customer flow.
     */
    public static final int REQUEST_CODE_ADD_CUSTOMER = 33337;

    Button mBtnQuery;
    ImageView mIvCarNumber;
    EditText mEtPhone;
    EditText mEtCarNumber;
    ConstraintLayout mConstraintLayout;
    TextView mTvCarNumberHeader;
    TextView mTextView3;
    KeyboardView mKeyBoardView;

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    @Inject
    RxBus mRxBus;
    TextView mTextView;

    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Obtained in onActivityCreated, so it is null until then; commit() relies on it being set
     * before the query button is clicked.
     */
    private AddCustomerViewModel mAddCustomerViewModel;

    /**
     * Packs the plate and photo path into arguments that onCreateView reads; a null plate falls
     * back to the default there, since Bundle.getString with a default also returns the default
     * for a stored null.
     */
    public static EnterCarNumberFragment newInstance(String carNumber,String carPicturePath) {

        Bundle args = new Bundle();
        args.putString(AddCustomerActivity.CAR_NUMBER, carNumber);
        args.putString(AddCustomerActivity.CAR_PICTURE_PATH, carPicturePath);

        EnterCarNumberFragment fragment = new EnterCarNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_customer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // init runs before the arguments are applied, so the text set by setCarNumber passes
        // through the length checks and sets the button state.
        init();
        if (getArguments() != null) {
            // Without a plate argument the header becomes "粤S" and the body is empty.
            setCarNumber(getArguments().getString(AddCustomerActivity.CAR_NUMBER, "粤S"));
            setCarPicture(getArguments().getString(AddCustomerActivity.CAR_PICTURE_PATH));
        }
        return view;
    }

    private void init() {

        // The system keyboard is suppressed on both inputs, so typing goes through the
        // NumberOrLettersKeyboard shown in mKeyBoardView.
        KeyboardUtil.disableSystemKeyboard(mEtCarNumber);
        KeyboardUtil.disableSystemKeyboard(mEtPhone);

        final NumberOrLettersKeyboard keyboard
                = new NumberOrLettersKeyboard(getActivity(), mKeyBoardView, mEtPhone, mEtCarNumber);
        // The plate field gets focus first, with the number-and-letters layout shown to match it.
        mEtCarNumber.requestFocus();
        keyboard.showNumberAndLettersKeyboard();

        // On each touch-down the keyboard switches to the layout for the touched field; returning
        // false lets the EditText still handle the touch, so it takes focus and places the cursor.
        mEtPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyboard.showNumberKeyboard();
                }
                return false;
            }
        });

        mEtCarNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyboard.showNumberAndLettersKeyboard();
                }
                return false;
            }
        });

        // The plate body is valid only at 5 or 6 characters, so with the two-character header a
        // full plate is 7 or 8 characters, e.g. "粤S" + "12345".
        Observable<Boolean> observableCarNumber = RxTextView.textChanges(mEtCarNumber)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        return !TextUtils.isEmpty(charSequence) && (charSequence.length() == 5 || charSequence.length()
                                == 6);
                    }
                });

        // The phone is valid only at exactly 11 characters.
        Observable<Boolean> observablePhone = RxTextView.textChanges(mEtPhone)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        return !TextUtils.isEmpty(charSequence) && charSequence.length() == 11;
                    }
                });

        // combineLatest waits until each field has emitted once (textChanges emits the current
        // text on subscription), then recomputes on every edit to either field.
        Observable<Boolean> observableCombine = Observable.combineLatest(observableCarNumber, observablePhone,
                new BiFunction<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                        return aBoolean && aBoolean2;
                    }
                });

        // Registered through addDisposable; each emission enables or disables the query button.
        addDisposable(observableCombine.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mBtnQuery.setEnabled(aBoolean);
            }
        }));
    }

    /**
     * 设置车牌
     *
     * @param carNumber 车牌号
     */
    private void setCarNumber(String carNumber) {
        // The input needs at least two characters, or substring throws. For "粤S12345" the header
        // is "粤S", the body is "12345", and the cursor is placed after the "5".
        String header = carNumber.substring(0, 2);
        String body = carNumber.substring(2, carNumber.length());
        mTvCarNumberHeader.setText(header);
        mEtCarNumber.setText(body);
        mEtCarNumber.setSelection(body.length());
    }

    private void setCarPicture(String path) {
        // A null or empty path leaves the image view as it was.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Memory and disk caching are both off, so a new photo saved under the same path is
        // decoded again instead of being served from cache.
        Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into
                (mIvCarNumber);
        mIvCarNumber.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so the same instance is returned to every caller using that
        // activity and it outlives this fragment's view.
        mAddCustomerViewModel = ViewModelProviders
                .of(getActivity(), mViewModelFactory)
                .get(AddCustomerViewModel.class);

        // Every result closes the progress dialog opened by commit(); an empty or null URL ends
        // the flow there without opening a page.
        mAddCustomerViewModel.getQueryCarInfoResult()
                .observe(this, url -> {
                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(url)) {
                        startActivityForResult(CWebViewActivity.createIntent(getContext(), url), REQUEST_CODE_ADD_CUSTOMER);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser replaces only the header and leaves the typed body unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_NUMBER && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra(ChooseNumberActivity.CHOOSE_RESULT);
            mTvCarNumberHeader.setText(result);
        } else if (requestCode == REQUEST_CODE_SCAN_NUMBER && resultCode == Activity.RESULT_OK && data != null) {
            // A scan replaces the whole plate and the photo; setCarNumber needs the returned
            // string to have at least two characters.
            setCarNumber(data.getStringExtra(AddCustomerActivity.CAR_NUMBER));
            setCarPicture(data.getStringExtra(AddCustomerActivity.CAR_PICTURE_PATH));
        } else if (requestCode == REQUEST_CODE_ADD_CUSTOMER && resultCode == Activity.RESULT_OK) {
            // This branch checks only for an OK result, not for data; the event is posted before
            // finish so subscribers learn of the new customer.
            mRxBus.post(new AddCustomerEvent());
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // textView2 opens the header chooser, textView3 opens the scanner and button9 runs the
            // query.
            case R.id.textView2:
                mNavigationController.toChooseNumberView(this, REQUEST_CODE_CHOOSE_NUMBER);
                break;
            case R.id.textView3:
                scanCarNumber();
                break;
            case R.id.button9:
                commit();
                break;
        }
    }

    /**
     * 打开拍照扫描车牌界面
     */
    private void scanCarNumber() {
        // The returned Observable emits whether the scanner could be opened; false shows the
        // grant_fail message.
        mNavigationController.toScanCarNumberView(this, REQUEST_CODE_SCAN_NUMBER)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        showMessageToUser(R.string.grant_fail);
                    }
                });
    }

    private void commit() {
        showProgressDialog("数据查询中...");
        // The full plate is the header text plus the body text, e.g. "粤S" + "12345" gives
        // "粤S12345"; the answer comes back through the getQueryCarInfoResult observer.
        final String carNumber = mTvCarNumberHeader.getText().toString() + mEtCarNumber.getText().toString();

        final String phone = mEtPhone.getText().toString();
        mAddCustomerViewModel.getCarInfo(carNumber, phone);
    }
}
