/*
 * Sets up a Toolbar found in a fragment's root view. The title goes into a separate toolbar_title
 * TextView, which is returned so callers can change it later. The resource-id overload resolves
 * the string and delegates to the CharSequence overload.
 */
package com.dalmedex.business.ui.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalmedex.business.R;

public abstract class BaseToolbarFragment extends BaseFragment {

    @NonNull
    protected TextView initToolbar(@NonNull View rootView, @NonNull CharSequence title) {
        // Unlike the activity version, no navigation icon or click handling is set here.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitle("");
        TextView tvTitle = rootView.findViewById(R.id.toolbar_title);
        tvTitle.setText(title);
        return tvTitle;
    }

    @NonNull
    protected TextView initToolbar(@NonNull View rootView, @StringRes int strRes) {
        return initToolbar(rootView, getString(strRes));
    }
}
