/*
 * Response body for an image upload, carrying the uploaded image's URL.
 */
package com.dalmedex.business.http.resultBean;

public class UploadBusinessImageResultBean extends BaseResultBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
