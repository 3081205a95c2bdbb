package com.ixlador.account.main;

import static com.ixlador.account.AccountTests.events;
import static com.ixlador.account.AccountTests.shopUser;
import static com.ixlador.account.AccountTests.smsCode;
import static com.ixlador.account.AccountTests.toastText;
import static com.ixlador.account.AccountTests.user;
import static com.ixlador.brandsales.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixlador.account.AccountManager;
import com.ixlador.account.main.fragment.BindPhoneDialogFragment;
import com.ixlador.account.main.fragment.TaoBaoAuthDialogFragment;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.brandsales.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.ApiServer;

/**
 * Taobao authorisation and then phone binding, in the screens and in the dialogs. The Taobao
 * sign-in itself is the mall's (IMallService.login(3, ...)); once it succeeds, the screen's
 * IGetTaobaoInfoListener hands the shop user to LoginViewModel.loginWithTaobao, which these tests
 * call as that listener does.
 */
@RunWith(RobolectricTestRunner.class)
public class TaobaoLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private TaoBaoAuthLoginActivity taobaoScreen() {
        ARouter.getInstance().build("/account/TaoBaoLoginActivity").navigation(host());
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TaoBaoAuthLoginActivity.class, intent).setup().get();
    }

    @Test
    public void screenLogsInTheShopUserAndThenBindsAPhone() throws Exception {
        ApiServer server = TestSupport.server();
        List<Object> logins = events("login_success");
        TaoBaoAuthLoginActivity taobao = taobaoScreen();
        taobao.loginViewModel.loginWithTaobao(shopUser());
        waitUntil("the login", taobao::isFinishing);
        JsonObject user = user(server, 0);
        assertEquals("tb-1", user.get("tbopenid").getAsString());
        assertEquals(user.get("access_token").getAsString(), AccountManager.getInstance().getAccessToken());
        assertEquals(1, logins.size());

        // a shop account has no phone yet: phone binding follows, from its route
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register_bindphone", next.getStringExtra("entryType"));
        LoginActivity binding = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        binding.binding.phoneEditText.setText("13900139000");
        binding.binding.verifyButton.performClick();
        waitUntil("the code sent", () -> smsCode(server, "13900139000") != null);
        binding.binding.passwordEditText.setText(smsCode(server, "13900139000"));
        binding.binding.themeButtonLayout.performClick();
        waitUntil("the phone bound", binding::isFinishing);
        assertEquals("手机关联成功", toastText());
        assertEquals("13900139000", user.get("phone").getAsString());
        assertEquals("13900139000", AccountManager.getInstance().getUserInfo().getPhone_number());
    }

    @Test
    public void bindingWithNoAccountSignedInGivesTheButtonBack() throws Exception {
        TestSupport.server();
        LoginActivity binding = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding.binding.phoneEditText.setText("13900139000");
        binding.binding.passwordEditText.setText("1234");
        binding.binding.themeButtonLayout.performClick();
        assertTrue(binding.binding.themeButtonLayout.isEnabled());
    }

    @Test
    public void dialogsLogInTheShopUserAndThenBindAPhone() throws Exception {
        ApiServer server = TestSupport.server();
        FragmentManager fragments = host().getSupportFragmentManager();
        TaoBaoAuthDialogFragment auth = (TaoBaoAuthDialogFragment) ARouter.getInstance()
                .build("/account/TaoBaoAuthFragment").withBoolean("forceLogin", true).navigation();
        auth.show(fragments, "auth");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(auth.closeBtn.isShown());
        List<Object> bindAsked = events("show_bind_phone_dialog");
        auth.model.loginWithTaobao(shopUser());
        waitUntil("the login", () -> !bindAsked.isEmpty() && !auth.isAdded());

        BindPhoneDialogFragment bind = (BindPhoneDialogFragment) ARouter.getInstance()
                .build("/account/BindingPhoneFragment").navigation();
        bind.show(fragments, "bind");
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> states = events("bind_phone_state");
        // on the first launch, a bind opened with no showGender argument asks for the gender next
        AppConfigInfo.getIntance().setFirstLaunch(true);
        List<Object> genderAsked = events("show_gender_dialog");
        bind.editTextLayout.phoneEdit.setText("13900139000");
        bind.loginButtonLayout.phoneLayout.performClick();
        waitUntil("the code sent", () -> smsCode(server, "13900139000") != null);
        bind.editTextLayout.phoneEdit.setText(smsCode(server, "13900139000"));
        waitUntil("the phone bound", () -> !bind.isAdded());
        assertEquals("[true]", states.toString());
        assertEquals(1, genderAsked.size());
        assertEquals("13900139000", user(server, 0).get("phone").getAsString());
    }

    @Test
    public void taobaoSignInRefusedShowsItsError() throws Exception {
        TestSupport.server();
        // the Taobao SDK stand-in has no signed-in shop user
        TaoBaoAuthLoginActivity taobao = taobaoScreen();
        taobao.binding.loginText.performClick();
        waitUntil("the refusal", () -> "哎呀～淘宝授权失败".equals(toastText()));
        assertFalse(taobao.isFinishing());
        assertTrue(AccountManager.getInstance().getAccessToken().isEmpty());
    }
}
