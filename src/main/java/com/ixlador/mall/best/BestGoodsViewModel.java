/*
 * Holds the state shared by the best-goods screen and all of its per-slot product pages.
 * loadVerbTimes turns the slot response into selectable slot items and into one product page per
 * slot, and posts them to two live data. loadProducts fetches the products for one slot and posts
 * them to live data stored under that slot's time string. The product-click listeners are stored
 * under the same key, so products are built with their page's listener. Live data are created
 * lazily by their getters, and loads post only to live data that already exist, so observers must
 * be obtained before a load.
 */
package com.ixlador.mall.best;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.bussiness.bean.VerbProductBean;
import com.ixlador.bussiness.bean.VerbProductItem;
import com.ixlador.bussiness.bean.VerbProductResultBean;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.bean.VerbTimeItem;
import com.ixlador.mall.bean.VerbTimesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BestGoodsViewModel extends BaseViewModel{
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData;
    public MutableLiveData<List<BaseFragment>> fragmentsLiveData;
    public List<MultiTypeAsyncAdapter.IItem> items;
    public VerbTimesItemClickListener itemClickListener;
    /**
     * Position of the selected slot. It is set both by buildItems from the response and by
     * selectItem on a tap.
     */
    public int selectedIndex;
    /**
     * Per-slot product live data, keyed by the slot's time string.
     */
    public HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> itemsLiveDataByKey = new HashMap<>();
    public HashMap<String, ProductItemClick> productItemClickByKey = new HashMap<>();
    /**
     * Page number per slot key, read by loadProducts; a missing entry means page 1.
     */
    public HashMap<String, Integer> pageByKey = new HashMap<>();

    public BestGoodsViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Created on first call. loadVerbTimes skips posting while this is still null.
     */
    public MutableLiveData<List<BaseFragment>> getFragmentsLiveData() {
        if (fragmentsLiveData == null) {
            fragmentsLiveData = new MutableLiveData<>();
        }
        return fragmentsLiveData;
    }

    public void setFragmentsLiveData(MutableLiveData<List<BaseFragment>> fragmentsLiveData) {
        this.fragmentsLiveData = fragmentsLiveData;
    }

    public VerbTimesItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    /**
     * Sets the item click listener.
     *
     * @param itemClickListener The click listener.
     */
    public void setItemClickListener(VerbTimesItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Selects the specified item.
     *
     * @param item The item to select.
     */
    public void selectItem(VerbTimeItem item) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for(int i=0;i<this.items.size();i++) {
            VerbTimeItem myItem=(VerbTimeItem)this.items.get(i);
            if(myItem.getTime().equals(item.getTime())){
                myItem.setSelect(true);
                selectedIndex = i;
            }else{
                myItem.setSelect(false);
            }
            items.add(myItem);
        }
        this.items = items;

        if (null != itemsLiveData) {
            // setValue delivers synchronously, so this must run on the main thread; the fragment
            // relies on that in its click handler.
            itemsLiveData.setValue(this.items);
        }
    }

    public void loadVerbTimes() {
        Task task = new Task();
        task.setLoadingType("loading_verb_times_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                List<VerbTimesBean> timesList = (List<VerbTimesBean>)data;
                // The items are stored before posting, so a later selectItem works on them.
                items = buildItems(timesList);
                if (itemsLiveData != null) {
                    itemsLiveData.postValue(items);
                }
                if (fragmentsLiveData != null) {
                    // Pages are built from the same response as the slots, so page i belongs to
                    // slot i.
                    fragmentsLiveData.postValue(fragmentsFrom(timesList));
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                if (itemsLiveData != null) {
                    // On failure only the slot list gets null. The page list keeps its last value.
                    itemsLiveData.postValue(null);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void putProductItemClick(String key, ProductItemClick listener) {
        productItemClickByKey.put(key, listener);
    }

    public ProductItemClick getProductItemClick(String key) {
        return productItemClickByKey.get(key);
    }

    /**
     * A slot whose status is 1 starts selected. If several have status 1, all are flagged and
     * selectedIndex ends on the last one; if none do, selectedIndex keeps its previous value. Each
     * item receives the listener set at build time, so setItemClickListener must run before the
     * load.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildItems(List<VerbTimesBean> data) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (int i=0; i<data.size(); i++) {
            VerbTimesBean timesBean = data.get(i);
            VerbTimeItem item = new VerbTimeItem();
            item.setStatus(timesBean.getStatus());
            item.setTime(timesBean.getTime());
            item.setVerbText(timesBean.getStatusText());
            if (timesBean.getStatus() == 1) {
                item.setSelect(true);
                selectedIndex = i;
            } else {
                item.setSelect(false);
            }
            item.setId(timesBean.getId());
            item.setListener(itemClickListener);
            items.add(item);
        }
        return items;
    }

    /**
     * One page per slot, in response order. A null or empty response gives no pages.
     */
    private List<BaseFragment> fragmentsFrom(List<VerbTimesBean> data) {
        List<BaseFragment> list = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return list;
        }
        for (VerbTimesBean timesBean : data) {
            list.add(VerbProductFragment.newInstance(timesBean));
        }
        return list;
    }

    /**
     * Must be called for a key before loadProducts, which only posts to live data already in the
     * map.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getItemsLiveDataByKey(String key) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = itemsLiveDataByKey.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            itemsLiveDataByKey.put(key, liveData);
        }
        return liveData;
    }

    public void loadProducts(final String key, int id, boolean refresh) {
        // First page when forced or when no page is stored for this key
        int nextPage = 1;
        // Example: a page stored as 3 is requested only when refresh is false; otherwise page
        // 1 is requested.
        if (refresh || pageByKey.get(key) == null) {
            nextPage = 1;
        } else {
            nextPage = pageByKey.get(key);
        }
        // Looked up when the request starts. If no live data exists for the key, the result is
        // dropped.
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = itemsLiveDataByKey.get(key);
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("page", nextPage);
        task.setObject(bundle);
        task.setLoadingType("loading_verb_product_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                VerbProductResultBean result = (VerbProductResultBean) data;
                // The key also selects which page's click listener the built items get.
                List<MultiTypeAsyncAdapter.IItem> items = buildProductItems(key, result.getProductBeanList());
                if (liveData != null) {
                    liveData.postValue(items);
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    private List<MultiTypeAsyncAdapter.IItem> buildProductItems(String key, List<VerbProductBean> data) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (int i=0; i<data.size(); i++) {
            VerbProductBean productBean = data.get(i);
            VerbProductItem productItem = new VerbProductItem();
            productItem.setProductItemClick(getProductItemClick(key));
            productItem.setProductImg(productBean.getItemPic());
            productItem.setProductFrom(productBean.getShopType());
            productItem.setProductSales(productBean.getItemSales());
            productItem.setProductTitle(productBean.getItemTitle());
            productItem.setItemId(productBean.getItemId());
            productItem.setShopLogo(productBean.getBrandLogo());
            productItem.setDownType(productBean.getDownType());
            productItem.setGrabType(productBean.getGrabType());
            // A grab type of "2" marks the product as sold out; the same code makes the page show
            // a sold-out toast on click.
            productItem.setSaleOut(productBean.getGrabType().equals("2"));
            productItem.setShowPostLabel(false);
            productItem.setTaoType(1);
            productItem.setRedPacket(productBean.getCashBack());
            productItem.setAction(productBean.getAction());
            Coupon coupon = new Coupon();
            coupon.setEnd(productBean.getCouponEnd());
            coupon.setInfo(productBean.getCouponValue() == null?null:"");
            coupon.setUrl(productBean.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(productBean.getCouponStart());
            coupon.setValue(productBean.getCouponEnd());
            productItem.setProductTicket(productBean.getCouponValue());
            productItem.setCoupon(coupon);
            productItem.setCouponPlain(productBean.getCouponPlain());
            productItem.setUrl(productBean.getCouponUrl());
            productItem.setProductPrice(productBean.getItemFinalPrice());
            productItem.setProductBeforePrice(productBean.getItemBeforePrice());
            // Position within this response only, starting again at 0 for each load.
            productItem.setPosition(i);
            productItem.setAction(productBean.getAction());
            items.add(productItem);
        }
        return items;
    }

    /**
     * Clears the keyed maps before the base cleanup.
     */
    @Override
    public void onCleared() {
        if (itemsLiveDataByKey != null) {
            itemsLiveDataByKey.clear();
            itemsLiveDataByKey = null;
        }
        if (pageByKey != null) {
            pageByKey.clear();
            pageByKey = null;
        }
        if (productItemClickByKey != null) {
            productItemClickByKey.clear();
            productItemClickByKey = null;
        }
        super.onCleared();
    }
}
