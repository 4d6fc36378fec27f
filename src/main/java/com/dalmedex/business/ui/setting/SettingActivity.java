/*
 * Shows the settings screen: app version, a push switch, the cache size, and rows for feedback, a
 * service phone call, clearing the cache and logging out. The activity binds its views, gets a
 * SettingViewModel through the injected factory and observes three LiveData values from it. The
 * push, cache and logout rows act through the view model, and the screen redraws from those
 * observers. A successful logout sets RESULT_OK and finishes, so the caller decides what follows.
 */
package com.dalmedex.business.ui.setting;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

public class SettingActivity extends BaseDaggerActivity {
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigationController mNavigationController;
    private SettingViewModel mSettingViewModel;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.sw)
    Switch mSwitch;
    @BindView(R.id.tv_verison)
    TextView tvVerison;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        try {
            // Reads versionName from this app's own package info. If the lookup throws
            // NameNotFoundException, the error goes to ThrowableHandler and the text view keeps
            // whatever the layout set.
            tvVerison.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            ThrowableHandler.handleThrowable(e);
        }
        initBlackBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText(R.string.setting);
        // mViewModelFactory must already be injected at this point. The view model is scoped to
        // this activity, so it outlives configuration changes and its constructor loading is not
        // repeated.
        mSettingViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SettingViewModel.class);

        mSettingViewModel.getLogoutResult().observe(this, b -> {
            // Only true closes the screen. On false the view model reports the error itself, and
            // null is ignored.
            if (b != null && b) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        mSettingViewModel.getPushStatus().observe(this, isPushEnable -> {
            // Skipping null avoids unboxing it into setChecked(boolean).
            if (isPushEnable == null) return;
            mSwitch.setChecked(isPushEnable);
        });
        mSettingViewModel.getCacheSize().observe(this, cacheSize -> mTvCacheSize.setText(cacheSize));
        setBaseViewModel(mSettingViewModel);
    }

    @OnClick({R.id.ll_feedback, R.id.ll_push, R.id.ll_clear_cache, R.id.btn_logout, R.id.ll_service_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_service_phone: {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //url:统一资源定位符
                //uri:统一资源标示符（更广）
                Uri data = Uri.parse("tel:400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
            }
            case R.id.ll_feedback:
                mNavigationController.toFeedbackView(this);
                break;
            case R.id.ll_push:
                // The switch is not flipped here; it follows the push status observer after the
                // view model re-reads the state.
                mSettingViewModel.togglePushStatus();
                break;
            case R.id.ll_clear_cache:
                mSettingViewModel.clearCache();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    private void logout() {
        mSettingViewModel.userLogout();
    }
}
