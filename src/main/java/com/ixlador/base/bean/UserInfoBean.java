/*
 * Groups a UserInfo, a UserData and a UserBalanceInfo under the JSON keys userInfo, userData and
 * userBalanceInfo. Gson leaves any part missing from the JSON as null, so check each part before
 * use.
 */
package com.ixlador.base.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    @SerializedName("userInfo")
    public UserInfo userInfo;//用户基本信息
    @SerializedName("userData")
    public UserData userData;//用户信息
    @SerializedName("userBalanceInfo")
    public UserBalanceInfo userBalanceInfo;//余额的相关字段

    public UserBalanceInfo getUserBalanceInfo() {
        return userBalanceInfo;
    }

    public UserData getUserData() {
        return userData;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserBalanceInfo(UserBalanceInfo userBalanceInfo) {
        this.userBalanceInfo = userBalanceInfo;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
