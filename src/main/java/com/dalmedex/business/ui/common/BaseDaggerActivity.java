package com.dalmedex.business.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dalmedex.business.viewModel.BaseViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Injects the activity before super.onCreate, so subclasses can use their @Inject fields right
 * after it; its fragments are injected through mFragmentAndroidInjector.
 */
public abstract class BaseDaggerActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentAndroidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentAndroidInjector;
    }

    /**
     * Shows the view model's messages, and its progress dialog text (null hides the dialog).
     */
    protected void setBaseViewModel(BaseViewModel viewModel) {
        viewModel.getMessageToUser().observe(this, message -> {
            if (message != null) {
                showMessageToUser(message);
            }
        });
        viewModel.getProgressDialogStatus().observe(this, text -> {
            if (text == null) {
                dismissProgressDialog();
            } else {
                showProgressDialog(text);
            }
        });
    }
}
