/*
 * Builds per-category product feed lists for a classification screen, with every piece of state
 * kept in HashMaps keyed by the same category-type string. loadData asks the repository for one
 * page over the network and stores the next page number the response reports. The first successful
 * load for a key builds a full list: an optional header of sub-category grid items made from beans
 * given to setClassifyBeans, followed by that page's product items. Later loads deliver only the
 * newly converted product items. Click listeners and classify beans should be registered for a key
 * before its first load, because each item copies its listener when it is built. clearData, which
 * onCleared also runs, empties all nine maps.
 */
package com.ixlador.brandsales.home.classification;

import android.app.Activity;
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
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.MainHeadItem;
import com.ixlador.brandsales.home.bean.MainProductItem;
import com.ixlador.brandsales.home.bean.MainWebViewItem;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.bussiness.bean.NewProductBean;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.VerticalProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyViewModel extends BaseViewModel {
    /**
     * Weak reference, so this view model does not keep the Activity alive. It is set only through
     * the first setActivity call.
     */
    public WeakReference<Activity> activityRef;
    /**
     * 1 makes convertProducts build VerticalProductItem rows, and any other value builds plain
     * ProductItem rows. The value is read when a page is converted, so set it before calling
     * loadData.
     */
    public int viewType = 0;


    /**
     * This flag and the next are written by buildPageItems each time a category's first page is
     * built. One pair is shared by all keys, so it describes the category built most recently.
     */
    public boolean hasHeadItem;
    public boolean hasWebViewItem;

    public ClassifyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Maps the two flags to a code: both set gives 1, only the header gives 2, only the web view
     * gives 3, neither gives 0. For example, a category with a non-empty sub-category list and no
     * web view item yields 2.
     */
    public int getHeaderType() {
        if (hasHeadItem && hasWebViewItem) {
            return 1;
        } else if (hasHeadItem && !hasWebViewItem) {
            return 2;
        } else if (!hasHeadItem && hasWebViewItem) {
            return 3;
        } else {
            return 0;
        }
    }

    public int getViewType() {
        return viewType;
    }

    //分页数据
    public HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> productLiveData = new HashMap<>();

    /**
     * Entries are created lazily by getCategoryLiveData, one per key.
     */
    public HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> categoryLiveData = new HashMap<>();

    //生成的数据集合
    public HashMap<String, List<MultiTypeAsyncAdapter.IItem>> productItems = new HashMap<>();

    /**
     * Kept per key, and the first listener registered for a key wins; see setProductItemClick.
     */
    public HashMap<String, ProductItemClick> productItemClicks = new HashMap<>();

    /**
     * Sub-category beans per key, read by createCategoryItems when a category's first page is
     * built.
     */
    public HashMap<String, List<ClassifyBean>> classifyBeans = new HashMap<>();

    /**
     * Next page to request per key. A missing entry means page 1, and -1 stops non-refresh loads.
     */
    public HashMap<String, Integer> pageNumbers = new HashMap<>();
    /**
     * Unlike the product click map, a later registration for the same key replaces the earlier
     * one.
     */
    public HashMap<String, OnItemClickListener> itemClickListeners = new HashMap<>();

    public HashMap<String, Boolean> loadedFlags = new HashMap<>();

    /**
     * LiveData objects already handed out stay with their observers, but the next call for any key
     * creates a new one and starts again from page 1.
     */
    public void clearData() {
        productLiveData.clear();
        classifyBeans.clear();
        productItems.clear();
        categoryLiveData.clear();
        pageNumbers.clear();
        productItemClicks.clear();
        itemClickListeners.clear();
        loadedFlags.clear();
        categoryNamesLiveData.clear();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        clearData();
    }


    /**
     * Null if setActivity was never called or the Activity has already been garbage collected.
     */
    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * May return null; the items built then carry no listener.
     */
    public OnItemClickListener getItemClickListener(String categoryType) {
        OnItemClickListener result = itemClickListeners.get(categoryType);
        return result;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * This is created lazily and cached per categoryType, the same key as in the other maps.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getCategoryLiveData(String categoryType) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = categoryLiveData.get(categoryType);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            categoryLiveData.put(categoryType, liveData);
        }
        return liveData;
    }

    /**
     * 创建分类的一级item
     */
    public List<MultiTypeAsyncAdapter.IItem> createCategoryItems(String categoryType) {
        // No beans stored for the key means null, which createHeadItem treats as having no header.
        List<ClassifyBean> classifyBeanList = classifyBeans.get(categoryType);
        if (classifyBeanList == null) {
            return null;
        }
        List<MultiTypeAsyncAdapter.IItem> results = new ArrayList<>();
        for (int i = 0; i < classifyBeanList.size(); i++) {
            ClassifyBean classifyBean = classifyBeanList.get(i);
            CategoryGridItem item = new CategoryGridItem();
            // The listener is copied into each item now, so registering a listener after the first
            // page is built does not reach items already built.
            item.setItemClickListener(getItemClickListener(categoryType));
            item.setAction(classifyBean.getAction());
            item.setName(classifyBean.getName());
            item.setImgUrl(classifyBean.getLogo());
            results.add(item);
        }
        return results;
    }

    /**
     * Only the first call stores a reference, and later calls leave it unchanged.
     */
    public void setActivity(Activity activity) {
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }

    private MainProductItem createMainProductItem(List<MultiTypeAsyncAdapter.IItem> items) {
        if (items != null && items.size() > 0) {
            MainProductItem productItem = new MainProductItem();
            productItem.setData(items);
            return productItem;
        }
        return null;
    }

    /**
     * Replaces any listener already stored for this key.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener, String categoryType) {
        itemClickListeners.put(categoryType, itemClickListener);
    }

    public HashMap<String, MutableLiveData<List<String>>> categoryNamesLiveData = new HashMap<>();

    public ProductItemClick getProductItemClick(String categoryType) {
        return productItemClicks.get(categoryType);
    }

    /**
     * Ignored if a click handler is already stored for the key. Items built later copy whichever
     * handler is stored.
     */
    public void setProductItemClick(ProductItemClick productItemClick, String categoryType) {
        ProductItemClick existing = productItemClicks.get(categoryType);
        if (existing == null) {
            productItemClicks.put(categoryType, productItemClick);
        }
    }

    /**
     * Publishes with setValue, so LiveData requires this to run on the main thread. A null list
     * publishes an empty list, and beans named "A" and "B" publish ["A", "B"]. The parameter
     * shadows the field, so nothing is stored in the classifyBeans map.
     */
    public MutableLiveData<List<String>> loadCategoryNames(String categoryType, List<ClassifyBean> classifyBeans) {
        MutableLiveData<List<String>> liveData = categoryNamesLiveData.get(categoryType);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            categoryNamesLiveData.put(categoryType, liveData);
        }
        if (classifyBeans == null) {
            liveData.setValue(new ArrayList<String>());
        } else {
            List<String> categoryNames = new ArrayList<>();
            for (ClassifyBean classifyBean : classifyBeans) {
                categoryNames.add(classifyBean.getName());
            }
            liveData.setValue(categoryNames);
        }
        return liveData;
    }

    /**
     * 加载分类商品列表数据
     *
     * @param categoryType 分类
     * @param refresh      是否刷新
     * @return LiveData<List < Object>>
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadData(String categoryType, boolean refresh) {
        // The same LiveData is reused for a key, so every call returns the object its observers
        // already watch.
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = productLiveData.get(categoryType);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            productLiveData.put(categoryType, liveData);
        }
        // On the first call for a key this seeds page 1.
        Integer pageNumber = pageNumbers.get(categoryType);
        if (pageNumber == null) {
            pageNumber = 1;
            pageNumbers.put(categoryType, pageNumber);
        }

        // Final copies are made because the anonymous callback below can only capture effectively
        // final locals.
        MutableLiveData finalLiveData = liveData;
        int finalPageNumber = pageNumber;
        Task task = new Task();
        task.setLoadingType("classify_fragment_loading_data");

        // If this is not a refresh and the stored next page is -1, observers get an empty
        // list and no request is sent.
        if (!refresh && finalPageNumber == -1) {
            finalLiveData.postValue(new ArrayList<MultiTypeAsyncAdapter.IItem>());
            return finalLiveData;
        }
        Bundle bundle = new Bundle();
        // A refresh always asks for page 1; otherwise the stored page is used. For example, with 3
        // stored, loadData(key, false) requests page 3 and loadData(key, true) requests page 1.
        bundle.putInt("page", refresh ? 1 : finalPageNumber);
        bundle.putString("category", categoryType);
        task.setObject(bundle);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                ProductResultBean productItemBeans = (ProductResultBean) data;
                // The next page is stored before items are built. If it comes back as -1, the next
                // non-refresh call returns an empty list without a request.
                pageNumbers.put(categoryType, productItemBeans.getNextPage());
                // The first success for a key builds and caches the full list (header plus
                // products). After that, the cache is present, so every later success, including a
                // refresh, takes the else branch and delivers only that page's product items.
                List<MultiTypeAsyncAdapter.IItem> pageItems = productItems.get(categoryType);
                if (pageItems == null) {
                    List<MultiTypeAsyncAdapter.IItem> categoryItems = createCategoryItems(categoryType);
                    pageItems = buildPageItems(categoryItems, productItemBeans, categoryType);
                    productItems.put(categoryType, pageItems);
                    List<MultiTypeAsyncAdapter.IItem> finalPageItems = pageItems;
                    // The repository callback may run off the main thread, and setValue must run
                    // on the main thread, so the value is posted there.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            finalLiveData.setValue(finalPageItems);
                        }
                    });
                } else {
                    // These items are not added to the productItems cache, which keeps only the
                    // first page's list.
                    List<MultiTypeAsyncAdapter.IItem> adapterItems = convertProducts(productItemBeans.getProductBeans(), categoryType);
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            finalLiveData.setValue(adapterItems);
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null tells observers the request failed, which they can tell apart from
                        // the empty list that means no more pages.
                        finalLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return finalLiveData;
    }

    /**
     * A null product list gives an empty list. Position is the index within this page, so it
     * restarts at 0 on each page.
     */
    private List<MultiTypeAsyncAdapter.IItem> createVerticalProductItems(List<NewProductBean> productItemBeans, String categoryType) {
        List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
        if (productItemBeans == null) {
            return result;
        }
        for (int i = 0; i < productItemBeans.size(); i++) {
            NewProductBean newProductBean = productItemBeans.get(i);
            ProductItem item = new VerticalProductItem();
            item.setProductItemClick(getProductItemClick(categoryType));
            item.setProductImg(newProductBean.getItemPic());
            item.setProductFrom(newProductBean.getShopType());
            item.setProductSales(newProductBean.getItemSales());
            item.setProductTitle(newProductBean.getItemTitle());
            item.setShopLogo(newProductBean.getBrandLogo());
            item.setItemId(newProductBean.getItemId());
            item.setShowPostLabel(false);
            item.setTaoType(1);
            item.setRedPacket(newProductBean.getCashBack());
            // Unlike the default rows built in convertProducts, vertical rows carry no action from
            // the bean.
            item.setAction(null);
            Coupon coupon = new Coupon();
            coupon.setEnd(newProductBean.getCouponEnd());
            coupon.setInfo(newProductBean.getCouponValue() == null ? null : "");
            coupon.setUrl(newProductBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(newProductBean.getCouponStart());
            coupon.setValue(newProductBean.getCouponEnd());
            item.setProductTicket(newProductBean.getCouponValue());
            item.setCoupon(coupon);
            item.setCouponPlain(newProductBean.getCouponPlain());
            item.setUrl(newProductBean.getCouponUrl());
            item.setProductPrice(newProductBean.getItemFinalPrice());
            item.setProductBeforePrice(newProductBean.getItemBeforePrice());
            item.setPosition(i);
            result.add(item);
        }
        return result;
    }


    /**
     * Stores the list only when none is stored for the key, so the first non-null list given for a
     * key is kept.
     */
    public void setClassifyBeans(String categoryType, List<ClassifyBean> classifyBeans) {
        List<ClassifyBean> classifyBeanList = this.classifyBeans.get(categoryType);
        if (classifyBeanList == null) {
            this.classifyBeans.put(categoryType, classifyBeans);
        }
    }

    /**
     * Order is header first, then web view, then products. The header is added only when
     * createHeadItem returned one with data, and the flags record which extras were included.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildPageItems(List<MultiTypeAsyncAdapter.IItem> categoryItems, ProductResultBean productResultBean, String categoryType) {
        List<MultiTypeAsyncAdapter.IItem> productItems = convertProducts(productResultBean.getProductBeans(), categoryType);
        List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
        MainHeadItem headItem = createHeadItem(categoryItems);
        if (headItem != null && headItem.getData() != null) {
            result.add(headItem);
            hasHeadItem = true;
        } else {
            hasHeadItem = false;
        }
        MainWebViewItem webViewItem = createWebViewItem(productResultBean);
        if (webViewItem != null && webViewItem.getParent() != null) {
            result.add(webViewItem);
            hasWebViewItem = true;
        } else {
            hasWebViewItem = false;
        }

        result.addAll(productItems);
        return result;
    }

    private MainWebViewItem createWebViewItem(ProductResultBean productResultBean) {
        MainWebViewItem webViewItem = null;
        return webViewItem;
    }

    /**
     * Wraps the sub-category grid items in one header item rendered as a normal list. A null or
     * empty input gives null, so no header is added.
     */
    private MainHeadItem createHeadItem(List<MultiTypeAsyncAdapter.IItem> categoryItems) {
        if (categoryItems != null && categoryItems.size() > 0) {
            MainHeadItem headItem = new MainHeadItem();
            headItem.setRenderType(MainHeadItem.NORMAL_LIST);
            headItem.setData(categoryItems);
            return headItem;
        }
        return null;
    }

    /**
     * 构建商品列表item
     */
    private List<MultiTypeAsyncAdapter.IItem> convertProducts(List<NewProductBean> productList, String categoryType) {
        // viewType 1 takes the vertical builder; any other value builds plain ProductItem rows
        // below.
        if (viewType == 1) {
            return createVerticalProductItems(productList, categoryType);
        } else {
            List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
            if (productList == null) {
                return result;
            }
            for (int i = 0; i < productList.size(); i++) {
                NewProductBean newProductBean = productList.get(i);
                ProductItem item = new ProductItem();
                item.setProductItemClick(getProductItemClick(categoryType));
                item.setProductImg(newProductBean.getItemPic());
                item.setProductFrom(newProductBean.getShopType());
                item.setProductSales(newProductBean.getItemSales());
                item.setProductTitle(newProductBean.getItemTitle());
                item.setItemId(newProductBean.getItemId());
                item.setShowPostLabel(false);
                item.setShopLogo(newProductBean.getBrandLogo());
                item.setTaoType(1);
                item.setRedPacket(newProductBean.getCashBack());
                Coupon coupon = new Coupon();
                coupon.setEnd(newProductBean.getCouponEnd());
                coupon.setInfo(newProductBean.getCouponValue() == null ? null : "");
                coupon.setUrl(newProductBean.getCouponUrl());
                coupon.setTotal(0);
                coupon.setRemain(0);
                coupon.setStart(newProductBean.getCouponStart());
                coupon.setValue(newProductBean.getCouponEnd());
                // Default rows keep the bean's action, which vertical rows set to null.
                item.setAction(newProductBean.getAction());
                item.setCouponPlain(newProductBean.getCouponPlain());
                item.setProductTicket(newProductBean.getCouponValue());
                item.setCoupon(coupon);
                item.setUrl(newProductBean.getCouponUrl());
                item.setProductPrice(newProductBean.getItemFinalPrice());
                item.setProductBeforePrice(newProductBean.getItemBeforePrice());
                // As in the vertical builder, the position counts from 0 within this page only.
                item.setPosition(i);
                result.add(item);
            }
            return result;
        }
    }
}
