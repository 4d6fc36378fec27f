/*
 * Builds the settings screen from a fragment-scoped SettingViewModel. Observers show the push
 * state, the cache size and any messages, and they end the screen after a successful logout.
 * Clicks on the rows call the ViewModel or the navigation controller, so the ViewModel holds the
 * state and the view only reflects it.
 */
package com.dalmedex.business.ui.setting;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerFragment;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * The settings SettingViewModel serves: push, cache, feedback and logout.
 */
public class SettingFragment extends BaseDaggerFragment {
    @Inject
    NavigationController mNavigationController;
    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // The ViewModel is scoped to this fragment, so it is created once and reused until the
        // fragment is destroyed.
        SettingViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory).get(SettingViewModel.class);
        Switch sw = view.findViewById(R.id.sw);
        TextView tvCacheSize = view.findViewById(R.id.tv_cache_size);
        // A null push status leaves the switch unchanged; otherwise the switch shows the stored
        // value.
        viewModel.getPushStatus().observe(this, enable -> {
            if (enable != null) sw.setChecked(enable);
        });
        // The cache size text is set exactly as the ViewModel supplies it.
        viewModel.getCacheSize().observe(this, tvCacheSize::setText);
        viewModel.getMessageToUser().observe(this, this::showMessageToUser);
        // Only a logout result of true sets RESULT_OK on the host activity and finishes. False or
        // null keeps the screen open.
        viewModel.getLogoutResult().observe(this, b -> {
            if (b != null && b) {
                requireActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // Tapping the push row asks the ViewModel to toggle the setting; the switch changes only
        // when getPushStatus emits the new value.
        view.findViewById(R.id.ll_push).setOnClickListener(v -> viewModel.togglePushStatus());
        view.findViewById(R.id.ll_clear_cache).setOnClickListener(v -> viewModel.clearCache());
        view.findViewById(R.id.ll_feedback).setOnClickListener(v -> mNavigationController.toFeedbackView(requireActivity()));
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> viewModel.userLogout());
        return view;
    }
}
