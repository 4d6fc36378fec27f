/*
 * Login response. It adds account data, two flags, a set of page URLs and a nested business list
 * to the common status fields. Gson fills the fields by key name, and setLoginuser is the only
 * setter for the account fields. toString prints the status, message, user and flags but leaves
 * out the password hash, errorCode, URLs and businesses.
 */
package com.dalmedex.business.http.resultBean;

import java.util.List;

public class LoginResultBean extends BaseResultBean {

    private String loginuser;
    /**
     * The JSON key must be md5Pwd exactly, or the field stays null.
     */
    private String md5Pwd;
    /**
     * Booleans default to false when their keys are absent.
     */
    private boolean existBusiness;
    private boolean needSetPassword;
    private UrlsBean urls;
    private BusinessListBeanX businessList;

    public String getLoginuser() {
        return loginuser;
    }

    public void setLoginuser(String loginuser) {
        this.loginuser = loginuser;
    }

    public String getMd5Pwd() {
        return md5Pwd;
    }

    public boolean isExistBusiness() {
        return existBusiness;
    }

    public boolean needSetPassword() {
        return needSetPassword;
    }

    public UrlsBean getUrls() {
        return urls;
    }

    public BusinessListBeanX getBusinessList() {
        return businessList;
    }

    @Override
    public String toString() {
        // Leaves out md5Pwd, so logging this object doesn't print the hash.
        return "LoginResultBean{status=" + getStatus() + ", errMsg=" + getErrMsg() + ", loginuser=" + loginuser
                + ", existBusiness=" + existBusiness + ", needSetPassword=" + needSetPassword + "}";
    }

    /**
     * Matches a nested shape in which the outer businessList key holds an object whose own
     * businessList key holds the array.
     */
    public static class BusinessListBeanX {

        /**
         * Null if the inner key is absent; callers iterating it must check.
         */
        private List<BusinessListBean> businessList;

        public List<BusinessListBean> getBusinessList() {
            return businessList;
        }

        public static class BusinessListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Page addresses keyed by name; any key missing from the response leaves its field null.
     */
    public static class UrlsBean {

        private String mainUrl;
        private String businessQrcodeUrl;
        private String customerManagementUrl;
        private String postCouponUrl;
        private String postCardUrl;
        private String addUserUrl;
        private String meUrl;
        private String messageUrl;
        private String insuranceUrl;
        private String customerServiceUrl;
        private String orderUrl;

        public String getMainUrl() {
            return mainUrl;
        }

        public String getBusinessQrcodeUrl() {
            return businessQrcodeUrl;
        }

        public String getCustomerManagementUrl() {
            return customerManagementUrl;
        }

        public String getPostCouponUrl() {
            return postCouponUrl;
        }

        public String getPostCardUrl() {
            return postCardUrl;
        }

        public String getAddUserUrl() {
            return addUserUrl;
        }

        public String getMeUrl() {
            return meUrl;
        }

        public String getMessageUrl() {
            return messageUrl;
        }

        public String getInsuranceUrl() {
            return insuranceUrl;
        }

        public String getCustomerServiceUrl() {
            return customerServiceUrl;
        }

        public String getOrderUrl() {
            return orderUrl;
        }
    }
}
