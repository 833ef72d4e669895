/*
 * Immutable login result holding the token that login handling passes on as the ad SDK user token.
 */
package com.starbaba.stepaward.business.net.bean.account;

/**
 * 登录结果
 */
public class LoginResultBean {

    private final String token;

    public LoginResultBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
