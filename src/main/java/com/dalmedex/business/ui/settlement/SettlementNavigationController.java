/*
 * Puts a new scan, manual-entry or result fragment into fragment_container of the injected
 * activity, one replace transaction per call, so each step drops whatever fragment was shown
 * before.
 */
package com.dalmedex.business.ui.settlement;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalmedex.business.R;

import javax.inject.Inject;

/**
 * Swaps the settlement fragments inside fragment_container of one SettlementActivity.
 */
public class SettlementNavigationController {
    /**
     * Taken once in the constructor, so this controller only ever drives that one activity's
     * fragments.
     */
    private final FragmentManager fragmentManager;

    @Inject
    public SettlementNavigationController(SettlementActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    void navigateToScan() {
        replace(new ScanSettlementFragment());
    }

    void navigateToManual() {
        replace(new ManualSettlementFragment());
    }

    void navigateToResult() {
        replace(new SettlementResultFragment());
    }

    private void replace(Fragment fragment) {
        // commit() schedules the transaction, so the new fragment is not yet in place when the
        // navigate method returns.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
