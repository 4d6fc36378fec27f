/*
 * Keeps the page URLs sent at login in SharedPreferences and hands them back, most with the
 * current business id appended. setUrls copies every address from the login response's URL bean
 * into its own key. Each getter reads the stored base string and appends AccountPersistence's
 * current id, except for the add-customer and customer-service pages. The id is read at call time,
 * so selecting another business changes the returned URLs without rewriting them.
 */
package com.dalmedex.business.persistence;

import android.content.SharedPreferences;

import com.dalmedex.business.http.resultBean.LoginResultBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UrlPersistence {
    private final AccountPersistence mAccountPersistence;
    private final SharedPreferences mSharedPreferences;
    /**
     * An unset key yields just the business id, for example "-1" when none is selected, because
     * the id is appended to the empty default.
     */
    private static final String DEFAULT_URL = "";

    private static final String MAIN_URL = "MAIN_URL"; //主页
    private static final String CUSTOMER_MANAGEMENT_URL = "CUSTOMER_MANAGEMENT_URL"; //客户管理
    private static final String ADD_CUSTOMER_URL = "ADD_CUSTOMER_URL"; //添加客户
    private static final String ME_URL = "ME_URL"; //个人中心
    private static final String POST_CARD_URL = "POST_CARD_URL"; //邮寄卡券
    private static final String POST_COUPON_URL = "POST_COUPON_URL";

    private static final String MESSAGE_URL = "MESSAGE_URL"; //消息
    private static final String BUSINESS_QRCODE_URL = "BUSINESS_QRCODE_URL"; //商家二维码
    private static final String INSURANCE_URL = "INSURANCE_URL"; //保险
    private static final String CUSTOMER_SERVICE_URL = "CUSTOMER_SERVICE_URL"; //客服
    private static final String ORDER_URL = "ORDER_URL"; //订单

    @Inject
    public UrlPersistence(AccountPersistence accountPersistence, SharedPreferences sharedPreferences) {
        mAccountPersistence = accountPersistence;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Read fresh on each call so the suffix follows the latest selected business.
     */
    private int getBusinessId() {
        return mAccountPersistence.getCurrentId();
    }

    /**
     * Each setter writes one key with apply(), so later reads in this process see the value at
     * once while the disk write happens in the background.
     */
    public void setMainUrl(String url) {
        mSharedPreferences.edit().putString(MAIN_URL, url).apply();
    }

    public String getMainUrl() {
        // The id is joined with no separator: a stored value "x=" and id 42 give "x=42", so the
        // stored base has to end exactly where the id belongs.
        return mSharedPreferences.getString(MAIN_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setCustomerManagementUrl(String url) {
        mSharedPreferences.edit().putString(CUSTOMER_MANAGEMENT_URL, url).apply();
    }

    public String getCustomerManagementUrl() {
        return mSharedPreferences.getString(CUSTOMER_MANAGEMENT_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setAddCustomerUrl(String url) {
        mSharedPreferences.edit().putString(ADD_CUSTOMER_URL, url).apply();
    }

    public String getAddCustomerUrl() {
        // Returned without the business id suffix, unlike most getters.
        return mSharedPreferences.getString(ADD_CUSTOMER_URL, DEFAULT_URL);
    }

    public void setMeUrl(String url) {
        mSharedPreferences.edit().putString(ME_URL, url).apply();
    }

    public String getMeUrl() {
        return mSharedPreferences.getString(ME_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setPostCardUrl(String url) {
        mSharedPreferences.edit().putString(POST_CARD_URL, url).apply();
    }

    public String getPostCardUrl() {
        return mSharedPreferences.getString(POST_CARD_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setPostCouponUrl(String url) {
        mSharedPreferences.edit().putString(POST_COUPON_URL, url).apply();
    }

    public String getPostCouponUrl() {
        return mSharedPreferences.getString(POST_COUPON_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setBusinessQrcodeUrl(String url) {
        mSharedPreferences.edit().putString(BUSINESS_QRCODE_URL, url).apply();
    }

    public String getBusinessQrcodeUrl() {
        return mSharedPreferences.getString(BUSINESS_QRCODE_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setMessageUrl(String url) {
        mSharedPreferences.edit().putString(MESSAGE_URL, url).apply();
    }

    public String getMessageUrl() {
        return mSharedPreferences.getString(MESSAGE_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setInsuranceUrl(String url) {
        mSharedPreferences.edit().putString(INSURANCE_URL, url).apply();
    }

    public String getInsuranceUrl() {
        return mSharedPreferences.getString(INSURANCE_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setCustomerServiceUrl(String url) {
        mSharedPreferences.edit().putString(CUSTOMER_SERVICE_URL, url).apply();
    }

    public String getCustomerServiceUrl() {
        // Also returned without the business id.
        return mSharedPreferences.getString(CUSTOMER_SERVICE_URL, DEFAULT_URL);
    }

    public String getOrderUrl() {
        return mSharedPreferences.getString(ORDER_URL, DEFAULT_URL) + getBusinessId();
    }

    public void setOrderUrl(String url) {
        mSharedPreferences.edit().putString(ORDER_URL, url).apply();
    }

    /**
     * Each bean getter maps to one key, and the add-customer key takes the bean's add-user
     * address. A null from the bean removes its key, so that getter later returns only the id, or
     * an empty string for the two unsuffixed pages.
     */
    public void setUrls(LoginResultBean.UrlsBean urlsBean) {
        setMainUrl(urlsBean.getMainUrl());
        setBusinessQrcodeUrl(urlsBean.getBusinessQrcodeUrl());
        setCustomerManagementUrl(urlsBean.getCustomerManagementUrl());
        setPostCouponUrl(urlsBean.getPostCouponUrl());
        setPostCardUrl(urlsBean.getPostCardUrl());
        setAddCustomerUrl(urlsBean.getAddUserUrl());
        setMeUrl(urlsBean.getMeUrl());
        setMessageUrl(urlsBean.getMessageUrl());
        setInsuranceUrl(urlsBean.getInsuranceUrl());
        setCustomerServiceUrl(urlsBean.getCustomerServiceUrl());
        setOrderUrl(urlsBean.getOrderUrl());
    }
}
