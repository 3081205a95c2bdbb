/*
 * Singleton that sends login, profile-change and backup requests through RemoteLoginDataSource and
 * keeps the results in the app's private PrefsHelper store. Each request is a Task tagged with an
 * IConst.NET_TYPE key. The stored state lives under three keys: access_token, user_data_info
 * (UserData as JSON) and user_info (UserInfo as JSON), which the getters and login checks read
 * back. Both Taobao login paths post on the LiveEventBus channel login_success, and logout clears
 * the store and posts logout_success. Every caller callback is null-checked, so callers may pass
 * null.
 */
package com.ixlador.account;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.bean.AccountBinding;
import com.ixlador.account.bean.LinkItem;
import com.ixlador.account.data.RemoteLoginDataSource;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserData;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AccountManager {
    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static final class AccountManagerHolder {
        public static final AccountManager INSTANCE = new AccountManager();

        public static AccountManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so the instance is created lazily on first use.
     */
    public static AccountManager getInstance() {
        return AccountManagerHolder.getInstance();
    }

    /**
     * login by taobao
     */
    public void loginWithTaobaoRemote(TaobaoUser user, MallCallback mallCallback) {
        // The task carries the TAOBAO_LOGIN loading type and the Taobao user as its payload for
        // RemoteLoginDataSource.
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.TAOBAO_LOGIN);
        task.setObject(user);

        RemoteLoginDataSource source = new RemoteLoginDataSource();
        source.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String message) {
                // Failures reach the caller with the fixed code 1000 and the data source's
                // message.
                if (mallCallback != null) {
                    mallCallback.onFailure(1000, message);
                }
            }

            @Override
            public void onLoadingSuccess(Object result) {
                // The result is cast to UserData; a null result skips saving, the callback and the
                // login event alike.
                UserData userData = (UserData) result;
                if (userData != null) {
                    AccountManager.getInstance().saveAccessToken(userData.getAccess_token());
                    // Storage is done before the callback and event are posted, so listeners run
                    // after the save calls have been made.
                    saveUserData(userData);
                    if (mallCallback != null) {
                        // The callback is handed to ThreadUtils.runOnMainThread rather than called
                        // in place.
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                mallCallback.onSuccess();
                            }
                        });
                    }
                    // The event fires even when the caller passed no callback, so other listeners
                    // still learn of the login.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus.getInstance().with("login_success").postValue(null);
                        }
                    });
                }
            }
        });
    }

    /**
     * log out
     */
    public void logout(MallCallback mallCallback) {
        // Resolves the mall module's IMallService through ARouter by its route path and asks it to
        // log out, passing 2 and null as given.
        IMallService service = (IMallService) ARouter.getInstance()
                .build("/mall/provider/MallService").navigation();
        service.logout(2, null, new MallCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showTextToast(AppContextHolder.getInstance().getContext(), "退出登录失败");
                // Local state is cleared even when the remote logout fails, so the device ends up
                // signed out either way; the toast only reports the failure.
                logoutLocally();
                if (null != mallCallback) {
                    mallCallback.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                // Local cleanup runs before the caller hears of success.
                logoutLocally();
                if (null != mallCallback) {
                    mallCallback.onSuccess();
                }
            }
        });
    }

    /**
     * change user info
     */
    public void changeUserInfo(int kind, MallCallback mallCallback) {
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.CHANGE_USER_INFO);
        // kind is boxed into the task payload; its value is not checked here.
        task.setObject(kind);

        RemoteLoginDataSource source = new RemoteLoginDataSource();
        source.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String message) {
                if (mallCallback != null) {
                    mallCallback.onFailure(1000, message);
                }
            }

            @Override
            public void onLoadingSuccess(Object result) {
                // A null binding or a binding without user info ends the call quietly: nothing is
                // saved and the callback is not told.
                AccountBinding accountBinding = (AccountBinding) result;
                if (accountBinding == null || accountBinding.getUserInfo() == null) {
                    return;
                }

                // Copies the binding's token into the user info, so the user_info JSON and the
                // access_token key hold the same token.
                accountBinding.getUserInfo().setAccess_token(accountBinding.getToken());
                AccountManager.getInstance().saveAccessToken(accountBinding.getToken());
                saveUserInfo(accountBinding.getUserInfo());
                if (mallCallback != null) {
                    // Unlike the Taobao login paths, onSuccess is called in place rather than
                    // through ThreadUtils.runOnMainThread, and no login_success event is posted.
                    mallCallback.onSuccess();
                }
            }
        });
    }

    /**
     * save user info to local prefs
     * @param userInfo userInfo
     */
    public void saveUserInfo(UserInfo userInfo) {
        // Null input is ignored, leaving any earlier user_info untouched.
        if (null == userInfo) {
            return;
        }

        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        // Stored as JSON under user_info; getUserInfo reads it back with the matching
        // GsonUtils.fromJson2.
        prefsHelper.putString("user_info", GsonUtils.toJson2(userInfo));
        prefsHelper.apply();
    }

    /**
     * Save taobao userInfo
     */
    public void saveTaobaoUser(TaobaoUser user, MallCallback callback) {
        // user must not be null, since its fields are read without a check; no network call is
        // made and the Taobao data is stored as given.
        AccountManager.getInstance().saveAccessToken(user.topAccessToken);

        // user info
        UserInfo userInfo = new UserInfo();
        // Builds a fresh UserInfo from the Taobao fields, using nick for both nick name and name
        // and tagging it with ACCOUNT_TYPE.TAOBAO (3).
        userInfo.setAccess_token(user.topAccessToken);
        userInfo.setNick_name(user.nick);
        userInfo.setName(user.nick);
        userInfo.setHead_image(user.avatarUrl);
        userInfo.setAccount_type(IConst.ACCOUNT_TYPE.TAOBAO);

        saveUserInfo(userInfo);
        // Callback and login_success event are posted like in loginWithTaobaoRemote, but this path
        // writes only user_info, not user_data_info, so getUserData and the phone checks do not
        // see this login.
        if (callback != null) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }

        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.getInstance().with("login_success").postValue(null);
            }
        });
    }

    public void saveAccessToken(String token) {
        // Overwrites access_token; isFullyLoggedIn treats an empty value as not logged in.
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        prefsHelper.putString("access_token", token);
        prefsHelper.apply();
    }

    /**
     * Whether the stored user data has a TBK backup
     *
     * @return true if the stored user data has a TBK backup
     */
    public boolean hasBackupTbk() {
        // Reads the stored UserData fresh from prefs on each call; no stored data counts as no
        // backup.
        UserData userData = getUserData();
        if (userData == null) return false;
        return userData.getBackupTBK();
    }

    /**
     * Save user data and its access token
     */
    public void saveUserData(UserData userData) {
        // Null is ignored, so neither the token nor user_data_info changes.
        if (null == userData) {
            return;
        }
        // The token is saved under its own key first, so getAccessToken works without parsing the
        // JSON.
        saveAccessToken(userData.getAccess_token());

        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        prefsHelper.putString("user_data_info", GsonUtils.toJson2(userData));
        prefsHelper.apply();
    }

    /**
     * backup tk info
     * saves the returned user data if the backup succeeds
     */
    public void fetchBackupTkInfo(String backupInfo, MallCallback mallCallback) {
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.BACKUP_TK_INFO);
        // The backup string is sent as the task payload with the BACKUP_TK_INFO type.
        task.setObject(backupInfo);

        RemoteLoginDataSource source = new RemoteLoginDataSource();
        source.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String message) {
                if (mallCallback != null) {
                    mallCallback.onFailure(1000, message);
                }
            }

            @Override
            public void onLoadingSuccess(Object result) {
                // Same save sequence as the Taobao login, but no login_success event follows; a
                // null result leaves storage and the callback untouched.
                UserData userData = (UserData) result;
                if (userData != null) {
                    AccountManager.getInstance().saveAccessToken(userData.getAccess_token());
                    saveUserData(userData);
                    if (mallCallback != null) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                mallCallback.onSuccess();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * save gender
     */
    public void saveGender(int gender) {
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        // Stored under gender_system; getGender falls back to 1 when nothing was saved.
        prefsHelper.putInt("gender_system", gender);
        prefsHelper.apply();
    }

    /**
     * get user data from local prefs
     */
    public UserData getUserData() {
        // Each getter builds a PrefsHelper and parses the stored JSON on every call; nothing is
        // cached in this singleton.
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        String userData = prefsHelper.getString("user_data_info", "");
        UserData data = GsonUtils.fromJson2(userData, UserData.class);
        return data;
    }

    /**
     * get user info from local prefs
     */
    public UserInfo getUserInfo() {
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        String userInfo = prefsHelper.getString("user_info", "");
        UserInfo info = GsonUtils.fromJson2(userInfo, UserInfo.class);
        return info;
    }

    /**
     * get access token from local prefs
     */
    public String getAccessToken() {
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        // Defaults to the empty string when no token was stored, which isFullyLoggedIn checks with
        // isEmpty.
        String accessToken = prefsHelper.getString("access_token", "");
        return accessToken;
    }

    /**
     * get gender from local prefs
     */
    public int getGender() {
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        // 1 is returned when no gender was saved, including after logoutLocally has cleared the
        // store.
        return prefsHelper.getInt("gender_system", 1);
    }

    /**
     * whether both an access token and a bound phone are stored
     */
    public boolean isFullyLoggedIn() {
        // Requires both a non-empty token and a stored UserData with a non-empty phone; either
        // check failing gives false.
        String accessToken = getAccessToken();
        if (accessToken.isEmpty()) {
            return false;
        }
        UserData userData = getUserData();
        if (userData == null || TextUtils.isEmpty(userData.getPhone())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Whether phoneBound
     */
    public boolean isPhoneBound() {
        // Checks only the phone in the stored UserData and ignores the token, so it can be true
        // while isFullyLoggedIn is false.
        UserData userData = getUserData();
        if (userData != null) {
            return !TextUtils.isEmpty(userData.getPhone());
        }
        return false;
    }

    /**
     * open code login activity
     */
    public void openCodeLogin() {
        // Navigates by ARouter path; no result or callback comes back to this class.
        ARouter.getInstance().build("/account/CodeLoginActivity").navigation();
    }

    /**
     * get protocols
     */
    @Nullable
    public List<LinkItem> getProtocols() {
        // Builds a fresh two-item list on each call, service agreement first and privacy policy
        // second, both under the base module's WEB_BASE_URL; the fully qualified name picks that
        // IConst rather than this package's own.
        String protocol = com.ixlador.base.consts.IConst.WEB_BASE_URL + "protocol/protocol";
        String privacy = com.ixlador.base.consts.IConst.WEB_BASE_URL + "protocol/privacy";
        List<LinkItem> links = new ArrayList<>();
        links.add(new LinkItem("用户服务协议", protocol));
        links.add(new LinkItem("隐私政策", privacy));
        return links;
    }

    private void logoutLocally() {
        // Shared by both logout outcomes: calls clear on the private PrefsHelper store that holds
        // every key this class writes, then posts logout_success.
        PrefsHelper prefsHelper = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext());
        prefsHelper.clear();
        LiveEventBus.getInstance().with("logout_success").postValue(null);
    }
}
