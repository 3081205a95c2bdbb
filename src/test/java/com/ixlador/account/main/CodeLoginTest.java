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
 * SMS-code login. Both screens are Kotlin @Route classes, which get no route entry yet: they are
 * started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    private static ActivityCodeLoginBinding codeLogin() {
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static CodeInputActivity codeInput(String phone) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeInputActivity.class).putExtra("phone", phone);
        CodeInputActivity activity = Robolectric.buildActivity(CodeInputActivity.class, intent).setup().get();
        // the screen asks for a code as it opens
        waitUntil("the code sent", () -> activity.token != null);
        return activity;
    }

    private static void type(CodeInputActivity activity, String code) {
        ((SmsVerificationCodeView) activity.findViewById(R.id.input_view)).getEditText().setText(code);
    }

    @Test
    public void phoneAndContractSendTheCodeAndTheSmsCodeLogsIn() throws Exception {
        ApiServer server = TestSupport.server();
        ActivityCodeLoginBinding login = codeLogin();
        login.phoneEditText.setText("13800138000");
        login.checkBox.performClick();
        assertTrue(login.hintText.isSelected());
        login.hintText.performClick();
        waitUntil("the code sent", () -> smsCode(server, "13800138000") != null);
        assertTrue(((CodeLoginActivity) login.getRoot().getContext()).isFinishing());

        List<Object> logins = events("login_success");
        CodeInputActivity input = codeInput("138 0013 8000");
        type(input, smsCode(server, "13800138000"));
        waitUntil("the login", () -> !logins.isEmpty());
        assertTrue(input.isFinishing());
        AccountManager account = AccountManager.getInstance();
        assertEquals(user(server, 0).get("access_token").getAsString(), account.getAccessToken());
        assertEquals("13800138000", account.getUserData().getPhone());
        assertTrue(ARouter.getInstance().navigation(IAccountService.class).isLogin());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirErrorAndStoreNothing() throws Exception {
        ApiServer server = TestSupport.server();
        codeLogin().hintText.performClick();
        assertEquals("请输入正确的手机号码", toastText());
        assertTrue(server.received("shop_core/get_verify_code").isEmpty());

        CodeInputActivity input = codeInput("13800138000");
        type(input, "0000".equals(smsCode(server, "13800138000")) ? "1111" : "0000");
        waitUntil("the refusal", () -> "验证码错误".equals(toastText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.isFinishing());
        assertEquals("", AccountManager.getInstance().getAccessToken());
        assertNull(AccountManager.getInstance().getUserData());
        assertEquals(0, server.data.getAsJsonArray("users").size());
    }
}
