/*
 * Describes the signed-in user's profile as a Room entity stored in the user_info table, with one
 * row per access_token. Each public field becomes a column of the same name, since none is
 * renamed. The same class also serves as a plain bean with getters and setters.
 */
package com.ixlador.base.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**desc userInfo相关字段
 *
 * tbId 字符串	淘宝ID
 * status 整型	记录id
 * name 字符串	电话号码or苹果小程序登录标记
 * nick_name 字符串	昵称
 * create_time 字符串	用户记录的创建时间-查询时间
 * account_type 整型
 * head_image 字符串	头像地址
 * first_type 整型	登录方式
 * gender 整型	性别
 * phone_number 字符串	手机号
 * withdraw_action 字符串	提现引导页面地址
 */

@Entity(tableName = "user_info")
public class UserInfo {
    public String tbId;
    public int status;
    public String name;
    /**
     * access_token is the primary key, so it must be non-null before a row is written, and two
     * records with the same token clash on that key.
     */
    @NonNull
    @PrimaryKey
    public String access_token;
    public String nick_name;
    public String create_time;
    /**
     * account_type, first_type and gender are int codes whose meanings are not defined in this
     * class. An unset value reads as 0, which may coincide with a real code.
     */
    public int account_type;
    public String head_image;
    public int first_type;
    public int gender;
    public String phone_number;
    public String withdraw_action;

    public String getAccess_token() {
        return access_token;
    }

    public int getAccount_type() {
        return account_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFirst_type() {
        return first_type;
    }

    public int getGender() {
        return gender;
    }
    public String getHead_image() {
        return head_image;
    }
    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public int getStatus() {
        return status;
    }

    public String getTbId() {
        return tbId;
    }

    public String getWithdraw_action() {
        return withdraw_action;
    }

    /**
     * Accepts null without complaint even though the field is marked NonNull, so callers must pass
     * a real token before the object is saved.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFirst_type(int first_type) {
        this.first_type = first_type;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTbId(String tbId) {
        this.tbId = tbId;
    }

    public void setWithdraw_action(String withdraw_action) {
        this.withdraw_action = withdraw_action;
    }
}
