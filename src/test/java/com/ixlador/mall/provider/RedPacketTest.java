package com.ixlador.mall.provider;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.host;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.main.CodeLoginActivity;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.provider.IRedPacketService;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.mall.detail.view.RedPacketDialog;
import com.ixlador.web.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    private ApiServer server;
    private AppCompatActivity main;

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(false);
        main = host();
    }

    private void showRedPacket() throws Exception {
        ((IRedPacketService) ARouter.getInstance().build("/mall/provider/RedPacketService").navigation()).showRedPacket(main);
        waitUntil("the server's answer", () -> AppConfigInfo.getIntance().isHasGetRedPacketDataDone());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRedPacketShowsOpensAndAfterTheLoginGoesToTheRedPacketPage() throws Exception {
        showRedPacket();
        RedPacketDialog dialog = (RedPacketDialog) main.getSupportFragmentManager().findFragmentByTag("red packet");
        assertTrue(AppConfigInfo.getIntance().isHasRedPacket());
        dialog.redPacketView.openView.performClick();
        assertEquals(View.VISIBLE, dialog.redPacketView.afterOpenLayout.getVisibility());
        assertEquals("8.8", dialog.redPacketView.priceText.getText().toString());

        // no bound phone: the login comes first (the code login page), the dialog waits for it
        dialog.redPacketView.seeView.performClick();
        assertTrue(dialog.isAdded());
        assertEquals(CodeLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        LiveEventBus.get().with("bind_phone_state").setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommonWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aRedPacketAlreadyOpenedIsNotShown() throws Exception {
        signIn(server);
        server.data.getAsJsonObject("red_packet").getAsJsonArray("opened").add("token-1");
        showRedPacket();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("red packet"));
        assertFalse(AppConfigInfo.getIntance().isHasRedPacket());
    }
}
