package com.alibaba.alibclogin;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see com.alibaba.alibctrade.AlibcTradeSDK):
 * the result of a sign-in or sign-out.
 */
public interface AlibcLoginCallback {

    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
