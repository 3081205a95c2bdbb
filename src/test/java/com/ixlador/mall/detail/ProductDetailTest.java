package com.ixlador.mall.detail;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.action;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.open;
import static com.ixlador.mall.MallTests.shopUser;
import static com.ixlador.mall.MallTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibctrade.AlibcTrade;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.mall.databinding.HeadProductTitleItemLayoutBindingImpl;
import com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem;
import com.ixlador.mall.widget.BannerLayout;
import com.ixlador.mall.widget.CustomVideoView;
import com.ixlador.web.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
    }

    private ProductDetailActivity detail(String itemId) {
        return open(ProductDetailActivity.class, ARouter.getInstance().build("/mall/productDetailPage")
                .withString("action", action(server, itemId)));
    }

    private static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theDetailShowsWithMoreSimilarItemsAndBuyingGoesToTheCouponPage() throws Exception {
        signIn(server);
        AlibcLogin.testUser = shopUser();
        ProductDetailActivity page = detail("600001");
        waitUntil("the detail and the first similar items", () -> page.adapter.getItemCount() == 4);
        assertEquals("夏季碎花连衣裙女", page.viewModel.getHeadProductTitleItem().title);
        assertEquals("https://img.brandsales.example/mall/600001.jpg", page.viewModel.imageList.get().get(0));
        // the product's video is the banner's first page, before its one image
        BannerLayout banner = page.binding.bannerLayout;
        assertTrue(banner.adapter.views.get(0) instanceof CustomVideoView);
        banner.tvImage.performClick();
        assertEquals("1/1", banner.tvIndicator.getText().toString());
        // the detail list, republished with the similar items, asks for their next page too
        SimilarRecommendItem similar = (SimilarRecommendItem) page.viewModel.detailItems.get(3);
        waitUntil("the similar items' two pages", () -> similar.data.size() == 8);
        page.binding.refreshLayout.autoLoadMore();
        idleFrames();
        assertEquals(2, server.received("shop_core/product/list/similar").size());

        // bought in the shop page the coupon link opens
        AlibcTrade.testPaid = true;
        page.binding.firstTextView.performClick();
        waitUntil("the coupon link", () -> server.received("shop_core/best/high/url").size() == 1);
        Intent shop = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600001",
                GsonUtils.fromJson2(shop.getStringExtra("action"), Action.class).getLaunchParams().getHtmlUrl());
        waitUntil("the order and its red packet", () -> server.data.getAsJsonArray("orders").size() == 1
                && page.getSupportFragmentManager().findFragmentByTag("red packet") != null);
    }

    @Test
    public void aFavouriteNeedsTheShopSignInAndIsAddedThenRemoved() throws Exception {
        signIn(server);
        ProductDetailActivity page = detail("600002");
        waitUntil("the detail", () -> page.adapter.getItemCount() >= 3);
        JsonArray favorites = server.data.getAsJsonArray("favorites");

        // the shop sign-in fails: nothing is added
        page.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.received("shop_core/fav/add").size());

        AlibcLogin.testUser = shopUser();
        page.binding.imageView.performClick();
        waitUntil("the favourite", () -> favorites.size() == 1 && page.viewModel.hasAddCart.get());
        page.binding.imageView.performClick();
        waitUntil("the removal", () -> favorites.size() == 0 && !page.viewModel.hasAddCart.get());
    }

    @Test
    public void theCouponTipOpensTheGuideAndAFailedDetailIsRetried() throws Exception {
        ProductDetailActivity page = detail("600002");
        waitUntil("the detail", () -> page.adapter.getItemCount() >= 3);
        idleFrames();
        MultiTypeAsyncAdapter.ViewHolder title = (MultiTypeAsyncAdapter.ViewHolder)
                page.binding.recyclerView.findViewHolderForAdapterPosition(0);
        ((HeadProductTitleItemLayoutBindingImpl) title.getBinding()).clickLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("CouponGuideDialog"));

        String action = action(server, "600003");
        JsonElement products = server.data.remove("products");
        ProductDetailActivity failed = open(ProductDetailActivity.class, ARouter.getInstance()
                .build("/mall/productDetailPage").withString("action", action));
        waitUntil("the error", () -> failed.binding.noDataView.errorShown);
        server.data.add("products", products);
        failed.binding.noDataView.retryButton.performClick();
        waitUntil("the retried detail", () -> failed.adapter.getItemCount() >= 3);
    }

    @Test
    public void theNewDetailPageLoadsTheActionsItem() throws Exception {
        NewProductDetailActivity page = open(NewProductDetailActivity.class, ARouter.getInstance()
                .build("/mall/productNewDetailPage").withString("action", action(server, "600005")));
        waitUntil("the detail", () -> page.viewModel.detailItemsData.getValue() != null);
        assertEquals("600005", server.received("shop_core/export/exports/product/detail").get(0).string("itemId"));
    }
}
