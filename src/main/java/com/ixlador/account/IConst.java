/*
 * Constants for the account module: NET_TYPE keys are set as the loading type on Task objects sent
 * to the login data source, and ACCOUNT_TYPE codes mark how a stored user signed in.
 */
package com.ixlador.account;

/**
 * 常量
 */
public interface IConst {

    interface NET_TYPE {
        String PHONE_NUMBER_LOGIN = "phone_number_login";
        String PHONE_LOGIN = "phone_login";
        String LOGIN_BY_CODE = "login_by_code";
        String TAOBAO_LOGIN = "taobao_login";
        String BACKUP_TK_INFO = "BACKUP_TK_INFO";
        String LOGOUT = "goto_logout";
        String VERIFY = "get_verify";
        String CHANGE_USER_INFO = "change_user_info";
        String ASSOCIATE_PHONE = "associate_phone";
        String ASSOCIATE_TAOBAO = "associate_taobao";

    }

    /**
     * 账号类型
     */
    interface ACCOUNT_TYPE {
        int PHONE = 1;
        int CODE = 2;
        /**
         * TAOBAO (3) is written by AccountManager.saveTaobaoUser.
         */
        int TAOBAO = 3;
    }
}
