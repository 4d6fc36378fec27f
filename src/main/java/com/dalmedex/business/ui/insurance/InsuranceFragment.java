/*
 * Shows the insurance web page in a CWebView and answers its JavaScript bridge calls with native
 * screens. onCreateView binds the views, wires the toolbar buttons and link opening, and registers
 * the bridge handlers. onActivityCreated then observes the activity-scoped MainViewModel for the
 * page URL and the unread-message badge. A bridge call that needs a native answer stores its
 * callback in mCallBackFunction and starts a picker activity. onActivityResult sends the picked
 * data back through that callback and clears it. Only one pending callback is held, so a second
 * call made before the first returns replaces it.
 */
package com.dalmedex.business.ui.insurance;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.dalmedex.business.CWebView;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.addCustomer.ChooseNumberActivity;
import com.dalmedex.business.ui.common.BaseWebViewFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceFragment extends BaseWebViewFragment {
    /**
     * These codes tell the three kinds of result apart in onActivityResult, so each value must
     * stay distinct from the others and from codes used by other screens of the host activity.
     */
    private final static int REQUEST_CODE_SCAN = 2222;
    private final static int REQUEST_CODE_GET_CONTACTS = 2223;
    private final static int REQUEST_CODE_SELECT_LICENSE = 2224;

    /**
     * Holds the bridge callback of the page that is waiting for a native answer. It is answered at
     * most once and then set to null; while it is null, arriving results are dropped.
     */
    private CallBackFunction mCallBackFunction;

    /**
     * The column order matters: onActivityResult reads the display name from index 0 and the
     * number from index 1.
     */
    private static final String[] PHONE_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    @Inject
    AccountPersistence mAccountPersistence;
    @Inject
    NavigationController mNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Obtained with the activity as scope, so the URL and unread count are the ones shared with
     * the host activity's other screens.
     */
    MainViewModel mMainViewModel;

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.web_view)
    CWebView mWebView;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;
    /**
     * Kept so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insurance, container, false);
        // Binding must come before any use of mWebView or the toolbar views, because those fields
        // are null until bind fills them.
        unbinder = ButterKnife.bind(this, rootView);

        mWebView.setAccountPersistence(mAccountPersistence);
        // Every URL passed to this listener is opened in a new CWebViewActivity instead of in this
        // fragment's web view.
        mWebView.setOnUrlOpenListener((view, url) -> {
            Intent intent = CWebViewActivity.createIntent(Objects.requireNonNull(getContext()), url);
            startActivity(intent);
            return true;
        });

        mIvToolbarRight.setOnClickListener(view -> mNavigationController.toCustomerServiceView(Objects.requireNonNull(getActivity())));
        mIvToolbarLeft.setOnClickListener(view -> mNavigationController.toMessageView(Objects.requireNonNull(getActivity())));
        // initBridge is called after binding because it registers its handlers on mWebView.
        // setCWebView then hands the same view to the base class.
        initBridge();
        setCWebView(mWebView);
        return rootView;
    }

    /**
     * Asks for READ_CONTACTS through RxPermissions and opens the phone picker only when it is
     * granted. Picking from Phone.CONTENT_URI makes the returned URI point at a single phone row.
     * On denial nothing is started and the stored callback stays unanswered. The subscription is
     * registered through addDisposable.
     */
    private void getContacts() {
        RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
        addDisposable(rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    if (granted != null && granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, REQUEST_CODE_GET_CONTACTS);
                    }
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory is injected before this runs. The observers use the view lifecycle owner, so
        // they stop delivering once the view is destroyed and mWebView has been unbound.
        mMainViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), mViewModelFactory).get(MainViewModel.class);
        mMainViewModel.getInsuranceUrl().observe(getViewLifecycleOwner(), (String url) -> {
            // A null URL is ignored, and each non-null value reloads the page with that address.
            if (url != null) {
                mWebView.loadUrl(url);
            }
        });

        mMainViewModel.getUnreadMessageCount().observe(getViewLifecycleOwner(), count -> {
            // A null or zero count hides the badge; a count of 5 shows it with the text "5".
            if (count == null || count == 0) {
                mTvMessageCount.setVisibility(View.GONE);
            } else {
                mTvMessageCount.setVisibility(View.VISIBLE);
                mTvMessageCount.setText(String.valueOf(count));
            }
        });
    }

    private void initBridge() {
        mWebView.getWebView().setDefaultHandler(new DefaultHandler());
        // The getContacts handler starts the permission request first and stores the callback
        // right after. The grant arrives asynchronously, so the callback is set before any picker
        // result can come back.
        mWebView.getWebView().registerHandler("getContacts", (data, function) -> {
            getContacts();
            this.mCallBackFunction = function;
        });

        // Stores the callback and opens the number chooser for a result under
        // REQUEST_CODE_SELECT_LICENSE.
        mWebView.getWebView().registerHandler("selectLicense", (data, function) -> {
            this.mCallBackFunction = function;
            mNavigationController.toChooseNumberView(this, REQUEST_CODE_SELECT_LICENSE);
        });

        // Reloads the page and does not call the bridge callback back.
        mWebView.getWebView().registerHandler("refreshInsurance", (data, function) -> mWebView.reload());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with a JSON object holding the carNumber extra, for example {"carNumber":"X"},
        // only when the result is OK with data and a callback is waiting.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String carNumber = data.getStringExtra(AddCustomerActivity.CAR_NUMBER);
            if (mCallBackFunction != null) {
                try {
                    JSONObject respondObj = new JSONObject();
                    respondObj.put("carNumber", carNumber);
                    Logger.d("选择城市 " + respondObj.toString());
                    mCallBackFunction.onCallBack(respondObj.toString());
                    mCallBackFunction = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_CODE_GET_CONTACTS && resultCode == Activity.RESULT_OK) {
            // Returns before touching the content resolver when no page is waiting for the
            // contact.
            if (mCallBackFunction == null) {
                return;
            }
            Cursor cursor = null;
            try { // 获得通讯录信息 ，URI是ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                ContentResolver resolver = Objects.requireNonNull(getActivity()).getContentResolver();
                Uri uri = data.getData();
                // A missing URI or resolver returns early and leaves the callback pending; the
                // finally block still runs.
                if (uri == null || resolver == null) {
                    return;
                }
                cursor = resolver.query(uri, PHONE_PROJECTION, null, null, null);
                if (cursor == null) {
                    return;
                }
                // Only the first row is read. A contact named A with number 123 is sent as
                // {"name":"A","phone":"123"}.
                if (cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    String phoneNumber = cursor.getString(1);
                    Logger.d("name = " + name + ",phone = " + phoneNumber);

                    JSONObject object = new JSONObject();
                    object.put("name", name);
                    object.put("phone", phoneNumber);
                    mCallBackFunction.onCallBack(object.toString());
                    mCallBackFunction = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path that opened one, including an exception
                // thrown after the query.
                if (cursor != null) cursor.close();
            }
        } else if (requestCode == REQUEST_CODE_SELECT_LICENSE && resultCode == Activity.RESULT_OK) {
            // The chooser's string result is passed to the page as it is, not wrapped in JSON.
            String result = data.getStringExtra(ChooseNumberActivity.CHOOSE_RESULT);
            Logger.d("result = " + result);
            if (mCallBackFunction != null) {
                mCallBackFunction.onCallBack(result);
                mCallBackFunction = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, so nothing may touch mWebView or the
        // toolbar views after this point.
        unbinder.unbind();
    }
}
