/*
 * Loads topic and product data through the repository and turns the results into adapter items
 * that the topic fragment observes. loadTopic posts the first screen, and loadMore posts each
 * further page of products. Both post null on failure, so the observer can show an error. The page
 * field carries the next page number between loadMore calls, and -1 means nothing is left. The
 * click listeners and layoutType are read each time items are built, so they must be set before
 * loading. layoutType also decides the span width in the fragment.
 */
package com.ixlador.brandsales.home.topic;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.bussiness.bean.BannerBean;
import com.ixlador.bussiness.bean.BannerGridItem;
import com.ixlador.bussiness.bean.BannerHorizontalItem;
import com.ixlador.bussiness.bean.BannerItem;
import com.ixlador.bussiness.bean.NewProductBean;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.ixlador.bussiness.bean.TextHintItem;
import com.ixlador.bussiness.bean.TopicResultBean;
import com.ixlador.bussiness.bean.VerticalProductItem;
import com.ixlador.bussiness.bean.ZeroLayoutItem;
import com.ixlador.bussiness.listener.BannerItemClickListener;
import com.ixlador.bussiness.listener.ProductItemClick;

import java.util.ArrayList;
import java.util.List;

public class TopicViewModel extends BaseViewModel {
    /**
     * Created on demand by getDataLiveData. The load callbacks drop their results while it is
     * still null.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> dataLiveData;
    public ProductItemClick productItemClick;
    public BannerItemClickListener bannerItemClickListener;
    /**
     * Starts at 0 and is replaced by each response's next page number; -1 stops further requests.
     */
    public int page;
    /**
     * Value 1 builds vertical product items shown one per row; any other value builds grid items
     * shown two per row.
     */
    public int layoutType = 1;//default

    public TopicViewModel(@NonNull Application application, TasksRepository repositoryTask) {
        super(application, repositoryTask);
    }

    public BannerItemClickListener getBannerItemClickListener() {
        return bannerItemClickListener;
    }

    public void loadTopic() {
        Task task = new Task();
        task.setLoadingType("topic__fragment_loading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                if (dataLiveData != null) {
                    // A null value is the failure signal the fragment turns into its error view.
                    dataLiveData.postValue(null);
                }
            }

            @Override
            public void onLoadingSuccess(Object o) {
                // The repository is expected to return a TopicResultBean for this loading type.
                TopicResultBean topicResultBean = (TopicResultBean) o;
                if (dataLiveData != null) {
                    // postValue lets the callback run on any thread and delivers on the main
                    // thread.
                    dataLiveData.postValue(buildTopicItems(topicResultBean));
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getDataLiveData() {
        if (dataLiveData == null)
            dataLiveData = new MutableLiveData<>();
        return dataLiveData;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void loadMore() {
        // Posting an empty list when there are no more pages still lets the observer stop the
        // load-more spinner without adding rows.
        if (page == -1) {
            dataLiveData.postValue(new ArrayList<>());
            return;
        }
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        task.setObject(bundle);
        task.setLoadingType("topic__fragment_loading_more_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                if (dataLiveData != null) {
                    dataLiveData.postValue(null);
                }
            }

            @Override
            public void onLoadingSuccess(Object o) {
                ProductResultBean bean = (ProductResultBean) o;
                List<MultiTypeAsyncAdapter.IItem> data = buildProductItems(bean.getProductBeans());
                // The next page is stored before posting, so a load-more triggered by this
                // delivery already asks for the following page.
                page = bean.getNextPage();
                if (dataLiveData != null) {
                    dataLiveData.postValue(data);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }

    private List<MultiTypeAsyncAdapter.IItem> buildBannerItems(List<BannerBean> bannerBeans) {
        List<MultiTypeAsyncAdapter.IItem> data = new ArrayList<>();
        if (bannerBeans == null) {
            return data;
        }
        for (BannerBean bannerBean : bannerBeans) {
            BannerItem item = new BannerItem();
            // The listener is copied in now, so a listener set after building does not reach these
            // items.
            item.setListener(bannerItemClickListener);
            item.setHintText(bannerBean.getHintContent());
            item.setBannerId(bannerBean.getId());
            item.setBannerType(bannerBean.getBannerType());
            item.setImgUrl(bannerBean.getImgUrl());
            item.setShowHint(bannerBean.isShowBadge());
            item.setTitle(bannerBean.getTitle());
            item.setAction(bannerBean.getAction());
            item.setSubDes(bannerBean.getSubDes());
            data.add(item);
        }
        return data;
    }

    /**
     * Builds the rows in a fixed order: a banner grid if any banners exist, then the zero layout
     * item if it has products, then the scroll banner, then the topic header, then the products. A
     * null bean gives an empty list, which the fragment treats as a successful load with nothing
     * to add.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildTopicItems(TopicResultBean bean) {
        List<MultiTypeAsyncAdapter.IItem> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        List<MultiTypeAsyncAdapter.IItem> items = buildBannerItems(bean.getBannerData());
        if (items.size() > 0) {
            BannerGridItem bannerItemBeans = new BannerGridItem();
            bannerItemBeans.setData(items);
            list.add(bannerItemBeans);
        }
        ZeroLayoutItem zeroBean = bean.getZeroBean();
        if (zeroBean != null && zeroBean.getProductData() != null && zeroBean.getProductData().size() > 0) {
            zeroBean.setProductItemClick(productItemClick);
            list.add(zeroBean);
        }
        BannerHorizontalItem scrollBanner = buildScrollBanner(bean.getImageBannerData());
        if (scrollBanner != null) {
            list.add(scrollBanner);
        }

        // The header appears only when both the topic image and the name are present.
        if (bean.getTopicImg() != null && bean.getTopicName() != null) {
            TextHintItem textHintItem = new TextHintItem();
            textHintItem.setHintText(bean.getTopicName());
            textHintItem.setHintUrl(bean.getTopicImg());
            list.add(textHintItem);
        }

        List<MultiTypeAsyncAdapter.IItem> products = buildProductItems(bean.getProductData());
        if (products.size() > 0) {
            list.addAll(products);
        }
        return list;
    }

    private BannerHorizontalItem buildScrollBanner(List<ScrollBannerBean> scrollBannerBeans) {
        // Only a null list is skipped; an empty list still produces a horizontal banner row.
        if (scrollBannerBeans == null) {
            return null;
        }
        BannerHorizontalItem item = new BannerHorizontalItem();

        item.setData(scrollBannerBeans);

        return item;
    }

    private List<MultiTypeAsyncAdapter.IItem> buildProductItems(List<NewProductBean> productItems) {
        // The product type must match the span widths the fragment uses for the same layoutType.
        if (layoutType == 1) {
            return buildVerticalProductItems(productItems);
        }
        List<MultiTypeAsyncAdapter.IItem> data = new ArrayList<>();
        if (productItems == null) {
            return data;
        }
        for (int i = 0; i < productItems.size(); i++) {
            NewProductBean productBean = productItems.get(i);
            ProductItem item = new ProductItem();
            item.setProductItemClick(productItemClick);
            item.setProductImg(productBean.getItemPic());
            item.setProductFrom(productBean.getShopType());
            item.setProductSales(productBean.getItemSales());
            item.setProductTitle(productBean.getItemTitle());
            item.setItemId(productBean.getItemId());
            item.setShowPostLabel(false);
            item.setShopLogo(productBean.getBrandLogo());
            item.setTaoType(1);
            item.setRedPacket("0");
            item.setAction(null);
            Coupon coupon = new Coupon();
            coupon.setEnd(productBean.getCouponEnd());
            // The coupon info is an empty string when the product has a coupon value and null when
            // it does not. For example, a value of "5" gives "", and no value gives null.
            coupon.setInfo(productBean.getCouponValue() != null ? "" : null);
            coupon.setUrl(productBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(productBean.getCouponStart());
            coupon.setValue(productBean.getCouponEnd());
            item.setCouponPlain(productBean.getCouponPlain());
            item.setProductTicket(productBean.getCouponValue());
            item.setCoupon(coupon);
            item.setUrl(productBean.getCouponUrl());
            item.setProductPrice(productBean.getItemFinalPrice());
            item.setProductBeforePrice(productBean.getItemBeforePrice());
            // The position is the index within this batch only, so every load-more page numbers
            // its items from 0 again.
            item.setPosition(i);
            item.setAction(productBean.getAction());
            data.add(item);

        }
        return data;
    }

    private List<MultiTypeAsyncAdapter.IItem> buildVerticalProductItems(List<NewProductBean> productItems) {
        List<MultiTypeAsyncAdapter.IItem> data = new ArrayList<>();
        if (productItems == null) {
            return data;
        }
        for (int i = 0; i < productItems.size(); i++) {
            NewProductBean productBean = productItems.get(i);
            ProductItem item = new VerticalProductItem();
            item.setProductItemClick(productItemClick);
            item.setProductImg(productBean.getItemPic());
            item.setProductFrom(productBean.getShopType());
            item.setItemId(productBean.getItemId());
            item.setProductSales(productBean.getItemSales());
            item.setProductTitle(productBean.getItemTitle());
            item.setShopLogo(productBean.getBrandLogo());
            item.setShowPostLabel(false);
            item.setTaoType(1);
            // Unlike the grid items, which always get "0", vertical items show the product's cash
            // back.
            item.setRedPacket(productBean.getCashBack());
            item.setAction(null);
            Coupon coupon = new Coupon();
            coupon.setEnd(productBean.getCouponEnd());
            coupon.setInfo(productBean.getCouponValue() != null ? "" : null);
            coupon.setUrl(productBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(productBean.getCouponStart());
            coupon.setValue(productBean.getCouponEnd());
            item.setProductTicket(productBean.getCouponValue());
            item.setCoupon(coupon);
            item.setCouponPlain(productBean.getCouponPlain());
            item.setUrl(productBean.getCouponUrl());
            item.setProductPrice(productBean.getItemFinalPrice());
            item.setProductBeforePrice(productBean.getItemBeforePrice());
            item.setPosition(i);
            item.setAction(productBean.getAction());
            data.add(item);
        }
        return data;
    }

    public void setBannerItemClickListener(BannerItemClickListener bannerItemClickListener) {
        this.bannerItemClickListener = bannerItemClickListener;
    }

    /**
     * Affects only items built after the call, while the fragment's span lookup reads the new
     * value at once.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }
}
