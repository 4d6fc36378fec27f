/*
 * Base activity that turns a layout's Toolbar into a titled bar with a back icon. The title goes
 * into a separate toolbar_title TextView rather than the toolbar's own title, and both the icon
 * and onSupportNavigateUp route to onBackPressed. setTitle is overridden to write into that same
 * TextView.
 */
package com.dalmedex.business.ui.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalmedex.business.R;

public abstract class BaseToolbarActivity extends BaseActivity {

    protected void initToolbar(@StringRes int strRes) {
        // setContentView must run first, because both the toolbar and the toolbar_title view are
        // looked up by id in the activity.
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar, strRes);
    }

    protected void initToolbar(@NonNull Toolbar toolbar, @StringRes int strRes) {
        // Clearing the built-in title leaves the toolbar_title TextView as the only visible title.
        toolbar.setTitle("");
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(strRes);
        // A zero inset stops the content from being pushed right by the extra start gap Toolbar
        // reserves after a navigation icon.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.mipmap.btn_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView textView = findViewById(R.id.toolbar_title);
        // On layouts without toolbar_title the call does nothing, and the framework's title is
        // never updated because super.setTitle is not called.
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that up-navigation was handled here.
        onBackPressed();
        return true;
    }
}
