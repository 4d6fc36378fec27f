/*
 * Carries the ids from a vehicle insurance info response and builds a URL query string from them.
 * getQueryParameter returns an empty string when the base bean reports failure. Otherwise it joins
 * the four numeric ids and writes any zero id as an empty value.
 */
package com.dalmedex.business.http.resultBean;

public class GetVehicleInsuranceInfoResultBean extends BaseResultBean {


    private String orderId;
    private int maintenanceId;
    private int insuranceId;
    private int qooduserId;
    private int vehicleId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMaintenanceId() {
        return maintenanceId;
    }

    public void setMaintenanceId(int maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public int getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        this.insuranceId = insuranceId;
    }

    public int getQooduserId() {
        return qooduserId;
    }

    public void setQooduserId(int qooduserId) {
        this.qooduserId = qooduserId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getQueryParameter() {
        if (!isSuccess()) {
            return "";
        }
        // Example: maintenanceId 5, insuranceId 0, qooduserId 12 and vehicleId 3 give
        // ?maintenanceId=5&insuranceId=&qooduserId=12&vehicleId=3. orderId is never included.
        return "?maintenanceId=" + getNumberValue(maintenanceId) + "&insuranceId=" + getNumberValue(insuranceId)
                + "&qooduserId=" + getNumberValue(qooduserId) + "&vehicleId=" + getNumberValue(vehicleId);
    }

    /**
     * Zero is treated as unset; negative ids are written out as their digits.
     */
    private String getNumberValue(int value) {
        return value == 0 ? "" : String.valueOf(value);
    }
}
