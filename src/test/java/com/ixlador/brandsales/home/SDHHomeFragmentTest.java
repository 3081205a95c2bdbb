package com.ixlador.brandsales.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.home.classification.ClassifyFragment;
import com.ixlador.brandsales.home.topic.TopicFragment;
import com.ixlador.brandsales.main.MainActivity;
import com.ixlador.brandsales.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SDHHomeFragmentTest {

    @Test
    public void homeTabShowsCategoriesTopicGridSearchAndEachProductOnce() throws Exception {
        ApiServer server = TestSupport.server();
        MainActivity activity = MainActivityTest.launchWithTabs();
        SDHHomeFragment home = (SDHHomeFragment) activity.getCurrentFragment();
        TestSupport.waitUntil("the categories", () -> home.data != null);

        // the first-level categories as tabs: the topic page first, then one page per category
        assertEquals(4, home.fragmentBinding.tabLayout.getTabCount());
        assertEquals("女装", home.fragmentBinding.tabLayout.getTabAt(1).getText().toString());
        assertTrue(home.data.get(0) instanceof TopicFragment);
        assertTrue(home.data.get(1) instanceof ClassifyFragment);
        TopicFragment topic = (TopicFragment) home.data.get(0);
        TestSupport.waitUntil("the topic page", () -> topic.data != null);

        // loading more on the topic page adds its remaining products, each once, then nothing
        assertEquals(10, productIds(topic.data).size());
        topic.mBinding.smartLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitUntil("the topic's next page", () -> productIds(topic.data).size() > 10);
        topic.mBinding.smartLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(16, new HashSet<>(productIds(topic.data)).size());
        assertEquals(16, productIds(topic.data).size());

        // the category grid opens on the category icon, and an item there turns to its page
        home.fragmentBinding.imageOne.performClick();
        TestSupport.waitUntil("the grid", () -> home.fragmentBinding.linearLayout.getVisibility() == View.VISIBLE
                && home.categoryAdapter != null && home.categoryAdapter.getItemCount() == 4);
        home.onItemClick(home.categoryAdapter.differ.getCurrentList().get(2));
        TestSupport.waitUntil("the 数码 page", () -> home.fragmentBinding.viewPager.getCurrentItem() == 2);

        // scrolled on past its last page, the 数码 page lists each product once
        // the host draws no frames: the pager's scroll ends as a frame would end it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.fragmentBinding.viewPager.computeScroll();
        home.fragmentBinding.viewPager.computeScroll();
        ClassifyFragment digital = (ClassifyFragment) home.data.get(2);
        TestSupport.waitUntil("the 数码 products", () -> digital.data != null && !digital.data.isEmpty());
        int shown = digital.data.size();
        List<List<IItem>> answers = new ArrayList<>();
        digital.mViewModel.productLiveData.get(digital.category).observeForever(answers::add);
        digital.fragmentBinding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the first page, then the empty list the view model posts at once, with no request
        TestSupport.waitUntil("the page after the last", () -> answers.size() == 2);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.received("shop_core/product/list/category").stream()
                .filter(request -> "-1".equals(request.string("page"))).count());
        assertEquals(2, answers.size());
        assertTrue(answers.get(1).isEmpty());
        assertEquals(shown, digital.data.size());
        // selected again, the loaded page asks for nothing and adds nothing
        digital.onSelected();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answers.size());
        assertEquals(shown, digital.data.size());

        // the search box opens the search page
        home.fragmentBinding.relativeLayoutFour.performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixlador.mall.search.SearchActivity", search.getComponent().getClassName());

        // a product opens the product route
        ProductItem product = (ProductItem) topic.data.get(topic.data.size() - 1);
        topic.onProductItemClick(product);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().startsWith("com.ixlador.mall.detail."));
    }

    private static List<String> productIds(List<IItem> items) {
        List<String> ids = new ArrayList<>();
        for (IItem item : items) {
            if (item instanceof ProductItem) {
                ids.add(((ProductItem) item).getItemId());
            }
        }
        return ids;
    }
}
