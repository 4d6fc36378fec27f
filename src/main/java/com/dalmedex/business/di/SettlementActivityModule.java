/*
 * Declares Android injectors for ScanSettlementFragment, ManualSettlementFragment and
 * SettlementResultFragment. Since the SettlementActivity subcomponent lists this module, their
 * subcomponents are children of that activity's subcomponent.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.ui.settlement.ManualSettlementFragment;
import com.dalmedex.business.ui.settlement.ScanSettlementFragment;
import com.dalmedex.business.ui.settlement.SettlementResultFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

// 用来 Fragment 注入 dependencies
@Module
abstract class SettlementActivityModule {
    @ContributesAndroidInjector()
    abstract ScanSettlementFragment contributeScanSettlementFragment();

    @ContributesAndroidInjector()
    abstract ManualSettlementFragment contributeManualSettlementFragment();

    /**
     * The fragments here may depend on bindings visible to SettlementActivity's subcomponent.
     */
    @ContributesAndroidInjector()
    abstract SettlementResultFragment contributeSettlementResultFragment();
}
