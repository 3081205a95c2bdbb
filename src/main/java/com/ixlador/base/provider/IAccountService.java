package com.ixlador.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.callback.MallCallback;

/**
 * Account operations exposed as an ARouter provider, so other modules reach them through the
 * router instead of depending on the implementing module.
 */
public interface IAccountService extends IProvider {

    void loginByType(int resultType, MallCallback taobaoLoginCallback);

    void loginWithTaobao(TaobaoUser createLogin, MallCallback loginCallback);

    void requestLogin(MallCallback loginCallback);

    void loginWithToken(String token, MallCallback loginCallback);

    void bindTaobaoAccount(TaobaoUser taobaoUser, MallCallback loginCallback);

    boolean isAccountBound();

    void refreshUserInfo(MallCallback loginCallback);

    boolean isGuest();

    UserInfo getUserInfo();

    boolean isLogin();

}
