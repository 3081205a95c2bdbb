/*
 * Holds what the server returns after an account is bound: a token, a phone number, a bound flag,
 * an account type code and the user's UserInfo. RemoteLoginDataSource receives it from the
 * associate and user info update requests, and its public fields also have plain getters and
 * setters.
 */
package com.ixlador.account.bean;

import com.ixlador.base.bean.UserInfo;

/**
 * @Description: 绑定了某个平台账户后返回的数据
 */
public class AccountBinding {
    public String token;
    public String phone;
    public boolean bound;
    public int accountType;
    public UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public int getAccountType() {
        return accountType;
    }


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isBound() {
        return bound;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
