/*
 * Hands itself to a DeepLinkDelegate built over the registry loader, then finishes at once without
 * showing a screen.
 */
package com.dalmedex.business.deepLink;

import android.app.Activity;
import android.os.Bundle;

public class DeepLinkActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkDelegate(new AppDeepLinkModuleLoader()).dispatchFrom(this);
        finish();
    }
}
