/*
 * Host activity like FragmentActivity but with its own title bar. createIntent stores the fragment
 * class name, the optional arguments and a title as intent extras. onCreate binds the bar's views
 * with ButterKnife, shows the title, wires the left icon to back navigation and, only on first
 * creation, adds the named fragment to fragment_container. The int overload resolves the title
 * resource against the caller's context before delegating to the String overload.
 */
package com.dalmedex.business.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmedex.business.R;

public class FragmentTitleActivity extends BaseDaggerActivity {

    private static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    private static final String FRAGMENT_ARGUMENT = "FRAGMENT_ARGUMENT";
    /**
     * createIntent writes these keys and onCreate reads them, so both sides must keep the same
     * names.
     */
    private static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";

    /**
     * ButterKnife.bind fills these fields in onCreate, so they are null before that call.
     */
    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.fragment_container)
    RelativeLayout mFragmentContainer;

    /**
     * Fragment界面外层再包裹一个toolbar布局的Activity
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String fragmentName, @Nullable Bundle fragmentArgs, @Nullable String title) {
        // The title may be null, and onCreate then passes null to setText, which TextView shows as
        // empty text.
        Intent intent = new Intent(context, FragmentTitleActivity.class);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(FRAGMENT_ARGUMENT, fragmentArgs);
        intent.putExtra(ACTIVITY_TITLE, title);
        return intent;
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String fragmentName, @Nullable Bundle fragmentArgs, @StringRes int titleRes) {
        // The resource is resolved here into plain text, so the activity never receives the
        // resource id.
        return createIntent(context, fragmentName, fragmentArgs, context.getString(titleRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_title);
        // This must follow setContentView so the ids exist, and binding throws if any of the four
        // required views is missing.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(ACTIVITY_TITLE);
        mTvToolbarTitle.setText(title);
        initBackMenu(mIvToolbarLeft);
        // The title and back icon are set on every creation, but the fragment only on the first,
        // because afterwards the fragment manager restores it.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            Bundle fragmentArgs = getIntent().getBundleExtra(FRAGMENT_ARGUMENT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, Fragment.instantiate(this, fragmentName, fragmentArgs))
                    .commit();
        }
    }

    @Override
    protected void initBackMenu(ImageView imageView) {
        imageView.setImageResource(R.mipmap.btn_toolbar_back);
        // Clicking the left icon behaves like the system back key.
        imageView.setOnClickListener(v -> onBackPressed());
    }
}
