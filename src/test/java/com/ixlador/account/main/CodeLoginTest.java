package com.ixlador.account.main;

import static com.ixlador.account.AccountTests.events;
import static com.ixlador.account.AccountTests.smsCode;
import static com.ixlador.account.AccountTests.toastText;
import static com.ixlador.account.AccountTests.user;
import static com.ixlador.brandsales.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.account.R;
import com.ixlador.account.databinding.ActivityCodeLoginBinding;
import com.ixlador.account.widget.SmsVerificationCodeView;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.brandsales.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.ApiServer;

/**
 * SMS-code login: IAccountService.requestLogin opens the first screen from its route, and that
 * screen opens the code input from its route (both navigate from the application).
 */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    private static <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ActivityCodeLoginBinding codeLogin() {
        ARouter.getInstance().navigation(IAccountService.class).requestLogin(null);
        ViewGroup content = started(CodeLoginActivity.class).findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static CodeInputActivity codeInput() throws InterruptedException {
        CodeInputActivity activity = started(CodeInputActivity.class);
        // the screen asks for a code as it opens
        waitUntil("the code sent", () -> activity.token != null);
        return activity;
    }

    private static void type(CodeInputActivity activity, String code) {
        ((SmsVerificationCodeView) activity.findViewById(R.id.input_view)).getEditText().setText(code);
    }

    @Test
    public void phoneAndContractSendOneCodeAndItsSmsCodeLogsIn() throws Exception {
        ApiServer server = TestSupport.server();
        ActivityCodeLoginBinding login = codeLogin();
        login.phoneEditText.setText("13800138000");
        login.checkBox.performClick();
        assertTrue(login.hintText.isSelected());
        login.hintText.performClick();
        waitUntil("the code sent", ((CodeLoginActivity) login.getRoot().getContext())::isFinishing);

        List<Object> logins = events("login_success");
        CodeInputActivity input = codeInput();
        type(input, smsCode(server, "13800138000"));
        waitUntil("the login", () -> !logins.isEmpty());
        assertTrue(input.isFinishing());
        AccountManager account = AccountManager.getInstance();
        assertEquals(user(server, 0).get("access_token").getAsString(), account.getAccessToken());
        assertEquals("13800138000", account.getUserData().getPhone());
        assertTrue(ARouter.getInstance().navigation(IAccountService.class).isLogin());
        assertEquals(1, server.received("shop_core/get_verify_code").size());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirErrorAndStoreNothing() throws Exception {
        ApiServer server = TestSupport.server();
        codeLogin().hintText.performClick();
        assertEquals("请输入正确的手机号码", toastText());
        assertTrue(server.received("shop_core/get_verify_code").isEmpty());

        ARouter.getInstance().build("/account/CodeLoginInputActivity").withString("phone", "13800138000").navigation();
        CodeInputActivity input = codeInput();
        type(input, "0000".equals(smsCode(server, "13800138000")) ? "1111" : "0000");
        waitUntil("the refusal", () -> "验证码错误".equals(toastText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.isFinishing());
        assertEquals("", AccountManager.getInstance().getAccessToken());
        assertNull(AccountManager.getInstance().getUserData());
        assertEquals(0, server.data.getAsJsonArray("users").size());
    }
}
