/*
 * Keeps the per-category state behind a sub-category product list, keyed by a category string:
 * paged product loading, the header row of third-level category chips, and the click listeners
 * handed to each built item. loadProducts asks the repository for a page over the network,
 * remembers the next page number, and turns the result into list items, putting a header first
 * only when nothing is cached yet for that category. loadClassifyData and postClassifyItems store
 * the category beans and publish chip items, refreshSelection rebuilds them with one chip toggled,
 * and linkSelectedCategory makes a category id share a tab's beans, listeners and LiveData
 * objects. Every LiveData update goes through ThreadUtils.runOnMainThread, since LiveData.setValue
 * must run on the main thread. clearCaches empties and nulls most maps, after which no method
 * reading them may be called.
 */
package com.ixlador.brandsales.home.subclassification;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.home.bean.HeadCategoryItem;
import com.ixlador.brandsales.home.bean.ThirdCategoryItem;
import com.ixlador.brandsales.home.listener.OnItemClickListener;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.SubProductBean;
import com.ixlador.bussiness.bean.SubProductResultBean;
import com.ixlador.bussiness.bean.VerticalProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubClassifyFragmentViewModel extends BaseViewModel {

    /**
     * 2 makes buildProductItems create ProductItem entries; any other value makes it hand over to
     * buildVerticalProductItems, which creates VerticalProductItem entries instead.
     */
    public int displayType = 2; // 列表显示类型

    /**
     * LiveData per key that loadProducts posts each page of items to; entries are created lazily
     * by getItemLiveData and may be shared between keys by linkSelectedCategory.
     */
    public HashMap<String, MutableLiveData<List<IItem>>> itemLiveDatas = new HashMap<>();
    /**
     * First page built for a category, header included; its presence is what makes later pages
     * skip the header, and a refresh removes it so the header is rebuilt.
     */
    public HashMap<String, List<IItem>> cachedItems = new HashMap<>();
    public HashMap<String, MutableLiveData<List<IItem>>> sectionLiveDatas = new HashMap<>();
    public HashMap<String, ProductItemClick> productItemClicks = new HashMap<>();
    public HashMap<String, OnItemClickListener> itemClickListeners = new HashMap<>();
    public HashMap<String, List<ClassifyBean>> classifyBeans = new HashMap<>();
    /**
     * Next page to request per category, taken from the last successful load; a missing entry is
     * treated as 1.
     */
    public HashMap<String, Integer> pageNumbers = new HashMap<>();

    public HashMap<String, MutableLiveData<List<IItem>>> headerLiveDatas = new HashMap<>();

    /**
     * Chip last passed to linkSelectedCategory, keyed by that chip's own category id rather than
     * by tab name; refreshSelection toggles the chip whose id matches it.
     */
    public HashMap<String, ThirdCategoryItem> selectedCategories = new HashMap<>();

    public HashMap<String, MutableLiveData<List<IItem>>> classifyLiveDatas = new HashMap<>();
    /**
     * Whether the last first-page build for a category put a HeadCategoryItem at the top;
     * getViewType reads it.
     */
    public HashMap<String, Boolean> hasHeader = new HashMap<>();
    /**
     * Chips rebuilt by refreshSelection with their selection state; getCategoryItems prefers these
     * over freshly built unselected ones.
     */
    public HashMap<String, List<IItem>> cachedCategoryItems = new HashMap<>();

    public SubClassifyFragmentViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);

    }

    /**
     * A missing key returns null, so the null check comes before unboxing; only a stored true
     * gives 2, while missing or false gives 0.
     */
    public int getViewType(String category) {
        if (hasHeader != null && hasHeader.get(category) != null && hasHeader.get(category)) {
            return 2;
        }
        return 0;
    }

    public ProductItemClick getProductItemClick(String category) {
        return productItemClicks.get(category);
    }

    /**
     * Lazily creates and registers the LiveData, so repeated calls for the same category return
     * one shared instance.
     */
    public MutableLiveData<List<IItem>> getSectionLiveData(String category) {
        MutableLiveData<List<IItem>> sectionLiveData = sectionLiveDatas.get(category);
        if (sectionLiveData == null) {
            sectionLiveData = new MutableLiveData<>();
            sectionLiveDatas.put(category, sectionLiveData);
        }

        return sectionLiveData;
    }

    /**
     * Builds one unselected ThirdCategoryItem per stored ClassifyBean, each wired to the
     * category's item listener; with no stored beans the list is empty, which makes
     * buildHeaderedItems omit the header.
     */
    public List<IItem> buildCategoryItems(String category) {
        List<ClassifyBean> classifyBeanList = classifyBeans.get(category);
        List<IItem> items = new ArrayList<>();

        if (classifyBeanList == null) {
            return items;
        }

        for (int i = 0; i < classifyBeanList.size(); ++i) {
            ClassifyBean classifyBean = classifyBeanList.get(i);
            ThirdCategoryItem item = new ThirdCategoryItem();
            item.setName(classifyBean.getName());
            item.setCategoryId(String.valueOf(classifyBean.getCategoryId()));
            OnItemClickListener listener = getItemClickListener(category);
            item.setOnItemClickListener(listener);
            item.setSelect(false);
            items.add(item);
        }

        return items;
    }

    /**
     * Chips cached by refreshSelection win, so a selection made there carries into the header
     * built on the next refresh; otherwise fresh unselected chips are built on every call.
     */
    public List<IItem> getCategoryItems(String category) {
        List<IItem> categoryItems = cachedCategoryItems.get(category);
        if (categoryItems == null) {
            return buildCategoryItems(category);
        }
        return categoryItems;
    }

    public OnItemClickListener getItemClickListener(String category) {
        return itemClickListeners.get(category);
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Only the first listener registered for a category is kept and later calls are ignored,
     * unlike putItemClickListener, which overwrites.
     */
    public void putProductItemClick(ProductItemClick productItemClick, String category) {
        ProductItemClick existing = productItemClicks.get(category);
        if (existing == null) {
            productItemClicks.put(category, productItemClick);
        }

    }

    /**
     * Same lazy create-and-register as getSectionLiveData, so the fragment observing a key and
     * loadProducts posting to it share one instance.
     */
    public MutableLiveData<List<IItem>> getItemLiveData(String keyword) {

        MutableLiveData<List<IItem>> liveData = itemLiveDatas.get(keyword);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            itemLiveDatas.put(keyword, liveData);
        }

        return liveData;
    }

    public void putItemClickListener(OnItemClickListener listener, String category) {
        itemClickListeners.put(category, listener);
    }

    /**
     * Builds the first page of a category: a HeadCategoryItem holding the chips when any exist,
     * followed by the products, and records in hasHeader which of the two cases applied.
     */
    private List<IItem> buildHeaderedItems(List<SubProductBean> productInfoBeans, String categoryName) {
        List<IItem> items = new ArrayList<>();
        List<IItem> categoryItems = getCategoryItems(categoryName);
        if (categoryItems != null && categoryItems.size() > 0) {
            hasHeader.put(categoryName, true);
            // 设置分类标签
            HeadCategoryItem headCategoryItem = new HeadCategoryItem();
            headCategoryItem.setData(categoryItems);
            items.add(headCategoryItem);
        } else {
            hasHeader.put(categoryName, false);
        }

        // 设置商品列表
        items.addAll(buildProductItems(productInfoBeans, categoryName));


        return items;
    }

    /**
     * Maps each bean to a ProductItem and copies its coupon fields into a new Coupon; position is
     * the index within this response only, so a second page starts again at 0.
     */
    private List<IItem> buildProductItems(List<SubProductBean> productInfoBeans, String category) {
        if (displayType != 2) {
            return buildVerticalProductItems(productInfoBeans, category);
        }

        List<IItem> productItems = new ArrayList<>();
        if (productInfoBeans == null) {
            return productItems;
        }

        for (int i = 0; i < productInfoBeans.size(); ++i) {
            SubProductBean subProductBean = productInfoBeans.get(i);
            ProductItem productItem = new ProductItem();
            ProductItemClick productItemClick = getProductItemClick(category);
            productItem.setProductItemClick(productItemClick);
            productItem.setProductImg(subProductBean.getItemPic());
            productItem.setProductFrom(subProductBean.getShopType());
            productItem.setProductSales(subProductBean.getItemSales());
            productItem.setProductTitle(subProductBean.getItemTitle());
            productItem.setItemId(subProductBean.getItemId());
            productItem.setShowPostLabel(false);
            productItem.setRedPacket("");
            productItem.setTaoType(0);
            productItem.setAction("");

            com.ixlador.base.bean.Coupon coupon = new Coupon();
            coupon.setEnd(subProductBean.getCouponEnd());
            coupon.setInfo("");
            coupon.setUrl(subProductBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(subProductBean.getCouponStart());
            coupon.setValue(subProductBean.getCouponValue());

            productItem.setProductTicket(subProductBean.getCouponValue());
            productItem.setCoupon(coupon);
            productItem.setUrl(subProductBean.getCouponUrl());
            productItem.setProductPrice(subProductBean.getItemFinalPrice());
            productItem.setProductBeforePrice(subProductBean.getItemBeforePrice());
            productItem.setPosition(i);
            productItem.setAction(subProductBean.getAction());

            productItems.add(productItem);
        }

        return productItems;
    }


    private List<IItem> buildVerticalProductItems(List<SubProductBean> productInfoBeans, String category) {
        List<IItem> productItems = new ArrayList<>();
        if (productInfoBeans == null) {
            return productItems;
        }

        for (int i = 0; i < productInfoBeans.size(); ++i) {
            SubProductBean subProductBean = productInfoBeans.get(i);
            ProductItem productItem = new VerticalProductItem();
            ProductItemClick productItemClick = getProductItemClick(category);
            productItem.setProductItemClick(productItemClick);
            productItem.setProductImg(subProductBean.getItemPic());
            productItem.setProductFrom(subProductBean.getShopType());
            productItem.setProductSales(subProductBean.getItemSales());
            productItem.setProductTitle(subProductBean.getItemTitle());
            productItem.setItemId(subProductBean.getItemId());
            productItem.setShowPostLabel(false);
            productItem.setRedPacket("");
            productItem.setTaoType(0);
            productItem.setAction("");

            Coupon coupon = new Coupon();
            coupon.setEnd(subProductBean.getCouponEnd());
            coupon.setInfo("");
            coupon.setUrl(subProductBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(subProductBean.getCouponStart());
            coupon.setValue(subProductBean.getCouponValue());

            productItem.setProductTicket(subProductBean.getCouponValue());
            productItem.setCoupon(coupon);
            productItem.setUrl(subProductBean.getCouponUrl());
            productItem.setProductPrice(subProductBean.getItemFinalPrice());
            productItem.setProductBeforePrice(subProductBean.getItemBeforePrice());
            productItem.setPosition(i);

            productItems.add(productItem);
        }

        return productItems;
    }

    // 加载分类内容
    public void loadProducts(String selectedCategory, boolean refresh, String category) {
        // A category with no stored page starts at 1, and that value is recorded.
        Integer pageNumber = pageNumbers.get(category);
        if (pageNumber == null) {
            pageNumbers.put(category, 1);
            pageNumber = 1;
        }

        int page = pageNumber;

        Task loadingTask = new Task();
        loadingTask.setLoadingType("sub_classify_fragmentloading_data");

        // A refresh restarts at page 1 and drops the cached first page, so the success callback
        // rebuilds it with a header.
        if (refresh) {
            pageNumbers.put(category, 1);
            cachedItems.remove(category);
            page = 1;
        } else {
            // A stored next page of -1 posts an empty item list and sends no request.
            if (pageNumber == -1) {
                getItemLiveData(category).postValue(new ArrayList<>());
                return;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("page", refresh ? 1 : page);
        // "category" carries the selected sub-category, while "categoryName" carries the key under
        // which results are cached and posted.
        bundle.putString("category", selectedCategory);
        bundle.putString("categoryName", category);
        loadingTask.setObject(bundle);

        // Captured before the request so the callback posts to the same instance the observer
        // holds, without looking it up again.
        MutableLiveData<List<IItem>> liveData = getItemLiveData(category);

        repository.loadingData(loadingTask, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String errorMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure posts null, which is distinct from the empty list posted when
                        // the stored page is -1.
                        liveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                SubProductResultBean resultBean = (SubProductResultBean) data;
                // Stored before building so the next non-refresh call asks for it; for example, a
                // load of page 1 that answers nextPage 2 makes the following call send page 2.
                pageNumbers.put(category, resultBean.getNextPage());

                // No cached first page means page one or a refresh, which gets the header;
                // otherwise only this page's products are posted, not an accumulated list, so
                // observers receive just the new page.
                List<IItem> iItems = cachedItems.get(category);
                if (iItems == null) {
                    List<IItem> items = buildHeaderedItems(resultBean.getProductInfoBeans(), category);
                    cachedItems.put(category, items);
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            liveData.setValue(items);
                        }
                    });
                } else {
                    List<IItem> items = buildProductItems(resultBean.getProductInfoBeans(), category);
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            liveData.setValue(items);
                        }
                    });
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * The LiveData is registered before posting because postClassifyItems only sets values on a
     * LiveData already in classifyLiveDatas; with the steps reversed, the first update would be
     * dropped.
     */
    public MutableLiveData<List<IItem>> loadClassifyData(String category, List<ClassifyBean> classifyBeanList) {
        MutableLiveData<List<IItem>> liveData = classifyLiveDatas.get(category);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            classifyLiveDatas.put(category, liveData);
        }

        postClassifyItems(classifyBeanList, category);

        return liveData;

    }

    /**
     * A non-empty list is stored in classifyBeans and published as unselected chips; a null or
     * empty list publishes null but keeps any beans stored earlier for the category.
     */
    public void postClassifyItems(List<ClassifyBean> classifyBeanList, String category) {
        if (classifyBeanList != null && classifyBeanList.size() != 0) {
            classifyBeans.put(category, classifyBeanList);
            List<IItem> items = new ArrayList<>();
            for (int i = 0; i < classifyBeanList.size(); ++i) {
                ClassifyBean classifyBean = classifyBeanList.get(i);
                ThirdCategoryItem categoryItem = new ThirdCategoryItem();
                categoryItem.setName(classifyBean.getName());
                categoryItem.setCategoryId(String.valueOf(classifyBean.getCategoryId()));
                OnItemClickListener listener = getItemClickListener(category);
                categoryItem.setOnItemClickListener(listener);
                categoryItem.setSelect(false);
                items.add(categoryItem);
            }

            MutableLiveData liveData = classifyLiveDatas.get(category);

            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (liveData != null) {
                        liveData.setValue(items);
                    }
                }
            });

        } else {
            MutableLiveData liveData = classifyLiveDatas.get(category);

            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (liveData != null) {
                        liveData.setValue(null);
                    }
                }
            });
        }
    }

    /**
     * Clears every map, then nulls all of them except cachedCategoryItems and hasHeader;
     * afterwards any method that reads a nulled map throws NullPointerException, so nothing else
     * may be called on this instance.
     */
    public void clearCaches() {
        if (itemLiveDatas != null) {
            itemLiveDatas.clear();
        }

        if (classifyBeans != null) {
            classifyBeans.clear();
        }

        if (cachedItems != null) {
            cachedItems.clear();
        }

        if (sectionLiveDatas != null) {
            sectionLiveDatas.clear();
        }

        if (pageNumbers != null) {
            pageNumbers.clear();
        }

        if (productItemClicks != null) {
            productItemClicks.clear();
        }

        if (itemClickListeners != null) {
            itemClickListeners.clear();
        }

        if (headerLiveDatas != null) {
            headerLiveDatas.clear();
        }

        if (selectedCategories != null) {
            selectedCategories.clear();
        }

        if (classifyLiveDatas != null) {
            classifyLiveDatas.clear();
        }

        if (cachedCategoryItems != null) {
            cachedCategoryItems.clear();
        }

        itemLiveDatas = null;
        classifyBeans = null;
        cachedItems = null;
        sectionLiveDatas = null;
        pageNumbers = null;
        productItemClicks = null;
        itemClickListeners = null;
        headerLiveDatas = null;
        selectedCategories = null;
        classifyLiveDatas = null;
    }

    /**
     * Rebuilds the chips for tabName with their positions and caches them for getCategoryItems
     * before posting. The chip whose id matches the item stored under tabName in
     * selectedCategories gets the opposite of that item's selection, so a selected item comes back
     * unselected and the reverse; all other chips are unselected.
     */
    public void refreshSelection(String tabName) {
        List<ClassifyBean> classifyBeanList = classifyBeans.get(tabName);
        ThirdCategoryItem selectedCategory = selectedCategories.get(tabName);

        // Without stored beans there is nothing to rebuild, so the cache and the LiveData stay as
        // they were.
        if (classifyBeanList == null) {
            return;
        }

        List<IItem> items = new ArrayList<>();
        for (int i = 0; i < classifyBeanList.size(); ++i) {
            ClassifyBean classifyBean = classifyBeanList.get(i);
            ThirdCategoryItem item = new ThirdCategoryItem();
            item.setName(classifyBean.getName());
            item.setPosition(i);
            item.setCategoryId(String.valueOf(classifyBean.getCategoryId()));
            OnItemClickListener listener = getItemClickListener(tabName);
            item.setOnItemClickListener(listener);
            if (selectedCategory != null) {
                if (item.getCategoryId().equals(selectedCategory.getCategoryId())) {
                    item.setSelect(!selectedCategory.isSelect());
                } else {
                    item.setSelect(false);
                }
            } else {
                item.setSelect(false);
            }

            items.add(item);
        }

        cachedCategoryItems.put(tabName, items);

        MutableLiveData liveData = classifyLiveDatas.get(tabName);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (liveData != null) {
                    liveData.setValue(items);
                }
            }
        });
    }

    /**
     * Makes the chip's category id an alias of tabName by storing the same bean list, listeners
     * and LiveData objects under the id, so loading or refreshing by the id posts to the tab's
     * observers. For example, tab "A" and chip id "12" leave itemLiveDatas.get("12") ==
     * itemLiveDatas.get("A"), and refreshSelection("12") then finds the chip. The
     * productItemClicks write overwrites directly, bypassing the keep-first rule of
     * putProductItemClick.
     */
    public void linkSelectedCategory(String tabName, ThirdCategoryItem item) {
        selectedCategories.put(item.getCategoryId(), item);
        // 同步分类数据
        List<ClassifyBean> classifyBeansTab = classifyBeans.get(tabName);
        classifyBeans.put(item.getCategoryId(), classifyBeansTab);
        // 同步itemClickListener
        itemClickListeners.put(item.getCategoryId(), getItemClickListener(tabName));
        // 同步列表
        itemLiveDatas.put(item.getCategoryId(), itemLiveDatas.get(tabName));
        // 同步子分类
        classifyLiveDatas.put(item.getCategoryId(), classifyLiveDatas.get(tabName));
        // 同步商品点击事件
        productItemClicks.put(item.getCategoryId(), productItemClicks.get(tabName));
    }
}
