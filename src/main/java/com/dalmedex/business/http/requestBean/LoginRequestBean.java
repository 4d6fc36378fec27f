/*
 * Immutable login request that returns the user name and password exactly as given to the
 * constructor, with no null or format checks.
 */
package com.dalmedex.business.http.requestBean;

public class LoginRequestBean {
    private final String loginuser;
    private final String password;

    public LoginRequestBean(String loginuser, String password) {
        this.loginuser = loginuser;
        this.password = password;
    }

    public String getLoginuser() {
        return loginuser;
    }


    public String getPassword() {
        return password;
    }


}
