/*
 * Holds the identity and access fields of a signed-in account as plain public strings, with
 * toString rendering all of them.
 */
package com.ixlador.base.bean;

public class TaobaoUser {
    /**
     * 淘宝自身返回的信息
     */
    public String userid;
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;


    @Override
    public String toString() {
        // Prints all eight fields in single quotes, tokens and codes included; an unset field
        // shows as 'null'.
        return "TaobaoUser{" +
                "userid='" + userid + '\'' +
                ", nick='" + nick + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", openId='" + openId + '\'' +
                ", openSid='" + openSid + '\'' +
                ", topAccessToken='" + topAccessToken + '\'' +
                ", topAuthCode='" + topAuthCode + '\'' +
                ", topExpireTime='" + topExpireTime + '\'' +
                '}';
    }

}
