package com.alibaba.alibclogin;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see com.alibaba.alibctrade.AlibcTradeSDK):
 * the shop sign-in. There is no shop account to sign in to here, so a shop user is signed in only
 * when a test sets one ({@link #testUser}); otherwise showLogin fails with an error code.
 */
public class AlibcLogin {

    /** The error code of a sign-in that cannot happen (no shop user). */
    public static final int ERROR_NO_USER = 10004;

    /**
     * Test hook: the signed-in shop user's info (avatarUrl, nick, userid, openId, openSid,
     * topAccessToken, topAuthCode, topExpireTime), or null when nobody is signed in.
     */
    public static Map<String, Object> testUser;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (testUser == null) {
            callback.onFailure(ERROR_NO_USER, "login failed: no shop user");
            return;
        }
        callback.onSuccess(0, (String) testUser.get("openId"), (String) testUser.get("nick"));
    }

    public boolean isLogin() {
        return testUser != null;
    }

    /** The signed-in user's info; empty when nobody is signed in. */
    public Map<String, Object> getUserInfo() {
        return testUser != null ? testUser : new HashMap<String, Object>();
    }

    public void logout(AlibcLoginCallback callback) {
        testUser = null;
        callback.onSuccess(0, null, null);
    }
}
