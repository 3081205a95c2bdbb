/*
 * Exposes the account module's operations through the IAccountService interface, registered with
 * ARouter under the @Route path so it can be obtained by that path. Every method except init
 * forwards to the AccountManager singleton, so the account state lives there and not in this
 * object.
 */
package com.ixlador.account.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.account.AccountManager;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IAccountService;

@Route(path = "/account/provider/AccountServiceImp")
public class AccountServiceImp implements IAccountService {

    @Override
    public void fetchBackupTkInfo(String token, MallCallback tkSaveCallback) {
        AccountManager.getInstance().fetchBackupTkInfo(token, tkSaveCallback);
    }

    @Override
    public void loginWithTaobaoRemote(TaobaoUser user, MallCallback callback) {
        AccountManager.getInstance().loginWithTaobaoRemote(user, callback);
    }

    @Override
    public void logout(MallCallback callback) {
        AccountManager.getInstance().logout(callback);
    }

    @Override
    public boolean hasBackupTbk() {
        return AccountManager.getInstance().hasBackupTbk();
    }

    @Override
    public UserInfo getUserInfo() {
        return AccountManager.getInstance().getUserInfo();
    }

    @Override
    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the field never holds on
        // to an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean isLogin() {
        // Logged in here means AccountManager's fully-logged-in check.
        return AccountManager.getInstance().isFullyLoggedIn();
    }

    @Override
    public void loginWithTaobao(TaobaoUser userInfo, MallCallback callback) {
        // This maps to saveTaobaoUser, which is a different AccountManager call from the one
        // loginWithTaobaoRemote uses.
        AccountManager.getInstance().saveTaobaoUser(userInfo, callback);
    }

    @Override
    public boolean isAccountBound() {
        // Account binding is answered by the phone-bound check.
        return AccountManager.getInstance().isPhoneBound();
    }

    @Override
    public void changeGender(int gender, MallCallback callback) {
        // The gender is passed straight to changeUserInfo, and nothing here checks its range.
        AccountManager.getInstance().changeUserInfo(gender, callback);
    }

    @Override
    public void requestLogin(MallCallback callback) {
        AccountManager.getInstance().openCodeLogin();
    }

    public Context appContext;

}
