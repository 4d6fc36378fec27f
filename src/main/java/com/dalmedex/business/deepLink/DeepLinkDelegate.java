/*
 * Resolves the URI of the activity's launch intent to a registered target activity and starts that
 * activity with the URI's values as extras. It returns a result that records whether a match was
 * found.
 */
package com.dalmedex.business.deepLink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;

import java.util.Map;

/**
 * Opens the activity registered for the calling intent's URI, with the URI's path and query
 * parameters as string extras.
 */
public class DeepLinkDelegate {
    /**
     * Holds the routing table that maps URI patterns to target activities.
     */
    private final AppDeepLinkModuleLoader mLoader;

    public DeepLinkDelegate(AppDeepLinkModuleLoader loader) {
        mLoader = loader;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Uri uri = activity.getIntent().getData();
        // With no intent data, uriString is null, no entry is looked up, and the failure message
        // ends with "null".
        String uriString = uri == null ? null : uri.toString();
        DeepLinkEntry entry = uri == null ? null : mLoader.parseUri(uriString);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
        }
        Bundle extras = new Bundle();
        // Path placeholders are copied first. Query parameters come next and overwrite a path
        // value with the same name, so if the path fills id with "7" and the URI has "?id=8", the
        // extra id is "8".
        for (Map.Entry<String, String> parameter : entry.getParameters(uriString).entrySet()) {
            extras.putString(parameter.getKey(), parameter.getValue());
        }
        // getQueryParameter returns the first value of a repeated name, so "?t=a&t=b" stores "a".
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
        extras.putBoolean(DeepLink.IS_DEEP_LINK, true);
        extras.putString(DeepLink.URI, uriString);
        // The original URI is also set as the new intent's data, so the target can read it from
        // the intent as well as from the extras.
        activity.startActivity(new Intent(activity, entry.getActivityClass()).setData(uri).putExtras(extras));
        return new DeepLinkResult(true, uriString, null);
    }
}
