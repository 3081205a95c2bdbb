package com.ixlador.mall.provider;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.host;
import static com.ixlador.mall.MallTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.utils.ClipboardUtils;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.mall.detail.ProductDetailActivity;
import com.ixlador.mall.search.SearchResultActivity;
import com.ixlador.mall.search.dialog.AutoSearchDialogActivity;
import com.ixlador.mall.search.dialog.NewAutoSearchDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The clipboard search (/mall/provider/autoSearchService), which the app's start opens when its
 * first activity starts, once the guide and the red packet are done with.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSearchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
        AppConfigInfo.getIntance().setHasShowGuideDone(true);
        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
        AppConfigInfo.getIntance().setHasRedPacket(false);
    }

    private Intent searchClipboard(String text) throws Exception {
        ClipboardUtils.copyText(app, text);
        host();
        Intent[] started = new Intent[1];
        waitUntil("the clipboard's page", () -> started[0] != null || (started[0] = nextStarted()) != null);
        assertEquals("", ClipboardUtils.getClipboardText(app));
        return started[0];
    }

    @Test
    public void aProductInTheClipboardOpensItsCard() throws Exception {
        Intent card = searchClipboard("【淘宝】夏季碎花连衣裙女 https://m.tb.cn/h.1");
        NewAutoSearchDialogActivity page = Robolectric.buildActivity(NewAutoSearchDialogActivity.class, card).setup().get();
        assertEquals("99.00", page.binding.tvPrice.getText().toString());
        page.binding.ivSeeDetail.performClick();
        assertEquals(ProductDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherTextOpensTheSearchDialog() throws Exception {
        Intent dialog = searchClipboard("蓝牙耳机 推荐");
        AutoSearchDialogActivity page = Robolectric.buildActivity(AutoSearchDialogActivity.class, dialog).setup().get();
        assertEquals("蓝牙耳机 推荐", page.binding.tvProductTitle.getText().toString());
        page.binding.ivSeekMore.performClick();
        Intent results = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("蓝牙耳机 推荐", results.getStringExtra("key"));
    }

    @Test
    public void blankTextOpensNothing() throws Exception {
        ClipboardUtils.copyText(app, "  \n ");
        host();
        Thread.sleep(200);
        assertNull(nextStarted());
        assertEquals(0, server.received("shop_core/product/list/parse").size());
    }
}
