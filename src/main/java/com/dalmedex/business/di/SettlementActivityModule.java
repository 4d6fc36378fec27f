package com.dalmedex.business.di;

import com.dalmedex.business.ui.settlement.ManualSettlementFragment;
import com.dalmedex.business.ui.settlement.ScanSettlementFragment;
import com.dalmedex.business.ui.settlement.SettlementResultFragment;

import dagger.Module;

// 用来 Fragment 注入 dependencies
@Module
abstract class SettlementActivityModule {
    /**
     * Installed in SettlementActivitySubcomponent, so these bindings belong to that activity's
     * graph rather than to AppComponent.
     */
    abstract ScanSettlementFragment contributeScanSettlementFragment();

    abstract ManualSettlementFragment contributeManualSettlementFragment();

    abstract SettlementResultFragment contributeSettlementResultFragment();
}
