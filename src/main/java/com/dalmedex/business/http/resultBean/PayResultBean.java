/*
 * Response body for a payment request, holding an order id and a parameters string.
 */
package com.dalmedex.business.http.resultBean;

public class PayResultBean extends BaseResultBean {

    private String orderId;
    private String params;

    public String getOrderId() {
        return orderId;
    }

    public String getParams() {
        return params;
    }
}
