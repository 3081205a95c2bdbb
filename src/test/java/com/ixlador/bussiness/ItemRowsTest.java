package com.ixlador.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.base.bean.Action;
import com.ixlador.bussiness.bean.BannerGridItem;
import com.ixlador.bussiness.bean.BannerHorizontalItem;
import com.ixlador.bussiness.bean.BannerItem;
import com.ixlador.bussiness.bean.CategoryGridItem;
import com.ixlador.bussiness.bean.CategoryParentItem;
import com.ixlador.bussiness.bean.CategoryTextItem;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.ixlador.bussiness.bean.ScrollBannerItem;
import com.ixlador.bussiness.bean.SearchResultProductItem;
import com.ixlador.bussiness.bean.SimilarProductItem;
import com.ixlador.bussiness.bean.TextHintItem;
import com.ixlador.bussiness.bean.VerbProductItem;
import com.ixlador.bussiness.bean.VerticalProductItem;
import com.ixlador.bussiness.bean.ZeroLayoutItem;
import com.ixlador.bussiness.bean.ZeroProductItem;
import com.ixlador.bussiness.databinding.MallItemLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemRowsTest {

    private static MultiTypeAsyncAdapter newAdapter() {
        return new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<IItem>() {
            @Override
            public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                return false;
            }
        });
    }

    private static MultiTypeAsyncAdapter.ViewHolder row(MultiTypeAsyncAdapter adapter, ViewGroup parent, int position) {
        MultiTypeAsyncAdapter.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void productAndBannerRowsShowTheirBeans() {
        List<Object> clicked = new ArrayList<>();
        ProductItem product = new ProductItem();
        product.setProductTitle("Green tea");
        product.setProductPrice("9.90");
        product.setProductBeforePrice("19.90");
        product.setProductFrom("天猫");
        product.setProductItemClick(clicked::add);
        VerticalProductItem vertical = new VerticalProductItem();
        vertical.setProductTitle("Tea cup");
        BannerItem banner = new BannerItem();
        banner.setTitle("New arrivals");
        banner.setListener(clicked::add);
        MultiTypeAsyncAdapter adapter = newAdapter();
        adapter.replaceItems(Arrays.asList(product, vertical, banner));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        MultiTypeAsyncAdapter.ViewHolder productRow = row(adapter, parent, 0);
        assertTrue(shows(productRow.itemView, "Green tea"));
        assertTrue(shows(productRow.itemView, "9.90"));
        assertTrue(shows(productRow.itemView, "¥19.90"));
        assertTrue(shows(productRow.itemView, "天猫价"));
        ((MallItemLayoutBinding) productRow.getBinding()).cardView.performClick();
        assertTrue(shows(row(adapter, parent, 1).itemView, "Tea cup"));
        View bannerRow = row(adapter, parent, 2).itemView;
        assertTrue(shows(bannerRow, "New arrivals"));
        bannerRow.performClick();
        assertEquals(Arrays.asList(product, banner), clicked);
    }

    @Test
    public void scrollBannerTurnsItsPagesAndOpensTheClickedBanner() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        MultiTypeAsyncAdapter adapter = newAdapter();
        list.setAdapter(adapter);
        BannerHorizontalItem item = new BannerHorizontalItem();
        item.setData(Arrays.asList(banner(1, "Spring sale"), banner(2, "Summer sale")));
        adapter.replaceItems(Collections.singletonList(item));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        ViewPager pager = ((ConvenientBanner<?>) list.getChildAt(0)).getViewPager();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());

        pager.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeveloperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("Summer sale", intent.getStringExtra("title"));
    }

    private static ScrollBannerBean banner(int id, String name) {
        Action action = new Action();
        action.setLaunch("/bussiness/developerPage");
        ScrollBannerBean bean = new ScrollBannerBean();
        bean.setBannerId(id);
        bean.setName(name);
        bean.setImageUrl("https://img.example/" + id + ".png");
        bean.setAction(action);
        return bean;
    }

    @Test
    public void everyRowBeanBindsUnderTheVariableItsLayoutTakes() {
        ZeroLayoutItem zero = new ZeroLayoutItem();
        zero.setProductData(Collections.emptyList());
        BannerHorizontalItem scroll = new BannerHorizontalItem();
        scroll.setData(Collections.emptyList());
        VerbProductItem verb = new VerbProductItem();
        verb.setGrabType("0");
        IItem[] beans = {new BannerGridItem(), scroll, new BannerItem(), new CategoryTextItem(),
                new CategoryParentItem(), new CategoryGridItem(), zero, new ZeroProductItem(),
                new ProductItem(), new ScrollBannerItem(), new SearchResultProductItem(),
                new SimilarProductItem(), new TextHintItem(), verb, new VerticalProductItem()};
        Context context = RuntimeEnvironment.getApplication();
        for (IItem bean : beans) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), bean.getType(), new FrameLayout(context), false);
            assertTrue(bean.getClass().getSimpleName(), binding.setVariable(bean.getVariableId(), bean));
            binding.executePendingBindings();
        }
    }
}
