package com.ixlador.mall.provider;

import static com.ixlador.mall.MallTests.host;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.shopUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IMallService;
import com.ixlador.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MallServiceTest {

    private final List<String> results = new ArrayList<>();
    private final MallCallback callback = new MallCallback() {
        @Override
        public void onSuccess() {
            results.add("ok");
        }

        @Override
        public void onFailure(int code, String msg) {
            results.add("failed " + code);
        }
    };

    @Test
    public void theShopSignInNeedsAShopUserAndOpensPagesUntilTheLogout() {
        IMallService mall = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        AppCompatActivity activity = host();
        mall.login(2, activity, callback);
        assertEquals("failed " + AlibcLogin.ERROR_NO_USER, results.get(0));
        assertFalse(mall.isLoggedIn(2));

        AlibcLogin.testUser = shopUser();
        mall.login(2, activity, callback);
        assertEquals("ok", results.get(1));
        assertTrue(mall.isLoggedIn(2));
        TaobaoUser[] user = new TaobaoUser[1];
        mall.setTaobaoInfoListener(taobaoUser -> user[0] = taobaoUser);
        assertEquals("tb-1", user[0].userid);
        assertEquals("shop", user[0].nick);

        mall.openUrl(2, "https://shop.m.taobao.com/", activity, callback);
        assertEquals(CommonWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());

        mall.logout(2, activity, callback);
        assertEquals("ok", results.get(2));
        assertFalse(mall.isLoggedIn(2));
    }
}
