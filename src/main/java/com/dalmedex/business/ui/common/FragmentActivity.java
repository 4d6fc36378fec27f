/*
 * Generic host activity that shows any fragment named in its launch intent. createIntent packs the
 * fragment's fully qualified class name and an optional arguments Bundle as extras. On first
 * creation, onCreate reads them back and adds a new instance of that fragment to
 * fragment_container.
 */
package com.dalmedex.business.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dalmedex.business.R;

public class FragmentActivity extends BaseDaggerActivity {

    /**
     * These extra keys are shared by createIntent and onCreate, so changing one side alone breaks
     * the lookup.
     */
    private static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    private static final String FRAGMENT_ARGUMENT = "FRAGMENT_ARGUMENT";

    @CheckResult
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String fragmentName, @Nullable Bundle fragmentArgs) {
        Intent intent = new Intent(context, FragmentActivity.class);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(FRAGMENT_ARGUMENT, fragmentArgs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            Bundle fragmentArgs = getIntent().getBundleExtra(FRAGMENT_ARGUMENT);
            // Fragment.instantiate builds the fragment by reflection through its public no-arg
            // constructor and sets the Bundle as its arguments, and a null Bundle leaves the
            // arguments unset.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, Fragment.instantiate(this, fragmentName, fragmentArgs))
                    .commit();
        }
    }
}
