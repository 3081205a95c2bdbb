package com.ixlador.brandsales.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HeadCategoryItem;
import com.ixlador.brandsales.home.bean.ThirdCategoryItem;
import com.ixlador.brandsales.home.subclassification.SubClassifyActivity;
import com.ixlador.brandsales.home.subclassification.SubClassifyFragment;
import com.ixlador.brandsales.main.MainActivity;
import com.ixlador.brandsales.main.MainActivityTest;
import com.ixlador.bussiness.bean.CategoryGridItem;
import com.ixlador.bussiness.bean.CategoryParentItem;
import com.ixlador.bussiness.bean.CategoryTextItem;
import com.ixlador.bussiness.bean.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    @Test
    public void categoryTabLinksItsListsAndOpensTheSubCategoryPage() throws Exception {
        ApiServer server = TestSupport.server();
        MainActivity activity = MainActivityTest.launchWithTabs();
        MainActivityTest.selectTab(activity, 1);
        TopicClassifyFragment categories = (TopicClassifyFragment) activity.getCurrentFragment();
        TestSupport.waitUntil("the categories", () -> categories.hasInit && categories.categoryTwoAdapter.getItemCount() == 6);
        List<IItem> tabs = categories.categoryOneAdapter.differ.getCurrentList();
        assertEquals(3, tabs.size());

        // a left item selects itself and scrolls the right list to its first section
        categories.listener.onTextItemClick((CategoryTextItem) tabs.get(1));
        assertTrue(((CategoryTextItem) tabs.get(1)).isSelect());
        assertFalse(((CategoryTextItem) tabs.get(0)).isSelect());

        // a grid item opens the sub-category page, one page per sub-category, each with products
        CategoryParentItem section = (CategoryParentItem) categories.data.get(0);
        CategoryGridItem dresses = (CategoryGridItem) section.getData().get(0);
        categories.listener.onGridItemClick(dresses);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SubClassifyActivity page = Robolectric.buildActivity(SubClassifyActivity.class, started).setup().get();
        TestSupport.waitUntil("the sub-category pages", () -> page.fragments != null);
        assertEquals(2, page.fragments.size());
        SubClassifyFragment first = (SubClassifyFragment) page.fragments.get(0);
        TestSupport.waitUntil("the products", () -> first.data != null && !first.data.isEmpty());
        ApiServer.Request request = server.received("shop_core/product/list/subcategory").get(0);
        assertEquals("1", request.string("category"));
        assertEquals("连衣裙", request.string("categoryName"));
    }

    @Test
    public void thirdLevelChipFiltersTheProducts() throws Exception {
        ApiServer server = TestSupport.server();
        List<ClassifyBean> chips = new ArrayList<>();
        chips.add(chip(1111, "长裙"));
        chips.add(chip(1112, "短裙"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubClassifyFragment page = SubClassifyFragment.newInstance("1", "连衣裙", chips, "女装");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onSelected();
        TestSupport.waitUntil("the products and chips", () -> page.data != null && page.data.get(0) instanceof HeadCategoryItem);
        int all = page.data.size();

        ThirdCategoryItem longDresses = (ThirdCategoryItem) ((HeadCategoryItem) page.data.get(0)).getData().get(0);
        longDresses.getOnItemClickListener().onItemClick(longDresses);
        TestSupport.waitUntil("the chip's products", () -> server.received("shop_core/product/list/subcategory").size() == 2
                && page.data.size() < all);
        assertEquals("1111", server.received("shop_core/product/list/subcategory").get(1).string("category"));
        ThirdCategoryItem selected = (ThirdCategoryItem) ((HeadCategoryItem) page.data.get(0)).getData().get(0);
        assertTrue(selected.isSelect());
        for (IItem item : page.data.subList(1, page.data.size())) {
            assertTrue(item instanceof ProductItem);
        }

        // the chip again: back to all of 连衣裙
        selected.getOnItemClickListener().onItemClick(selected);
        TestSupport.waitUntil("all products", () -> page.data.size() == all);
    }

    private static ClassifyBean chip(int id, String name) {
        ClassifyBean bean = new ClassifyBean();
        bean.setCategoryId(id);
        bean.setName(name);
        return bean;
    }
}
