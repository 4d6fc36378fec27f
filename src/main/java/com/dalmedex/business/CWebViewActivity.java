/*
 * Shows a web page under a toolbar and links it to native features through a JavaScript bridge.
 * onCreate binds the views and loads the intent's URL by GET or POST. It then installs listeners
 * that close the screen on a marker URL and copy page titles into the toolbar, and registers the
 * bridge handlers. Handlers either post refresh events on the bus, move to another screen, or
 * start native flows whose results go back to the page through the handler's callback. The payment
 * and location flows keep state in payOrderId and mCallBackFunction between starting the flow and
 * receiving its result.
 */
package com.dalmedex.business;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.dalmedex.business.event.RefreshCustomerListEvent;
import com.dalmedex.business.event.RefreshStoreEvent;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.map.Location;
import com.dalmedex.business.ui.map.MapActivity;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.widget.ShareDialog;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 网页浏览页面
 */
public class CWebViewActivity extends BaseDaggerActivity {

    /**
     * Any page URL containing this substring makes the screen return RESULT_OK and close; see the
     * URL-open listener in onCreate.
     */
    public static final String URL_FINISH_TAG = "hasOther=0";

    /**
     * Request code for the map screen; onActivityResult forwards a location only when this code
     * comes back together with RESULT_OK.
     */
    private static final int REQUEST_CODE_LOCATION = 55557;

    /**
     * Intent keys read by openUrl; the POST flag defaults to false, so an intent that carries only
     * the URL gets a GET load.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_HTTP_METHOD_POST = "EXTRA_HTTP_METHOD_POST";
    public static final String EXTRA_POST_VALUE = "EXTRA_POST_VALUE";

    /**
     * Key for an optional bridge call that onCreate sends to the page right after loading starts.
     */
    static final String EXTRA_BRIDGE_BEAN = "EXTRA_BRIDGE_BEAN";

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.web_view)
    CWebView mWebView;

    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;

    /**
     * 支付请求返回的订单id，支付后回传给 H5
     */
    private String payOrderId = "";

    @Inject
    ApiService mApiService;

    @Inject
    RxBus mRxBus;

    @Inject
    AccountPersistence mAccountPersistence;

    @Inject
    NavigationController mNavigationController;

    /**
     * Builds an intent for a plain GET load; callers that want POST must add
     * EXTRA_HTTP_METHOD_POST and EXTRA_POST_VALUE themselves.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, CWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * Adds a bridge call to the plain intent; onCreate sends it with a null callback, so any reply
     * from the page is dropped.
     */
    public static Intent createIntent(Context context, String url, BridgeBean bridgeBean) {
        Intent intent = createIntent(context, url);
        intent.putExtra(EXTRA_BRIDGE_BEAN, bridgeBean);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.d("web view activity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cweb_view);
        // Binding must come before any use of the view fields below, which are null until this
        // call.
        ButterKnife.bind(this);
        initBlackBackMenu(mIvToolbarLeft);

        mIvToolbarRight.setImageResource(R.drawable.ic_clear_black_24dp);
        // The right icon leaves the screen at once and skips web history, while the left icon
        // first steps back through history.
        mIvToolbarRight.setOnClickListener(v -> super.onBackPressed());

        mIvToolbarLeft.setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        });

        // Set before openUrl so the web view already has the account store when the first page
        // loads.
        mWebView.setAccountPersistence(mAccountPersistence);

        openUrl();

        // Returning true closes the screen for that URL, and false leaves it to the web view's
        // normal handling; e.g. a URL with "?hasOther=0" finishes the screen, while "?hasOther=1"
        // does not.
        mWebView.setOnUrlOpenListener((view, url) -> {
            if (url.contains(URL_FINISH_TAG)) {
                setResult(RESULT_OK);
                finish();
                return true;
            }

            return false;
        });

        mWebView.setOnReceivedTitleListener((view, title) -> {
            // Pages from one particular host get a fixed toolbar title instead of their own.
            if (view.getUrl().contains("youzibx.com")) {
                title = "安行宝车险";
            }
            mTvToolbarTitle.setText(title);
        });

        BridgeBean bridgeBean = getIntent().getParcelableExtra(EXTRA_BRIDGE_BEAN);
        if (bridgeBean != null) {
            // Calls the page handler named in the intent with its data; no response is read.
            mWebView.getWebView().callHandler(bridgeBean.getHandlerName(), bridgeBean.getData(), null);
        }

        initBridge();
    }

    private void recreateActivity(View view) {
        recreate();
    }

    /**
     * The hardware back key acts like the left toolbar icon: it steps back in web history if it
     * can, and otherwise leaves.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d("web view activity onDestroy");

        // With the stored callback cleared, onActivityResult has nothing to answer once the screen
        // is destroyed.
        if (mCallBackFunction!=null) {
            mCallBackFunction = null;
        }
        mWebView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwarding resume and pause keeps the web view's own lifecycle in step with the
        // activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    private void openUrl() {
        boolean httpMethodIsPost = getIntent().getBooleanExtra(EXTRA_HTTP_METHOD_POST, false);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (httpMethodIsPost) {
            // The post body is passed to postUrl exactly as it came in the intent.
            String postValue = getIntent().getStringExtra(EXTRA_POST_VALUE);
            mWebView.postUrl(url, postValue);
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 注册 js 桥处理方法
     */
    private void initBridge() {
        // The default handler takes page messages that name no registered handler.
        mWebView.getWebView().setDefaultHandler(new DefaultHandler());
        // 支付宝支付
        mWebView.getWebView().registerHandler("alipay", this::aliPay);
        // 刷新客户列表
        mWebView.getWebView().registerHandler("refreshUserList", (data, function) -> {
            Logger.d("refresh customer list");
            // The page gets no reply; only subscribers on the bus react.
            mRxBus.post(new RefreshCustomerListEvent());
        });
        // 刷新门店信息
        mWebView.getWebView().registerHandler("refreshStore", (data, function) -> {
            Logger.d("refresh store");
            mRxBus.post(new RefreshStoreEvent());
        });
        // 分享
        mWebView.getWebView().registerHandler("share", (data, function) -> {
            // The bridge data is parsed as JSON into a share bean. The dialog opens as soon as the
            // storage permission request emits, because the consumer does not read the Boolean it
            // receives.
            ShareDialog.ShareBean bean = new Gson().fromJson(data, ShareDialog.ShareBean.class);
            Logger.d("share content = " + bean.toString());
            addDisposable(new RxPermissions(this).request(WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            new ShareDialog(bean, CWebViewActivity.this);
                        }
                    }));
        });
        // 结算
        mWebView.getWebView().registerHandler("settlement", (data, function) -> {
            // Opens the scan screen; the page gets no reply.
            mNavigationController.toScanView(this).subscribe();
        });
        // 打开地图，选择后回传位置
        mWebView.getWebView().registerHandler("location", (data, function) -> {
            // The map screen is started for a result with REQUEST_CODE_LOCATION.
            addDisposable(mNavigationController.toMapActivity(this, REQUEST_CODE_LOCATION)
                    .subscribe());
            // Only one callback is kept, so a second location request made before the first result
            // replaces the earlier page callback.
            this.mCallBackFunction = function;
        });
        // 返回首页
        mWebView.getWebView().registerHandler("goHome", (data, function) -> {
            Logger.d("go home");
            Bundle bundle = new Bundle();
            // This flag reaches the main screen through the navigation controller and selects what
            // it shows.
            bundle.putBoolean(MainActivity.EXTRA_SHOW_INSURANCE, true);
            mNavigationController.toMainViewAndClearTop(this, bundle);
        });
        // 通讯录同步
        mWebView.getWebView().registerHandler("contactsSync", (data, function) -> {
            Logger.d("contactsSync");

            Bundle bundle = new Bundle();
            bundle.putBoolean(MainActivity.EXTRA_CONTACTS_SYNC, true);
            mNavigationController.toMainViewAndClearTop(this, bundle);
        });


        /**
         * 获取商户业务ID，以 {"businessId": ...} 回传
         */
        mWebView.getWebView().registerHandler("getBusinessId", (data, function) -> {
            // Any exception while building or sending the reply is only printed, and then the page
            // gets no answer.
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("businessId", mAccountPersistence.getCurrentId());
                function.onCallBack(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 对应 H5 发送的请求
     */
    private static class PayRequest {
        /**
         * Filled by Gson from the page's JSON: action is passed to the API as the request target,
         * and paras becomes the form-encoded body.
         */
        String action;
        String paras;
    }

    /**
     * Payment chain: the server request's params go through a permission check into the payment
     * SDK, and the outcome is sent to the page. A server error, an empty params string or a denied
     * permission ends the chain without any reply to the page.
     */
    @SuppressLint("CheckResult")
    private void aliPay(String data, CallBackFunction function) {
        Logger.d("alipay " + data);

        PayRequest request = new Gson().fromJson(data, PayRequest.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded")
                , request.paras);
        // The dialog is closed in the first map step, or in the error handler if it is still
        // showing.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("请求订单信息中...");
        dialog.show();

        addDisposable(mApiService.aliPayRequest(request.action, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(wrapperBean -> {
                    // Dismissing here covers both a successful and a failed server response.
                    dialog.dismiss();
                    if (wrapperBean.isSuccess()) {
                        // Kept in a field because the final subscriber needs it after the params
                        // have passed through the permission and SDK steps.
                        payOrderId = wrapperBean.getOrderId();
                        return wrapperBean.getParams();
                    } else {
                        showMessageToUser(wrapperBean.getErrMsg());
                    }
                    // An empty string marks failure, and the filter below drops it so no payment
                    // starts.
                    return "";
                })
                .filter(params -> !TextUtils.isEmpty(params))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(params -> new RxPermissions(this)
                        .request(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE)
                        .map(granted -> Pair.create(granted, params)))
                .filter(boolPair -> boolPair.first)
                .map(boolPair -> boolPair.second)
                .flatMap(this::requestAliPay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySuccess -> {
                    Logger.d("打印支付结果 " + paySuccess);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderId", payOrderId);
                    jsonObject.put("payResult", paySuccess);

                    // Reply looks like {"orderId":"A1","payResult":true}, with the order id taken
                    // from the field set in the first map step.
                    function.onCallBack(jsonObject.toString());
                }, throwable -> {
                    // Errors are passed to the shared handler and the dialog is closed; the page
                    // receives no callback.
                    ThrowableHandler.handleThrowable(throwable);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Runs PayTask.pay on a new thread, off the main thread, and maps the returned string to true
     * only when it contains the given status marker.
     */
    private Observable<Boolean> requestAliPay(String params) {
        return Observable.just(params)
                .observeOn(Schedulers.newThread())
                .map(payParams -> {
                    PayTask alipay = new PayTask(CWebViewActivity.this);
                    String result = alipay.pay(payParams, true);
                    return result.contains("resultStatus={9000};");
                });
    }

    /**
     * Callback of the latest "location" request: the handler sets it, onActivityResult uses it
     * once and clears it, and onDestroy clears it too.
     */
    private CallBackFunction mCallBackFunction;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the stored callback in place.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            if (data!=null) {
                Location result = data.getParcelableExtra(MapActivity.EXTRA_LOCATION);
                // The chosen location is serialized with Gson, and that JSON is the reply to the
                // page.
                String json = new Gson().toJson(result);
                Logger.d("location json = " + json);
                if (mCallBackFunction!=null) {
                    mCallBackFunction.onCallBack(json);
                }
                // Cleared after one use so that a later result cannot answer the same request
                // twice.
                mCallBackFunction = null;
            }
        }
    }

    // 将图片 转为 base64
    private String picPathToBase64(String picPath) {
        // decodeFile gives null for an unreadable file, and bitmapToBase64 then returns null.
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        return bitmapToBase64(bitmap);
    }

    private String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 100, then applies Base64 with DEFAULT flags, which
                // wraps lines; the result stays null for a null bitmap or an IOException.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Being Parcelable lets it travel as an intent extra; onCreate passes the handler name and
     * data straight to callHandler.
     */
    public interface BridgeBean extends Parcelable{
        String getHandlerName();

        String getData();
    }
}
