/*
 * Hosts five tab fragments under a bottom navigation bar and routes incoming intents to navigation
 * or view-model calls: deep links carrying a token, push message payloads and tab-selection
 * extras. onCreate creates the MainViewModel first, because deep-link handling and the push
 * broadcast receiver both call into it, and only then builds the fragments and the bar. Tab
 * switches go through showFragment, which hides the current fragment and shows or adds the target;
 * fragmentIndex tracks the visible tab and is kept across recreation through the saved state. The
 * view model's update event opens a dialog that can enqueue an APK download, and its auto-login
 * result opens a web view at the deep-link URL.
 */
package com.dalmedex.business.ui.main;

import android.app.DownloadManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.http.resultBean.VersionResultBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.receiver.ApkInstallReceiver;
import com.dalmedex.business.receiver.MessageReceiver;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.BaseFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment;
import com.dalmedex.business.ui.home.HomeFragment;
import com.dalmedex.business.ui.insurance.InsuranceFragment;
import com.dalmedex.business.ui.me.MeFragment;
import com.dalmedex.business.ui.order.OrderFragment;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class MainActivity extends BaseDaggerActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Boolean extras read by handleClearTopIntent on a new intent; when several are set, the first
     * in the order insurance, contacts sync, customer wins.
     */
    public static final String EXTRA_CONTACTS_SYNC = "EXTRA_CONTACTS_SYNC";
    public static final String EXTRA_SHOW_INSURANCE = "EXTRA_SHOW_INSURANCE";
    public static final String EXTRA_SHOW_CUSTOMER = "EXTRA_SHOW_CUSTOMER";
    /**
     * Saved-state key for the visible tab position, restored in onCreate before the bottom bar
     * picks its first selected position.
     */
    private static final String FRAGMENT_INDEX = "FRAGMENT_INDEX";
    /**
     * Request code whose RESULT_OK answer in onActivityResult makes the view model reload URLs and
     * the business name.
     */
    public static final int REQUEST_CODE_CHOOSE_BUSINESS = 55559;

    /**
     * Position in mFragments, and on the bottom bar, of the fragment currently shown; it starts at
     * 0 unless a saved state restores it.
     */
    private int fragmentIndex;

    private MainViewModel mainViewModel;

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    @Inject
    AccountPersistence mAccountPersistence;

    /**
     * Listens on the local broadcast registered in onCreate; each new-message broadcast that
     * carries extras logs the push fields and triggers an unread-count refresh.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("action = " + intent.getAction());
            Bundle bundle = intent.getExtras();
            // A broadcast without extras is ignored, so the unread count is not refreshed for it.
            if (bundle == null) {
                return;
            }
            Logger.d(" title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            Logger.d("message : " + bundle.getString("cn.jpush.android.ALERT"));
            Logger.d("extras : " + bundle.getString("cn.jpush.android.EXTRA"));
            mainViewModel.refreshUnreadMessageCount();
        }
    };
    private BottomNavigationBar mBottomNavigationBar;
    /**
     * Fixed order of five fragments matching the five bar items: insurance, order, home, customer
     * management, me; tab positions index this list directly.
     */
    private List<Fragment> mFragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("main activity onCreate " + this);
        setContentView(R.layout.activity_main);

        // Restore the tab before initBottomBar runs, because the bar reads fragmentIndex as its
        // first selected position.
        if (savedInstanceState != null) {
            fragmentIndex = savedInstanceState.getInt(FRAGMENT_INDEX, 0);
        }
        // Must run before handleDeepLink and before the receiver is registered, since both
        // dereference mainViewModel.
        initViewModel();

        // The deep link and the message intent are handled only on a fresh start, so a recreated
        // activity does not repeat an auto-login or reopen a web page.
        if (savedInstanceState == null) handleDeepLink(getIntent());

        mBottomNavigationBar = findViewById(R.id.bottom_navigation_bar);

        // Builds the fragment list before the bar, so any tab callback finds mFragments filled.
        initFragments();

        initBottomBar();

        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,
                new IntentFilter(MessageReceiver.ACTION_NEW_MESSAGE));

        if (savedInstanceState == null) checkMessageIntent(getIntent());

        // Only the first launch adds the starting fragment; after recreation the fragment manager
        // restores the added fragments itself, and getFragment has already picked those instances
        // up by tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, mFragments.get(fragmentIndex), mFragments.get(fragmentIndex).getClass().getName())
                    .commit();
        }


    }

    /**
     * An intent flagged as a deep link must carry extras and a tokenId, otherwise this throws; an
     * empty url is turned into null before the auto-login call, and intents without the flag are
     * ignored.
     */
    private void handleDeepLink(Intent intent) {
        boolean autoLoginFlag = intent.getBooleanExtra(DeepLink.IS_DEEP_LINK, false);
        if (autoLoginFlag) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                throw new RuntimeException("deep link 没有参数");
            }
            String tokenId = bundle.getString("tokenId");
            if (tokenId == null) {
                throw new RuntimeException("deep link 没有token id");
            }
            String url = bundle.getString("url");
            if (TextUtils.isEmpty(url)) {
                url = null;

            }

            mainViewModel.autoLogin(tokenId, url);
        }
    }

    /**
     * Hooks up the two view-model events: a non-null update bean opens the update dialog, and a
     * non-empty auto-login URL opens a web view, so a null URL from a failed login does nothing
     * here.
     */
    private void initViewModel() {
        mainViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MainViewModel.class);
        mainViewModel.getUpdateInfo().observe(this, bean -> {
            if (bean != null) {
                showUpdateDialog(bean);
            }
        });

        mainViewModel.getAutoLoginResult().observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                mNavigationController.toWebView(MainActivity.this, url);

            }
        });
        // Registering the view model as a lifecycle observer lets its ON_RESUME methods refresh
        // the unread count and the business status on each resume.
        getLifecycle().addObserver(mainViewModel);
        setBaseViewModel(mainViewModel);
    }

    /**
     * Opens a web page for a tapped push message: the push extra is parsed as JSON and its url
     * field passed to CWebViewActivity; a missing or malformed extra throws inside the try and
     * goes to ThrowableHandler instead of crashing.
     */
    private void checkMessageIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra(MessageReceiver.EXTRA_MESSAGE);
        if (bundle != null) {
            Logger.d(" title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            Logger.d("message : " + bundle.getString("cn.jpush.android.ALERT"));
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            Logger.d("extras : " + extra);
            try {
                startActivity(CWebViewActivity.createIntent(this, new JSONObject(extra).optString("url")));
            } catch (Exception e) {
                ThrowableHandler.handleThrowable(e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration in onCreate so the local broadcast manager stops delivering to
        // this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        Logger.d("main activity onDestroy " + this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_BUSINESS) {
            if (resultCode == RESULT_OK) {
                mainViewModel.refreshBusiness();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d("new intent");
        // A reused activity gets the same handling as a fresh one, plus the tab-selection extras;
        // the order of these three calls is the order the intent's effects happen.
        checkMessageIntent(intent);
        handleDeepLink(intent);
        handleClearTopIntent(intent);
    }

    /**
     * Selects a tab through the bar, which calls onTabSelected and so showFragment; for example
     * EXTRA_CONTACTS_SYNC selects position 3, the customer tab, then emits the contacts-sync
     * event.
     */
    private void handleClearTopIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_SHOW_INSURANCE, false)) {
            mBottomNavigationBar.selectTab(0);
        } else if (intent.getBooleanExtra(EXTRA_CONTACTS_SYNC, false)) {
            mBottomNavigationBar.selectTab(3);
            mainViewModel.startContactsSync();
        } else if (intent.getBooleanExtra(EXTRA_SHOW_CUSTOMER, false)) {
            mBottomNavigationBar.selectTab(3);
        }
    }


    /**
     * Offers three choices: update enqueues a download of bean's URL, the neutral button opens a
     * browser download page, and cancel just closes the dialog.
     */
    private void showUpdateDialog(VersionResultBean bean) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + bean.getVersion())
                .setMessage(bean.getUpdateContent())
                .setPositiveButton("更新", (dialog, which) -> {
                    dialog.dismiss();
                    updateApk(bean);
                })
                .setNeutralButton("打开浏览器下载", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://download.example/app/businessApp"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Queues the new APK in the system DownloadManager as update.apk in the app's external
     * downloads folder, allowing mobile and Wi-Fi but not roaming, and shows a notification on
     * completion; a missing service skips the download silently.
     */
    private void updateApk(VersionResultBean bean) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(bean.getUrl()));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载


        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        request.setTitle(getResources().getString(R.string.app_name) + bean.getVersion());
        request.setMimeType("application/vnd.android.package-archive");

        // The queue id is kept in a static field of ApkInstallReceiver.
        ApkInstallReceiver.downLoadId = downloadManager.enqueue(request);
    }


    private void initFragments() {
        mFragments = new ArrayList<>(5);
        mFragments.add(getFragment(InsuranceFragment.class));
        mFragments.add(getFragment(OrderFragment.class));
        mFragments.add(getFragment(HomeFragment.class));
        mFragments.add(getFragment(CustomerManagementFragment.class));
        mFragments.add(getFragment(MeFragment.class));
    }

    /**
     * Reuses a fragment the manager already holds under the class-name tag, as after recreation,
     * and creates one only when none exists, which avoids stacking duplicates in the container.
     */
    private Fragment getFragment(Class<? extends BaseFragment> clazz) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(clazz.getName());
        if (fragment == null) {
            fragment = Fragment.instantiate(this, clazz.getName());
        }
        return fragment;
    }

    /**
     * clearAll empties the bar before the items are added, so running this again does not double
     * the tabs; the five items follow the mFragments order.
     */
    private void initBottomBar() {
        mBottomNavigationBar.clearAll();
        mBottomNavigationBar.setTabSelectedListener(this);
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBottomNavigationBar
                .addItem(createBottomNavigationItem(R.drawable.main_insurance, R.string.promotion))
                .addItem(createBottomNavigationItem(R.drawable.main_order, R.string.order))
                .addItem(createBottomNavigationItem(R.drawable.main_shop, R.string.shop))
                .addItem(createBottomNavigationItem(R.drawable.main_customer, R.string.customer))
                .addItem(createBottomNavigationItem(R.drawable.main_me, R.string.me))
                .setFirstSelectedPosition(fragmentIndex)
                .initialise();
    }

    private BottomNavigationItem createBottomNavigationItem(int iconId, int titleId) {
        return new BottomNavigationItem(iconId, titleId).setActiveColorResource(R.color.colorPrimary)
                .setInActiveColorResource(R.color.grey_cc);
    }

    /**
     * Only selection matters; unselect and reselect callbacks are left empty, so tapping the
     * visible tab again does nothing.
     */
    @Override
    public void onTabSelected(int position) {
        showFragment(position);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * Hides the fragment at fragmentIndex and shows the one at index, adding it under its
     * class-name tag the first time; e.g. moving from 0 to 3 the first time adds the customer
     * fragment, later moves only toggle visibility, which keeps each tab's state.
     */
    private void showFragment(int index) {
        Fragment showFragment = mFragments.get(fragmentIndex);
        Fragment toFragment = mFragments.get(index);
        if (toFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(showFragment)
                    .show(toFragment)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, toFragment, toFragment.getClass().getName())
                    .hide(showFragment)
                    .show(toFragment)
                    .commit();
        }

        // Updated after the commit is requested so the next switch hides the fragment just shown.
        fragmentIndex = index;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the visible tab so onCreate can restore it and the bar highlights the same
        // position.
        outState.putInt(FRAGMENT_INDEX, fragmentIndex);
        super.onSaveInstanceState(outState);
    }
}
