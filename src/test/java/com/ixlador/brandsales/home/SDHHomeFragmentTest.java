package com.ixlador.brandsales.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SDHHomeFragmentTest {

    @Test
    public void homeTabShowsCategoriesTopicGridSearchAndProducts() throws Exception {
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

        // the category grid opens on the category icon, and an item there turns to its page
        home.fragmentBinding.imageOne.performClick();
        TestSupport.waitUntil("the grid", () -> home.fragmentBinding.linearLayout.getVisibility() == View.VISIBLE
                && home.categoryAdapter != null && home.categoryAdapter.getItemCount() == 4);
        home.onItemClick(home.categoryAdapter.differ.getCurrentList().get(2));
        TestSupport.waitUntil("the 数码 page", () -> home.fragmentBinding.viewPager.getCurrentItem() == 2);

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
}
