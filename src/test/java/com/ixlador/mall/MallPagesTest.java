package com.ixlador.mall;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.mall.loading.MallLoadingActivity;
import com.ixlador.mall.view.SpiderWebActivity;
import com.ixlador.mall.view.TaoBaoOrderActivity;
import com.ixlador.web.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MallPagesTest {

    @Before
    public void start() throws Exception {
        TestSupport.server();
    }

    /** The page the shop's URL opener (the app's web page) was given. */
    private static String shopPage() {
        Intent web = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        return GsonUtils.fromJson2(web.getStringExtra("action"), Action.class).getLaunchParams().getHtmlUrl();
    }

    @Test
    public void theLoadingPageFetchesTheCouponLinkAndOpensTheShopPage() throws Exception {
        MallLoadingActivity loading = open(MallLoadingActivity.class, ARouter.getInstance().build("/mall/LoadingDataPage")
                .withString("itemId", "600005").withString("title", "淘宝"));
        assertEquals("正在为您跳转淘宝...", loading.binding.tvPrice.getText().toString());
        waitUntil("the coupon link", () -> loading.couponBean != null);
        // no coupon on this item: its own page
        assertEquals("https://item.taobao.com/item.htm?id=600005", shopPage());
    }

    @Test
    public void theNativePageHandsItsUrlToTheShopAndCloses() {
        String action = GsonUtils.toJson2(WebNavigator.buildAction("/mall/TaoBaoNativePage", "https://cart.taobao.com/", false));
        TaoBaoNativeActivity page = open(TaoBaoNativeActivity.class, ARouter.getInstance()
                .build("/mall/TaoBaoNativePage").withString("action", action));
        assertEquals("https://cart.taobao.com/", shopPage());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theOrderAndSpiderPagesOpen() {
        assertNotNull(open(TaoBaoOrderActivity.class, ARouter.getInstance().build("/mall/TaoBaoOrderPage")));
        assertNotNull(open(SpiderWebActivity.class, ARouter.getInstance().build("/mall/SpiderWebActivity")).webView);
    }
}
