/*
 * Declares the account operations an ARouter provider exposes: login and logout, gender change,
 * backup token lookup, and queries on login and binding state. Asynchronous operations report
 * through a MallCallback, while the status queries return synchronously.
 */
package com.ixlador.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.callback.MallCallback;

public interface IAccountService extends IProvider {

    void changeGender(int gender, MallCallback callback);

    void loginWithTaobao(TaobaoUser taobaoUser, MallCallback loginCallback);

    void requestLogin(MallCallback loginCallback);

    void fetchBackupTkInfo(String token, MallCallback loginCallback);

    void loginWithTaobaoRemote(TaobaoUser taobaoUser, MallCallback loginCallback);

    boolean isAccountBound();

    void logout(MallCallback loginCallback);

    boolean hasBackupTbk();

    UserInfo getUserInfo();

    boolean isLogin();

}
