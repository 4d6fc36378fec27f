/*
 * Response body for a version check: a version string, its update notes and a download URL, each
 * null if absent.
 */
package com.dalmedex.business.http.resultBean;

public class VersionResultBean extends BaseResultBean {

    private String version;
    private String updateContent;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }
}
