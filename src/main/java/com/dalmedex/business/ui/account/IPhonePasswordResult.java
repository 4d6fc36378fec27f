/*
 * Both callbacks take no arguments and return nothing.
 */
package com.dalmedex.business.ui.account;

/**
 * 验证手机号 和 提交密码结果回调
 */

public interface IPhonePasswordResult {
    void validatePhoneSuccess();

    void commitPassword();

}
