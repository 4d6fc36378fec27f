/*
 * Resolves a URI string to a deep-link entry by scanning a fixed, one-entry registry whose entry
 * routes to MainActivity; DeepLinkActivity uses this loader to dispatch.
 */
package com.dalmedex.business.deepLink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.dalmedex.business.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {
    /**
     * Wrapped as unmodifiable, so the registry cannot change at runtime.
     */
    public static final List<DeepLinkEntry> REGISTRY =
            Collections.unmodifiableList(
                    Arrays.asList(new DeepLinkEntry("aichebaoxian://app.example/web",
                            DeepLinkEntry.Type.CLASS, MainActivity.class, null)));

    @Override
    public DeepLinkEntry parseUri(String uri){
        // Returns the first entry whose matches() accepts the URI.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null when nothing matches; the caller must handle it.
        return null;
    }
}
