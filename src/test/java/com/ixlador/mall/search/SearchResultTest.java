package com.ixlador.mall.search;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.nextStarted;
import static com.ixlador.mall.MallTests.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.mall.detail.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
    }

    private SearchResultActivity results(String key) {
        return open(SearchResultActivity.class, ARouter.getInstance().build("/mall/SearchResultPage").withString("key", key));
    }

    private static void loadMore(SearchResultActivity page) {
        page.binding.swipeLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void resultsComePageByPageAndAProductOpensItsPage() throws Exception {
        SearchResultActivity page = results("连衣裙");
        waitUntil("the first page", () -> page.productAdapter.getItemCount() == 6);
        loadMore(page);
        waitUntil("the second page", () -> page.productAdapter.getItemCount() == 8);

        ProductItem product = (ProductItem) page.items.get(7);
        assertEquals("黑色小香风连衣裙", product.getProductTitle());
        product.getProductItemClick().onProductItemClick(product);
        Intent detail = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(product.getAction(), detail.getStringExtra("action"));
    }

    @Test
    public void theEndOfResultsStopsPagingAndAFailureIsRetried() throws Exception {
        SearchResultActivity page = results("耳机");
        waitUntil("the only page", () -> page.productAdapter.getItemCount() == 1 && page.viewModel.page == -1);
        page.viewModel.loadSearchResults(page.keyword);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.received("shop_core/product/list/search").size());

        JsonElement products = server.data.remove("products");
        SearchResultActivity failed = results("坚果");
        waitUntil("the error", () -> failed.binding.noDataView.errorShown);
        server.data.add("products", products);
        failed.binding.noDataView.retryButton.performClick();
        waitUntil("the retried page", () -> failed.productAdapter.getItemCount() == 1);
        assertEquals(View.GONE, failed.binding.noDataView.getVisibility());
    }
}
