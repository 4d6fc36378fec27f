package com.dalmedex.business.di;

import com.dalmedex.business.ui.setting.SettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentTitleActivityModule {
    /**
     * SettingFragment can be injected while hosted by a FragmentTitleActivity.
     */
    @ContributesAndroidInjector()
    abstract SettingFragment contributeSettingFragment();
}
