/*
 * Common envelope for API responses: a status, an error code and a message, with a success check
 * and a factory for a local network-failure result.
 */
package com.dalmedex.business.http.resultBean;

import com.dalmedex.business.http.ApiService;

public class BaseResultBean {

    /**
     * Filled from the response JSON by field name; a missing key leaves 0.
     */
    private int status;
    private int errorCode;
    private String errMsg;

    /**
     * A LoginResultBean is a BaseResultBean too, so one instance serves every caller's type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseResultBean> T getHttpErrorBaseResultBean() {
        // The returned object is always a LoginResultBean, whatever T the caller asks for.
        BaseResultBean bean = new LoginResultBean();
        // An error code of -1 makes isSuccess false, whatever the status is.
        bean.setErrorCode(-1);
        bean.setErrMsg("网络连接失败，请稍后重试");
        return (T) bean;
    }

    /**
     * Both checks must pass, so a response with the OK status but a nonzero error code still
     * counts as a failure.
     */
    public boolean isSuccess() {
        return status == ApiService.HTTP_OK && errorCode == 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
