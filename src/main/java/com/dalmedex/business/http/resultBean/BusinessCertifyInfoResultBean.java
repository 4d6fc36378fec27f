/*
 * Response body for the business certification query. It adds a nested business object to the
 * common status fields. Gson fills every field by name through the converter set up in AppModule,
 * so the field names must match the JSON keys exactly. The class has getters only, so callers can
 * read the data but not change it.
 */
package com.dalmedex.business.http.resultBean;

import java.util.List;

public class BusinessCertifyInfoResultBean extends BaseResultBean {

    /**
     * Stays null when the response has no business key.
     */
    private BusinessBean business;

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String name;
        private String contact;
        private String icon;
        /**
         * Held as one string, exactly as it arrives in the response.
         */
        private String credentiallist;
        private String openingtime;
        private String closingtime;
        /**
         * Coordinates and the region ids default to 0 when their keys are absent, so 0 can't be
         * told apart from a missing value.
         */
        private double latitude;
        private double longitude;
        private int provinceid;
        private String provincename;
        private int cityid;
        private String cityname;
        private int townid;
        private String townname;
        private String address;
        /**
         * Uses the same category type as the service category response, which can be parcelled to
         * pass between screens.
         */
        private List<ServiceCategoryResultBean.CategoryListBean> categorylist;

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }

        public String getIcon() {
            return icon;
        }

        public String getCredentiallist() {
            return credentiallist;
        }

        public String getOpeningtime() {
            return openingtime;
        }

        public String getClosingtime() {
            return closingtime;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public String getProvincename() {
            return provincename;
        }

        public int getCityid() {
            return cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public int getTownid() {
            return townid;
        }

        public String getTownname() {
            return townname;
        }

        public String getAddress() {
            return address;
        }

        public List<ServiceCategoryResultBean.CategoryListBean> getCategorylist() {
            return categorylist;
        }
    }
}
