package com.ixlador.account.provider;

import static com.ixlador.account.AccountTests.events;
import static com.ixlador.account.AccountTests.shopUser;
import static com.ixlador.account.AccountTests.smsCode;
import static com.ixlador.account.AccountTests.user;
import static com.ixlador.brandsales.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixlador.account.AccountManager;
import com.ixlador.account.ViewModelFactory;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.brandsales.TestSupport;
import com.technology.account.main.mode.LoginCodeInputViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    /** Records what a MallCallback heard: "ok" or the failure's code and message. */
    static class Heard implements MallCallback {
        final List<String> answers = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccess() {
            answers.add("ok");
        }

        @Override
        public void onFailure(int code, String msg) {
            answers.add(code + " " + msg);
        }
    }

    private static IAccountService service() {
        return ARouter.getInstance().navigation(IAccountService.class);
    }


    /** Logs in by SMS code through the code-login view model, as its screens do. */
    private static void loginByPhone(ApiServer server) throws InterruptedException {
        LoginCodeInputViewModel model = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(LoginCodeInputViewModel.class);
        model.getPhone().setValue("13800138000");
        model.sendCode();
        waitUntil("the code sent", () -> model.getResendToken().getValue() != null);
        model.login(smsCode(server, "13800138000"), model.getResendToken().getValue());
        waitUntil("the login", () -> model.getLoginSuccess().getValue() != null);
    }

    @Test
    public void providerIsHandedOutByClassAndByPath() {
        assertTrue(service() instanceof AccountServiceImp);
        assertSame(service(), ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation());
    }

    @Test
    public void serviceLogsInTheShopUserAndLoginByTypeSendsAndStoresTheGender() throws Exception {
        ApiServer server = TestSupport.server();
        IAccountService service = service();
        Heard heard = new Heard();
        List<Object> logins = events("login_success");
        service.loginWithTaobao(shopUser(), heard);
        waitUntil("the local login", () -> logins.size() == 1);
        assertEquals("top-1", AccountManager.getInstance().getAccessToken());
        assertEquals(3, service.getUserInfo().getAccount_type());

        service.loginWithTaobaoRemote(shopUser(), heard);
        waitUntil("the server login", () -> logins.size() == 2);
        JsonObject user = user(server, 0);
        String token = user.get("access_token").getAsString();
        assertEquals(token, AccountManager.getInstance().getAccessToken());
        assertFalse(service.isLogin());
        assertFalse(service.isAccountBound());

        service.fetchBackupTkInfo("tk-7", heard);
        waitUntil("the backup", () -> heard.answers.size() == 3);
        assertEquals("tk-7", user.get("tk_token").getAsString());
        assertTrue(service.hasBackupTbk());

        service.changeGender(2, heard);
        waitUntil("the gender change", () -> heard.answers.size() == 4);
        assertEquals("[ok, ok, ok, ok]", heard.answers.toString());
        assertEquals(token, server.received("shop_core/user/info/update").get(0).token);
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals(2, service.getUserInfo().getGender());
        assertEquals(token, service.getUserInfo().getAccess_token());
    }

    @Test
    public void logoutClearsTheSessionAndPostsLogoutSuccess() throws Exception {
        ApiServer server = TestSupport.server();
        loginByPhone(server);
        assertTrue(service().isLogin());
        List<Object> logouts = events("logout_success");
        Heard heard = new Heard();
        service().logout(heard);
        waitUntil("the logout", () -> !heard.answers.isEmpty() && !logouts.isEmpty());
        assertFalse(service().isLogin());
        assertEquals("", AccountManager.getInstance().getAccessToken());
        assertNull(AccountManager.getInstance().getUserData());
    }

    @Test
    public void loginExpiredAnswerLogsTheLoggedInUserOut() throws Exception {
        ApiServer server = TestSupport.server();
        loginByPhone(server);
        // the server no longer knows the token (ResponseTransformer: errCode 101)
        user(server, 0).addProperty("access_token", "another");
        List<Object> logouts = events("logout_success");
        Heard heard = new Heard();
        service().changeGender(2, heard);
        waitUntil("the logout", () -> !heard.answers.isEmpty() && !logouts.isEmpty());
        assertEquals("[1000 登录已过期]", heard.answers.toString());
        assertFalse(service().isLogin());
    }
}
