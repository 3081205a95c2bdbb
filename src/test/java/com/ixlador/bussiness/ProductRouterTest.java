package com.ixlador.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.mall.detail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductRouterTest {

    private static final String ACTION = "{\"launch\":\"/mall/productDetailPage\"}";

    @Test
    public void openGoesToTheActionLaunchWithTheItemExtras() throws Exception {
        ProductItem item = new ProductItem();
        item.setAction(ACTION);
        item.setUrl("https://coupon.example/1");
        item.setPosition(4);

        ProductRouter.open(item);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ACTION, intent.getStringExtra("action"));
        assertEquals("https://coupon.example/1", intent.getStringExtra("url"));
        assertEquals(4, intent.getIntExtra("position", -1));
        assertEquals(0, intent.getIntExtra("firstLevelTopic", -1));
        assertEquals(0, intent.getIntExtra("secondaryTopic", -1));
        assertNull(intent.getStringExtra("searchKey"));
    }

    @Test
    public void noItemOrNoActionOpensNothing() {
        ProductRouter.open(null);
        ProductRouter.open(new ProductItem());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
