/*
 * Fragment base that passes the fragment's resume and pause on to a web view that a subclass
 * registers, and destroys that web view when the fragment's view goes away. Until setCWebView is
 * called, each of these steps is skipped.
 */
package com.dalmedex.business.ui.common;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;

/**
 * Passes resume, pause and destroy on to the web view set with setCWebView.
 */
public abstract class BaseWebViewFragment extends BaseDaggerFragment {
    private CWebView mCWebView;

    protected void setCWebView(CWebView cWebView) {
        mCWebView = cWebView;
    }

    public int getTitle() {
        return R.string.app_name;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCWebView != null) {
            mCWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCWebView != null) {
            mCWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mCWebView != null) {
            mCWebView.destroy();
            // Cleared so that a later resume, before a new view registers, skips the destroyed web
            // view.
            mCWebView = null;
        }
        super.onDestroyView();
    }
}
