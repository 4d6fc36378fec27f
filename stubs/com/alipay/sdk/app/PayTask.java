// Stand-in for the Alipay SDK (billing): never pays; every call answers unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={not paid};result={}";
    }
}
