package com.ixlador.mall.best;

import static com.ixlador.brandsales.TestSupport.waitUntil;
import static com.ixlador.mall.MallTests.host;
import static com.ixlador.mall.MallTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlador.base.R;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.bussiness.bean.VerbProductItem;
import com.ixlador.mall.bean.VerbTimeItem;
import com.ixlador.mall.detail.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The flash sale page (BestGoodsFragment; nothing in the app creates it yet), hosted as a pager
 * page: its owner tells it when it is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    private BestGoodsFragment flashSale;

    @Before
    public void start() throws Exception {
        TestSupport.server();
        AppCompatActivity host = host();
        flashSale = BestGoodsFragment.newInstance("限时抢购");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flashSale).commitNow();
        flashSale.onSelected();
        waitUntil("the time slots", () -> flashSale.mBinding.verbTimeView.timeAdapter.getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private VerbProductFragment slot(int index) throws Exception {
        VerbProductFragment page = (VerbProductFragment) flashSale.mFragmentList.get(index);
        page.onSelected();
        waitUntil("the slot's products", () -> page.data != null);
        return page;
    }

    private static String toast() {
        return ((TextView) ToastUtils.getTextToast().getView().findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void theCurrentSlotIsSelectedWithItsProducts() throws Exception {
        VerbTimeItem current = (VerbTimeItem) flashSale.verbTimesData.get(1);
        assertEquals("14:00", current.getTime());
        assertTrue(current.isSelect());
        assertEquals(1, flashSale.mBinding.viewPagerProduct.getCurrentItem());
        // the pager's scroll ends there (Robolectric draws no frames, so its owner's part is done here)
        VerbProductFragment page = slot(1);
        waitUntil("the current slot's products", () -> page.adapter.getItemCount() == 4);
    }

    @Test
    public void grabStatesOneAndTwoRefuseAndOthersOpenTheProduct() throws Exception {
        VerbProductItem soldOut = (VerbProductItem) slot(0).data.get(0);
        soldOut.getProductItemClick().onProductItemClick(soldOut);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("商品已抢完哦~", toast());
        VerbProductItem notStarted = (VerbProductItem) slot(2).data.get(0);
        notStarted.getProductItemClick().onProductItemClick(notStarted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动暂未开启哦~", toast());
        assertNull(nextStarted());

        VerbProductItem open = (VerbProductItem) slot(0).data.get(1);
        open.getProductItemClick().onProductItemClick(open);
        assertEquals(ProductDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
