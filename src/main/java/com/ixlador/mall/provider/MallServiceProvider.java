/*
 * Implements the mall service by switching on an integer platform type. Type 2 uses NewTaoBaoUtils
 * for login, URLs, logout and login state. Type 1 login goes to the account service, which is
 * found by ARouter route path. Types with no matching branch return without calling the callback.
 * isLogin ignores type and always asks the account service.
 */
package com.ixlador.mall.provider;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.callback.IGetTaobaoInfoListener;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.provider.IMallService;
import com.ixlador.mall.utils.NewTaoBaoUtils;

import java.util.Map;

@Route(path = "/mall/provider/MallService")
public class MallServiceProvider implements IMallService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void login(int type, Activity activity, MallCallback mallCallback, boolean flag) {
        // Types 2 and 3 take the same NewTaoBaoUtils login. Type 1 asks the account service. Any
        // other type leaves mallCallback uncalled.
        if (type == 2) {
            NewTaoBaoUtils.login(activity, mallCallback);
        } else if (type == 3) {
            NewTaoBaoUtils.login(activity, mallCallback);
        } else if (type == 1) {
            // The account service is looked up by route path on each call, with no caching.
            IAccountService iAccountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
            iAccountService.requestLogin(mallCallback);
        }
    }

    @Override
    public void login(int type, Activity activity, MallCallback mallCallback) {
        // Same as login with flag false.
        login(type, activity, mallCallback, false);
    }

    @Override
    public boolean isLogin() {
        IAccountService iAccountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        return iAccountService.isLogin();
    }

    @Override
    public void preloadMall(Activity activity) {

    }

    @Override
    public void openUrlOrDetail(int type, String url, Activity activity, boolean flag, MallCallback mallCallback) {
        // Types other than 2 do nothing and never invoke the callback.
        if (type == 2) {
            // Only the exact prefixes "http:" and "https:" are treated as a URL; anything else goes to openDetail.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                NewTaoBaoUtils.openUrl(activity, url, mallCallback);
            } else {
                NewTaoBaoUtils.openDetail(activity, url, mallCallback);
            }

        }
    }


    @Override
    public void openUrl(int type, String url, Activity activity, MallCallback mallCallback) {
        if (type == 2) {
            NewTaoBaoUtils.openUrl(activity, url, mallCallback);
        }
    }

    @Override
    public boolean isLoggedIn(int type) {
        // Starts false, so any type other than 2 reports not logged in.
        boolean isEnabled = false;
        if (type == 2) {
            isEnabled = NewTaoBaoUtils.isLoggedIn();
        }
        return isEnabled;
    }

    @Override
    public void logout(int type, Activity activity, MallCallback mallCallback) {
        if (type == 2) {
            // For type 2 this calls logout; other types do nothing.
            NewTaoBaoUtils.logout(mallCallback);
        }
    }

    @Override
    public void initMallWebView(int type, Activity activity, WebView webView, WebChromeClient webChromeClient, WebViewClient webViewClient, String url, MallCallback mallCallback) {
        // For type 2 this only opens url through NewTaoBaoUtils.openUrl.
        if (type == 2) {
            NewTaoBaoUtils.openUrl(activity,url,mallCallback);
        }
    }

    @Override
    public void bindMallWebView(int type, Activity activity, WebView webView, MallCallback mallCallback) {

    }

    @Override
    public void setTaobaoInfoListener(IGetTaobaoInfoListener listener) {
        // Copies eight entries from the login user-info map into a TaobaoUser, casting each to
        // String. A missing key leaves that field null, and a non-String value throws
        // ClassCastException.
        Map<String, Object> userInfo = AlibcLogin.getInstance().getUserInfo();
        TaobaoUser taobaoUser = new TaobaoUser();
        taobaoUser.avatarUrl = (String) userInfo.get("avatarUrl");
        taobaoUser.nick = (String) userInfo.get("nick");
        taobaoUser.userid = (String) userInfo.get("userid");
        taobaoUser.openId = (String) userInfo.get("openId");
        taobaoUser.openSid = (String) userInfo.get("openSid");
        taobaoUser.topAccessToken = (String) userInfo.get("topAccessToken");
        taobaoUser.topAuthCode = (String) userInfo.get("topAuthCode");
        taobaoUser.topExpireTime = (String) userInfo.get("topExpireTime");
        // The listener is called once, right away, on the calling thread.
        listener.onUserInfo(taobaoUser);
    }
}
