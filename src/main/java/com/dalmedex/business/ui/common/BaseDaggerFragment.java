package com.dalmedex.business.ui.common;

import android.content.Context;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injected in onAttach, so @Inject fields are set before onCreateView.
 */
public abstract class BaseDaggerFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
